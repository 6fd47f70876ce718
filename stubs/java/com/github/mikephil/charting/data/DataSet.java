package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

// Stands in for MPAndroidChart's DataSet: the entries of one line or bar series, their bounds and
// how their values and icons are drawn. Sizes are in dp.
public abstract class DataSet<E extends Entry> {

    private List<E> values;
    private float xMin, xMax, yMax;
    private int color = Color.rgb(140, 180, 230);
    private DefaultValueFormatter valueFormatter = new DefaultValueFormatter(1);
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;
    private MPPointF iconsOffset = new MPPointF(0, 0);

    /** label names the series in a legend, which this chart does not draw. */
    public DataSet(List<E> values, String label) {
        setValues(values);
    }

    public void setValues(List<E> values) {
        this.values = values;
        notifyDataSetChanged();
    }

    public List<E> getEntries() {
        return values;
    }

    /** Recomputes the bounds after the entries changed. */
    public void notifyDataSetChanged() {
        xMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (E e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMax = Math.max(yMax, e.getY());
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMax() {
        return yMax;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setValueFormatter(DefaultValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public DefaultValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** Highlights show nothing here (see BarChart.highlightValue), so this has no effect. */
    public void setHighlightEnabled(boolean enabled) {
    }

    public void setIconsOffset(MPPointF offset) {
        iconsOffset = offset;
    }

    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    /** The legend form's line width; no legend is drawn, so it has no effect. */
    public void setFormLineWidth(float width) {
    }

    /** The legend form's size; no legend is drawn, so it has no effect. */
    public void setFormSize(float size) {
    }
}
