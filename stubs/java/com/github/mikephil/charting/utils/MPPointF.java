package com.github.mikephil.charting.utils;

// Stands in for MPAndroidChart's MPPointF: a point, here the icon offset of a data set (in dp).
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
