package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

// Stands in for MPAndroidChart's BarChart: draws each entry as a bar from 0 to its value, centred
// on its x.
public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A highlighted bar is shaded with its set's highlight alpha, which the app sets to 0, and no
     * marker is set: a highlight shows nothing, so there is nothing to keep.
     */
    public void highlightValue(float x, int dataSetIndex) {
    }

    @Override
    protected float[] xRange() {
        float half = mData.getBarWidth() / 2;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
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
                drawValue(canvas, set, i, entry, bar.centerX(), bar.top);
            }
        }
    }
}
