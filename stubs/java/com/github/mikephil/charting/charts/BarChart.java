package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

// Stands in for MPAndroidChart's BarChart: draws each entry as a bar from 0 to its value, centred
// on its x, and shades the highlighted bar.
public class BarChart extends Chart<BarData> {

    private float highlightX = Float.NaN;
    private int highlightDataSet = -1;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Highlights the bar at x in the given data set; a negative index clears the highlight. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightX = x;
        highlightDataSet = dataSetIndex;
        invalidate();
    }

    @Override
    protected float[] xRange() {
        float half = mData.getBarWidth() / 2;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
    }

    @Override
    protected float dataYMin() {
        return Math.min(0, mData.getYMin());
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        RectF bar = new RectF();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = (BarDataSet) mData.getDataSetByIndex(i);
            List<BarEntry> entries = set.getEntries();
            for (int j = 0; j < entries.size(); j++) {
                BarEntry entry = entries.get(j);
                bar.set(toPixelX(entry.getX() - half), toPixelY(Math.max(0, entry.getY())),
                        toPixelX(entry.getX() + half), toPixelY(Math.min(0, entry.getY())));
                mPaint.setStyle(Paint.Style.FILL);
                if (set.getFills().isEmpty()) {
                    mPaint.setColor(set.getColor());
                    canvas.drawRect(bar, mPaint);
                } else {
                    set.getFills().get(j % set.getFills().size()).fillRect(canvas, bar);
                }
                if (i == highlightDataSet && entry.getX() == highlightX && set.isHighlightEnabled()) {
                    mPaint.setColor(Color.BLACK);
                    mPaint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(bar, mPaint);
                    mPaint.setAlpha(255);
                }
                drawValue(canvas, set, i, entry, bar.centerX(), bar.top);
            }
        }
    }
}
