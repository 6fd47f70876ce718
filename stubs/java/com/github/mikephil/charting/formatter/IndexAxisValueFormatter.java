package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

// Stands in for MPAndroidChart's IndexAxisValueFormatter: turns an axis value into its label.
// The app subclasses it; by itself it prints the value.
public class IndexAxisValueFormatter {

    private final DecimalFormat format = new DecimalFormat("0.##");

    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value);
    }
}
