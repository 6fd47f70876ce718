package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

// Stands in for MPAndroidChart's Entry: one point (x, y) of a data set, with an optional icon.
public class Entry {

    private final float x;
    private final float y;
    private Drawable icon;

    /** data is an attachment the library allows; nothing here reads it back. */
    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** Drawn over the point when the data set draws icons. */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }
}
