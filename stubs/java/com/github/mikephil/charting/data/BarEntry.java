package com.github.mikephil.charting.data;

// Stands in for MPAndroidChart's BarEntry: one bar, centred on x, reaching from 0 to y.
public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
