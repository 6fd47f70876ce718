package com.github.mikephil.charting.interfaces.datasets;

// Stands in for MPAndroidChart's ILineDataSet: the element type of LineData's data set list,
// implemented by LineDataSet.
public interface ILineDataSet {
}
