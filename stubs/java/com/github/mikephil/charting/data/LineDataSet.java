package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

// Stands in for MPAndroidChart's LineDataSet: a series drawn as straight segments with optional
// circles (with a hole) on the points. Sizes are in dp.
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /** How points are joined; only straight segments are drawn. */
    public enum Mode {
        LINEAR
    }

    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private int circleColor = Color.rgb(140, 180, 230);
    private int circleHoleColor = Color.WHITE;
    private float circleRadius = 4f;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** LINEAR is the only mode, so there is nothing to keep. */
    public void setMode(Mode mode) {
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    /** The app always asks for the hole in the circles, so there is nothing to keep. */
    public void setDrawCircleHole(boolean enabled) {
    }

    /** The app always turns the fill below the line off, so there is nothing to keep. */
    public void setDrawFilled(boolean filled) {
    }

    // Highlight lines mark a selected point; line charts here are never highlighted, so these
    // settings have no effect.

    public void setHighLightColor(int color) {
    }

    public void setHighlightLineWidth(float width) {
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }
}
