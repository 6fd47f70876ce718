/*
 * Draws a horizontal progress track: a reached bar left of a round thumb, an unreached bar right
 * of it, and an optional text label in a rounded box above the thumb. The constructor reads sizes
 * and colors from styled attributes, then init builds the paints and derives the fixed heights.
 * onMeasure takes the width from the parent but sets the height itself from those values. onDraw
 * then places every shape from the width and the progress fraction. setProgress and
 * setProgressText store new values and call invalidate so the view redraws.
 */
package com.alsaren.wt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.alsaren.wt.R;

public class TimeProgressBar extends View {

    private Paint progressReachedPaint;
    private Paint progressUnreachedPaint;
    private Paint progressTextPaint;
    private Paint progressCirclePaint;

    private float progressReachedHeight;
    private float progressUnreachedHeight;
    private float progressTextOffset;
    private float progressCircleRadius;
    private float progressTextSize;
    private float progressTextHorizontalPadding;
    private float progressTextVerticalPadding;

    private int progressReachedColor;
    private int progressUnreachedColor;

    private String progressText = "";

    /**
     * Height of the bar area: the largest of the two bar heights and the thumb diameter, so that
     * the thumb fits; the track's center line sits at height minus half of this.
     */
    private float progressHeight;
    /**
     * Distance the thumb center can travel: the view width minus the thumb diameter, so the thumb
     * center stays between radius and width minus radius.
     */
    private float progressWith;
    private float progressTextHeight;
    /**
     * Fraction from 0 to 1, kept in that range by setProgress.
     */
    private float progress;
    private float with;
    private float height;
    private float progressCornerRadius;
    private float progressTextCornerRadius;
    private float progressTextWith;

    public TimeProgressBar(Context context) {
        this(context, null);
    }

    public TimeProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by their index within R.styleable.TimeProgressBar
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TimeProgressBar, defStyleAttr, 0);
        // Each index is paired with a default used when the attribute is absent; the dp defaults
        // already include the half-pixel that dp2px adds.
        progressReachedHeight = ta.getDimension(2, dp2px(2));
        progressUnreachedHeight = ta.getDimension(8, dp2px(2));
        progressTextOffset = ta.getDimension(4, dp2px(4));
        progressCircleRadius = ta.getDimension(0, dp2px(4));
        progressTextSize = ta.getDimension(5, sp2px(12));
        progressReachedColor = ta.getColor(1, Color.parseColor("#CE8F40"));
        progressUnreachedColor = ta.getColor(7, Color.parseColor("#FCE7CC"));
        progressTextHorizontalPadding = ta.getDimension(3, dp2px(4));
        progressTextVerticalPadding = ta.getDimension(6, dp2px(2));
        ta.recycle();

        init();
    }

    private void init() {
        progressTextPaint = new Paint();

        progressReachedPaint = new Paint();

        progressUnreachedPaint = new Paint();

        progressCirclePaint = new Paint();

        // For example, bar heights of 2 and a radius of 4 give max(2, 2, 8) = 8.
        progressHeight = Math.max(Math.max(progressUnreachedHeight, progressReachedHeight), progressCircleRadius * 2);

        progressTextPaint.setColor(Color.WHITE);
        progressTextPaint.setTextSize(progressTextSize);
        // ascent is negative, so this difference is the full line height of the label text.
        progressTextHeight = (progressTextPaint.descent() - progressTextPaint.ascent());

        progressCornerRadius = dp2px(1);
        progressTextCornerRadius = dp2px(2);

        progressReachedPaint.setStyle(Paint.Style.FILL);
        progressReachedPaint.setColor(progressReachedColor);

        progressUnreachedPaint.setStyle(Paint.Style.FILL);
        progressUnreachedPaint.setColor(progressUnreachedColor);

        progressCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        with = MeasureSpec.getSize(widthMeasureSpec);
        // heightMeasureSpec is ignored: the height is always the bar area, plus the gap, plus the
        // text line, plus the box padding above and below.
        height = progressHeight + progressTextOffset + progressTextHeight + progressTextVerticalPadding * 2;

        setMeasuredDimension((int) with, (int) height);
        // Computed only during measure, so all drawing positions depend on a completed measure
        // pass.
        progressWith = with - 2 * progressCircleRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both bars are drawn before the thumb so the thumb covers the point where they meet; the
        // label is drawn last.
        drawProgressReached(canvas);
        drawProgressUnreached(canvas);
        drawProgressCircle(canvas);
        if (!TextUtils.isEmpty(progressText)) {
            drawProgressText(canvas);
        }
    }

    private void drawProgressReached(Canvas canvas) {
        // Spans from the left thumb limit to the thumb center, vertically centered on the track
        // center line with the reached height.
        canvas.drawRoundRect(progressCircleRadius, height - progressHeight / 2 - progressReachedHeight / 2,
                progressWith * progress + progressCircleRadius, height - progressHeight / 2 + progressReachedHeight / 2,
                progressCornerRadius, 0, progressReachedPaint);
    }

    private void drawProgressUnreached(Canvas canvas) {
        // Starts at the thumb center and ends at the right thumb limit, using the unreached
        // height.
        canvas.drawRoundRect(progressWith * progress + progressCircleRadius, height - progressHeight / 2 - progressUnreachedHeight / 2,
                with - progressCircleRadius, height - progressHeight / 2 + progressUnreachedHeight / 2,
                0, progressCornerRadius, progressUnreachedPaint);
    }

    private void drawProgressCircle(Canvas canvas) {
        // The shared paint is recolored for each circle: first the full radius in the unreached
        // color, then a circle about 1dp smaller in the reached color, which leaves an outline
        // ring.
        progressCirclePaint.setColor(progressUnreachedColor);
        canvas.drawCircle(progressWith * progress + progressCircleRadius, height - progressHeight / 2, progressCircleRadius, progressCirclePaint);
        progressCirclePaint.setColor(progressReachedColor);
        canvas.drawCircle(progressWith * progress + progressCircleRadius, height - progressHeight / 2, progressCircleRadius - dp2px(1), progressCirclePaint);
    }

    private void drawProgressText(Canvas canvas) {
        progressTextWith = progressTextPaint.measureText(progressText);
        // The box is centered on the thumb and is text width plus both paddings wide, clamped to
        // stay inside the view. Example: width 300, text 40, padding 4, thumb at 10 gives 10 - 20
        // - 4 = -14, so the left edge becomes 0.
        float backgroundLeft = progressWith * progress + progressCircleRadius - progressTextWith / 2 - progressTextHorizontalPadding < 0 ? 0 : Math.min(progressWith * progress + progressCircleRadius - progressTextWith / 2 - progressTextHorizontalPadding, with - progressTextWith - 2 * progressTextHorizontalPadding);
        float backgroundTop = height - progressHeight - progressTextOffset - progressTextHeight - progressTextVerticalPadding * 2;
        // The same example gives 10 + 20 + 4 = 34, below the minimum box width of 48, so the right
        // edge is 48 and the box keeps its full width at the left edge.
        float backgroundRight = (progressWith * progress + progressCircleRadius + progressTextWith / 2 + progressTextHorizontalPadding) < (2 * progressTextHorizontalPadding + progressTextWith) ? (progressTextWith + 2 * progressTextHorizontalPadding) : Math.min(progressWith * progress + progressCircleRadius + progressTextWith / 2 + progressTextHorizontalPadding, with);
        float backgroundBottom = height - progressHeight - progressTextOffset;
        canvas.drawRoundRect(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom, progressTextCornerRadius, progressTextCornerRadius, progressReachedPaint);
        // The text x is clamped to match the box, so it stays one horizontal padding inside it;
        // the baseline is raised from the box bottom by the vertical padding and the font's bottom
        // metric.
        canvas.drawText(progressText, (progressWith * progress + progressCircleRadius - progressTextWith / 2) < progressTextHorizontalPadding ? progressTextHorizontalPadding : (Math.min(progressWith * progress + progressCircleRadius - progressTextWith / 2, with - progressTextHorizontalPadding - progressTextWith)),
                height - progressHeight - progressTextOffset - progressTextVerticalPadding - progressTextPaint.getFontMetrics().bottom, progressTextPaint);
    }

    private float dp2px(float dpVal) {
        // The added 0.5 is not followed by truncation, so results stay half a pixel above the
        // exact value.
        return (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    private float sp2px(float spVal) {
        // Uses scaledDensity so the text size follows the user's font scale.
        return spVal * getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 设置进度条上方显示的文字
     *
     * @param text 文字
     */
    public void setProgressText(String text) {
        // null becomes empty, and onDraw skips the label when the text is empty.
        this.progressText = text == null ? "" : text;
        invalidate();
    }

    /**
     * 设置进度
     *
     * @param progress 0.0 - 1.0表示0-100%
     */
    public void setProgress(float progress) {
        // Values above 1 or below 0 are clamped, so the thumb never leaves the track.
        progress = progress > 1 ? 1 : progress;
        progress = progress < 0 ? 0 : progress;

        this.progress = progress;
        invalidate();
    }
}
