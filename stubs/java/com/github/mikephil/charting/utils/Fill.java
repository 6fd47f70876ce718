package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

// Stands in for MPAndroidChart's Fill: a drawable that a bar is painted with.
public class Fill {

    private final Drawable drawable;

    public Fill(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Draws the drawable stretched over the bar rectangle. */
    public void fillRect(Canvas canvas, RectF rect) {
        drawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        drawable.draw(canvas);
    }
}
