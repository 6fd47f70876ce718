package com.github.mikephil.charting.components;

import android.graphics.Paint;

// Stands in for MPAndroidChart's Description: a small text drawn in the chart's bottom corner.
public class Description {

    private boolean enabled = true;
    private String text = "";
    private Paint.Align textAlign = Paint.Align.RIGHT;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextAlign(Paint.Align align) {
        textAlign = align;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }
}
