package com.github.mikephil.charting.components;

import android.graphics.Paint;

// Stands in for MPAndroidChart's Description: a small text in the chart's corner. The app sets it
// empty or turns it off, so none is drawn and these settings have no effect.
public class Description {

    public void setEnabled(boolean enabled) {
    }

    public void setText(String text) {
    }

    public void setTextAlign(Paint.Align align) {
    }
}
