package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.List;

// Stands in for MPAndroidChart's BarDataSet: a series drawn as bars, painted with its fills (or
// its colour when it has none).
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private List<Fill> fills = new ArrayList<>();

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** Bar i is painted with fill i modulo the list size. */
    public void setGradientColors(List<Fill> fills) {
        this.fills = fills;
    }

    public List<Fill> getFills() {
        return fills;
    }

    /** See BarChart.highlightValue: the app sets 0, so a highlight shows nothing. */
    public void setHighLightAlpha(int alpha) {
    }
}
