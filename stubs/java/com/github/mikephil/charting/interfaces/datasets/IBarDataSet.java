package com.github.mikephil.charting.interfaces.datasets;

// Stands in for MPAndroidChart's IBarDataSet: the element type of BarData's data set list,
// implemented by BarDataSet.
public interface IBarDataSet {
}
