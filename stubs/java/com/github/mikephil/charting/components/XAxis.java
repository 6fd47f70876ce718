package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

// Stands in for MPAndroidChart's XAxis: the horizontal axis, drawn below the data, with its label
// count, placement and formatter.
public class XAxis extends AxisBase {

    /** Where the labels go; this chart draws them below the data. */
    public enum XAxisPosition {
        BOTTOM
    }

    private boolean centerAxisLabels;
    private int labelCount = 6;
    private boolean forceLabels;
    private float labelRotationAngle;
    private IndexAxisValueFormatter valueFormatter = new IndexAxisValueFormatter();

    /** Labels sit halfway between label positions instead of on them. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    /** BOTTOM is the only position, so there is nothing to keep. */
    public void setPosition(XAxisPosition position) {
    }

    /**
     * With force, exactly count labels spread evenly from the first to the last x; without, one
     * label per whole x step, stepping wider so there are at most count.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
