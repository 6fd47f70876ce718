package com.github.mikephil.charting.utils;

import android.graphics.RectF;

// Stands in for MPAndroidChart's ViewPortHandler: the chart's content area, in pixels, that data
// is drawn into. Value formatters receive it.
public class ViewPortHandler {

    public final RectF contentRect = new RectF();
}
