/*
 * Each onDraw maps the whole data range onto the content area, then draws axes and data; the
 * library instead keeps a zoomable viewport matrix.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

// Stands in for MPAndroidChart's chart base: a view that keeps its data, axes and styling and
// draws them plainly in onDraw. It takes no touch input (no zoom, drag or tap highlighting).
public abstract class Chart<T extends ChartData<?>> extends View {

    private static final int Y_LABEL_INTERVALS = 5;

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    /** The x and y ranges mapped onto the content area in the current drawing. */
    protected float mXMin, mXMax, mYMin, mYMax;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Kept but never drawn; the library draws an enabled description's text in a corner of the
     * chart.
     */
    private Description description = new Description();
    private String noDataText = "暂无数据";
    private Typeface noDataTypeface = Typeface.DEFAULT;
    private int noDataTextColor = Color.BLACK;
    private float extraLeftOffset;
    private float extraRightOffset;
    /**
     * Y labels always use this format; the library formats them with each y axis's value
     * formatter.
     */
    private final DecimalFormat yLabelFormat = new DecimalFormat("0.##");

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        data.notifyDataChanged();
        invalidate();
    }

    /** Removes every data set from the data. */
    public void clearValues() {
        mData.clearValues();
        invalidate();
    }

    /** Redraws after the data changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    /** Shown in the middle of the view while there is no entry to draw. */
    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        noDataTypeface = typeface;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** Extra space (dp) left of the content area. */
    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    /** Extra space (dp) right of the content area. */
    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    // The app keeps the content area transparent and unframed, which is how it is drawn.

    public void setGridBackgroundColor(int color) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    // Touch settings: this chart takes no touch input, so they have no effect.

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** Markers are views shown at a highlight; none is ever set, so this has no effect. */
    public void setDrawMarkers(boolean enabled) {
    }

    /** The x range to show for the data: the data's own range, which bars widen. */
    protected abstract float[] xRange();

    /** Draws the data sets into the content area. */
    protected abstract void drawData(Canvas canvas);

    protected float toPixelX(float x) {
        RectF c = mViewPortHandler.contentRect;
        return c.left + (x - mXMin) / (mXMax - mXMin) * c.width();
    }

    protected float toPixelY(float y) {
        RectF c = mViewPortHandler.contentRect;
        return c.bottom - (y - mYMin) / (mYMax - mYMin) * c.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty data object also gets the no-data text here; the library shows it only while
        // the data is null.
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(noDataTextColor);
            mPaint.setTypeface(noDataTypeface);
            mPaint.setTextSize(12 * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float[] x = xRange();
        mXMin = x[0];
        mXMax = x[1];
        // Both y axes share the left axis's range; the library gives the right axis its own range
        // from the data sets bound to it.
        mYMin = axisLeft.getAxisMinimum();
        mYMax = axisLeft.getAxisMaximum(mData.getYMax());
        if (mXMax <= mXMin) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
        layoutContent();
        mPaint.setTypeface(Typeface.DEFAULT);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        drawData(canvas);
    }

    /** Places the content area inside the padding, leaving room for the axis labels. */
    private void layoutContent() {
        float left = getPaddingLeft() + extraLeftOffset * mDensity;
        float right = getWidth() - getPaddingRight() - extraRightOffset * mDensity;
        float top = getPaddingTop() + 12 * mDensity;
        float bottom = getHeight() - getPaddingBottom();
        left += yLabelsWidth(axisLeft);
        right -= yLabelsWidth(axisRight);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            bottom -= xAxis.getTextSize() * mDensity + 6 * mDensity;
        }
        mViewPortHandler.contentRect.set(left, top, right, bottom);
    }

    private float yLabelsWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        mPaint.setTextSize(axis.getTextSize() * mDensity);
        float width = 0;
        for (int i = 0; i <= Y_LABEL_INTERVALS; i++) {
            width = Math.max(width, mPaint.measureText(yLabelFormat.format(yLabelValue(i))));
        }
        return width + 6 * mDensity;
    }

    /** The value of y label i, the labels splitting the y range evenly. */
    private float yLabelValue(int i) {
        // Always five equal steps, ignoring any label count, where the library rounds to a tidy
        // interval: a range of 0 to 7 gives 0, 1.4, 2.8, 4.2, 5.6 and 7.
        return mYMin + (mYMax - mYMin) * i / Y_LABEL_INTERVALS;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.contentRect;
        mPaint.setTextSize(axis.getTextSize() * mDensity);
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i <= Y_LABEL_INTERVALS; i++) {
            float value = yLabelValue(i);
            float y = toPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDensity / 2);
                mPaint.setColor(axis.getGridColor());
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(c.left, y, c.right, y, mPaint);
                mPaint.setPathEffect(null);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(axis.getTextColor());
                float tx = left ? c.left - 3 * mDensity : c.right + 3 * mDensity;
                canvas.drawText(yLabelFormat.format(value), tx, y + mPaint.getTextSize() / 3, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(axis.getAxisLineColor());
        float ax = left ? c.left : c.right;
        canvas.drawLine(ax, c.top, ax, c.bottom, mPaint);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.contentRect;
        float[] positions = xLabelPositions();
        mPaint.setTextSize(xAxis.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float value : positions) {
            float x = toPixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mDensity / 2);
                mPaint.setColor(xAxis.getGridColor());
                mPaint.setPathEffect(xAxis.getGridDashPathEffect());
                canvas.drawLine(x, c.top, x, c.bottom, mPaint);
                mPaint.setPathEffect(null);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(xAxis.getTextColor());
                // X labels always sit under the content area; the library places them by the axis
                // position, which is top by default.
                float y = c.bottom + 3 * mDensity + mPaint.getTextSize();
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value, xAxis), x, y, mPaint);
                canvas.restore();
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mPaint);
    }

    /** The x values that get a label (see XAxis.setLabelCount), shifted half a step if centred. */
    private float[] xLabelPositions() {
        int count = Math.max(1, xAxis.getLabelCount());
        float step;
        float first;
        if (xAxis.isForceLabelsEnabled()) {
            step = count == 1 ? 0 : (mXMax - mXMin) / (count - 1);
            first = count == 1 ? (mXMin + mXMax) / 2 : mXMin;
        } else {
            // The library picks a rounded interval here; this takes the range over the count,
            // rounded up to a whole step of at least 1, from the first whole x: -0.4 to 6.4 with
            // count 6 gives step 2 and labels at 0, 2, 4 and 6.
            step = Math.max(1, (float) Math.ceil((mXMax - mXMin) / count));
            first = (float) Math.ceil(mXMin);
            count = Math.max(0, (int) ((mXMax - first) / step) + 1);
        }
        boolean center = xAxis.isCenterAxisLabelsEnabled() && step > 0 && count > 1;
        float[] positions = new float[center ? count - 1 : count];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = first + step * i + (center ? step / 2 : 0);
        }
        return positions;
    }

    /** Draws the value text and the icon of one entry above its point at (x, y), as the set asks. */
    protected void drawValue(Canvas canvas, DataSet<?> set, int dataSetIndex, Entry entry, float x, float y) {
        MPPointF offset = set.getIconsOffset();
        if (set.isDrawIconsEnabled()) {
            Drawable icon = entry.getIcon();
            float cx = x + offset.x * mDensity;
            float cy = y + offset.y * mDensity;
            int w = icon.getIntrinsicWidth();
            int h = icon.getIntrinsicHeight();
            icon.setBounds((int) (cx - w / 2f), (int) (cy - h / 2f), (int) (cx + w / 2f), (int) (cy + h / 2f));
            icon.draw(canvas);
        }
        if (set.isDrawValuesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(set.getValueTextSize() * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            String text = set.getValueFormatter().getFormattedValue(entry.getY(), entry, dataSetIndex, mViewPortHandler);
            canvas.drawText(text, x + offset.x * mDensity, y + offset.y * mDensity - 5 * mDensity, mPaint);
        }
    }
}
