/*
 * Pairs an id and label with a Bitmap, all set by the constructor.
 */
package com.alsaren.wt.bean;

import android.graphics.Bitmap;

/**
 * One point of PlanetView: a label and its icon.
 */
public class PlaneBean {

    private int id;
    private String text;
    private Bitmap bitmap;

    public PlaneBean(int id, String text, Bitmap bitmap) {
        this.id = id;
        this.text = text;
        this.bitmap = bitmap;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the stored Bitmap itself, so recycling it elsewhere also affects this point.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
