/*
 * Draws a white bar whose width and opacity both follow one animator value running from 0 to 1.
 * setLoading starts or stops the animator, and onDraw turns the current value into a centred
 * rectangle.
 */
package com.alsaren.videoview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 视频加载条：while loading, a white line grows from the middle to the full width and fades out,
 * over and over.
 */
public class VideoLoadingBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /**
     * 0 draws nothing, 1 is the full width.
     */
    private float mFraction;

    public VideoLoadingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    /**
     * 开始或停止加载动画
     */
    public void setLoading(boolean loading) {
        if (loading) {
            // The animator is built on the first call and reused by later calls.
            if (mAnimator == null) {
                mAnimator = ValueAnimator.ofFloat(0f, 1f);
                mAnimator.setDuration(600);
                mAnimator.setRepeatCount(ValueAnimator.INFINITE);
                mAnimator.addUpdateListener(animation -> {
                    mFraction = (float) animation.getAnimatedValue();
                    invalidate();
                });
            }
            // Repeated setLoading(true) calls leave a running animation as it is.
            if (!mAnimator.isStarted()) {
                mAnimator.start();
            }
        } else {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            // Cancelling keeps the last animated value, so it is reset here and the redraw clears
            // the bar.
            mFraction = 0;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endlessly repeating animator so it does not keep invalidating a view that is
        // off the window.
        setLoading(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFraction == 0) {
            return;
        }
        float center = getWidth() / 2f;
        // With width 400 and fraction 0.5, half is 100 and the bar spans 100 to 300. Alpha is then
        // 127, and it falls to 0 as the bar reaches full width.
        float half = getWidth() * mFraction / 2f;
        mPaint.setAlpha((int) (255 * (1 - mFraction)));
        canvas.drawRect(center - half, 0, center + half, getHeight(), mPaint);
    }
}
