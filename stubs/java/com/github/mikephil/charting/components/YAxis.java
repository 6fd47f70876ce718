package com.github.mikephil.charting.components;

// Stands in for MPAndroidChart's YAxis: a vertical axis from setAxisMinimum (the app always sets
// one) to setAxisMaximum or else to the data's top.
public class YAxis extends AxisBase {

    private float axisMinimum;
    private Float axisMaximum;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** The set maximum, or dataMax when none was set. */
    public float getAxisMaximum(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }
}
