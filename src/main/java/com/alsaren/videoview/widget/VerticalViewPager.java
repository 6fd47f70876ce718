package com.alsaren.videoview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 竖向滑动的 ViewPager: the pages are moved by a transformer onto a vertical line, and touch
 * events have x and y swapped before the horizontal pager sees them.
 */
public class VerticalViewPager extends ViewPager {
    /**
     * false 时不能滑动（如横屏播放时）
     */
    private boolean mSlide = true;

    public VerticalViewPager(@NonNull Context context) {
        this(context, null);
    }

    public VerticalViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSlide(boolean slide) {
        mSlide = slide;
    }

    /**
     * Maps the event's point to where it would be on a pager turned by a quarter: y becomes x and
     * x becomes y, each scaled to the other side's length.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSlide) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The children get the event unswapped.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSlide) {
            return false;
        }
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * Undoes the pager's horizontal move and sets the page off vertically by the same fraction.
     */
    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0);
                return;
            }
            page.setAlpha(1);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }
}
