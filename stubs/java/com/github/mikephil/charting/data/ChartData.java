package com.github.mikephil.charting.data;

import java.util.List;

// Stands in for MPAndroidChart's ChartData: the data sets of a chart and their joint bounds.
// T is the data set type of the list (ILineDataSet or IBarDataSet), always a DataSet.
public abstract class ChartData<T> {

    private final List<T> dataSets;
    private float xMin, xMax, yMax;
    private int entryCount;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Removes every data set. */
    public void clearValues() {
        dataSets.clear();
        notifyDataChanged();
    }

    /** Recomputes the joint bounds after a data set changed. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        entryCount = 0;
        for (T t : dataSets) {
            DataSet<?> set = (DataSet<?>) t;
            entryCount += set.getEntries().size();
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMax = Math.max(yMax, set.getYMax());
        }
    }

    public int getEntryCount() {
        return entryCount;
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
}
