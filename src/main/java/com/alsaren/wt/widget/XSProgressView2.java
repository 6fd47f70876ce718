/*
 * Draws a pill-shaped progress bar with plain paths: an outlined background pill and, over it, an
 * outlined progress shape whose right end is a semicircle. onMeasure takes the size from the
 * measure specs and builds the clip and background paths there, so drawing relies on a prior
 * measure pass. The progress path is rebuilt on every draw because it depends on progress. Until
 * the fill reaches one diameter, it is drawn as a lens cut from two overlapping circles, so the
 * bar grows from a thin sliver.
 */
package com.alsaren.wt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.alsaren.wt.R;

public class XSProgressView2 extends View {

    private Paint linePaint;
    private int lineColor;
    private float lineWidth;

    private Path bgProgressPath = new Path();
    private Path progressPath = new Path();
    private Path clipPath = new Path();
    private Paint bgProgressPaint;
    private int bgProgressColor;

    private Paint progressPaint;
    private int progressColor;

    private float progress;

    private float width;
    private float height;
    private float radius;

    private float temAngle;

    public XSProgressView2(Context context) {
        this(context, null);
    }

    public XSProgressView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XSProgressView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.XSProgressView2, defStyleAttr, 0);
        // Styled attributes by index: 0 line color, 1 line width, 2 initial progress, 3 background
        // color, 4 progress color.
        progress = ta.getFloat(2, 0);
        lineWidth = ta.getDimension(1, dp2px(1));
        lineColor = ta.getColor(0, Color.WHITE);
        bgProgressColor = ta.getColor(3, Color.YELLOW);
        progressColor = ta.getColor(4, Color.GREEN);
        ta.recycle();
        init();
    }

    private void init() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        bgProgressPaint = new Paint();
        bgProgressPaint.setStyle(Paint.Style.FILL);
        bgProgressPaint.setColor(bgProgressColor);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Half the view height is the radius of both end caps.
        radius = height / 2;

        //切割圆角
        clipPath.reset();
        clipPath.moveTo(radius, height);
        clipPath.arcTo(0, 0, height, height, 90, 180, true);
        clipPath.lineTo(width - radius, 0);
        clipPath.arcTo(width - radius * 2, 0, width, height, -90, 180, true);
        clipPath.lineTo(radius, height);

        //背景
        bgProgressPath.reset();
        // The background outline is inset by half the stroke width, so the whole stroke falls
        // inside clipPath.
        bgProgressPath.moveTo(radius, height - lineWidth / 2);
        bgProgressPath.arcTo(lineWidth / 2, lineWidth / 2, height - lineWidth / 2, height - lineWidth / 2, 90, 180, true);
        bgProgressPath.lineTo(width - radius, lineWidth / 2);
        bgProgressPath.arcTo(width - radius * 2 + lineWidth / 2, lineWidth / 2, width - lineWidth / 2, height - lineWidth / 2, -90, 180, true);
        bgProgressPath.lineTo(radius, height - lineWidth / 2);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clips to the outer pill, so anything drawn outside the rounded outline is cut off.
        canvas.clipPath(clipPath);

        drawBgProgress(canvas);
        drawProgress(canvas);
    }

    /**
     * 背景
     */
    private void drawBgProgress(Canvas canvas) {
        // Fills first and then strokes the same path with the line paint, so the outline sits on
        // top.
        canvas.drawPath(bgProgressPath, bgProgressPaint);
        canvas.drawPath(bgProgressPath, linePaint);
    }

    /**
     * 进度
     */
    private void drawProgress(Canvas canvas) {
        progressPath.reset();
        progressPath.moveTo(radius, height - lineWidth / 2);
        if (progress * width <= radius * 2) {
            // temAngle = acos((r - pw / 2) / r), where pw = progress * width. For r 20 and pw 20
            // this is acos(0.5) = 60 degrees; pw 0 gives 0 and pw = 2r gives 90.
            temAngle = (float) cosToAngle((radius - progress * width / 2) / radius);
            // With forceMoveTo true, each arc is its own contour, which filling closes along its
            // chord. Ignoring the stroke inset, the left arc's chord and the right circle's chord
            // both lie at x = pw / 2, so the two filled segments join into a lens.
            progressPath.arcTo(lineWidth / 2, lineWidth / 2, height - lineWidth / 2, height - lineWidth / 2, 180 - temAngle, temAngle * 2, true);
            progressPath.arcTo(progress * width - radius * 2 + lineWidth / 2, lineWidth / 2, progress * width - lineWidth / 2, height - lineWidth / 2, -temAngle, temAngle * 2, true);
            canvas.drawPath(progressPath, progressPaint);
            canvas.drawPath(progressPath, linePaint);

        }
        // Beyond one diameter the full pill is drawn instead of the lens.
        if (progress * width > radius * 2) {
            // The left semicircle, top edge, right semicircle ending at progress * width, and
            // bottom edge form a pill the length of the filled width.
            progressPath.arcTo(lineWidth / 2, lineWidth / 2, height - lineWidth / 2, height - lineWidth / 2, 90, 180, true);
            progressPath.lineTo(progress * width - radius, lineWidth / 2);
            progressPath.arcTo(progress * width - radius * 2 + lineWidth / 2, lineWidth / 2, progress * width - lineWidth / 2, height - lineWidth / 2, -90, 180, true);
            progressPath.lineTo(radius, height - lineWidth / 2);
            canvas.drawPath(progressPath, progressPaint);
            canvas.drawPath(progressPath, linePaint);
        }
    }

    /**
     * Converts a cosine to degrees; in the lens case the argument stays within 0..1 because pw <=
     * 2r.
     */
    private double cosToAngle(double cos) {
        return Math.toDegrees(Math.acos(cos));
    }

    private float dp2px(float dp) {
        // Adds 0.5 so that a later int cast rounds to the nearest pixel.
        return dp * getResources().getDisplayMetrics().density + 0.5F;
    }

    private float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Clamps to 0..1 and requests a redraw; the progress path is rebuilt on the next draw.
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 1) {
            progress = 1;
        }
        this.progress = progress;
        invalidate();
    }

}
