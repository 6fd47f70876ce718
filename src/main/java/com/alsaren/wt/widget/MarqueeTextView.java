/*
 * TextView that always reports itself as focused, so that marquee scrolling, which TextView runs
 * only for a focused or selected view, keeps going without real input focus.
 */
package com.alsaren.wt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯
 */
public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only this query is overridden; actual focus handling and movement stay unchanged.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
