package com.azhon.appupdate.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

// Stands in for the UIUtil helpers that the app takes from its AppUpdate copy: dp to pixels,
// sizing a view, and a top bar whose background fades in with scrolling.
public class UIUtil {

    /** Scroll distance (dp) over which the top bar's background turns fully opaque. */
    private static final float FADE_DISTANCE_DP = 100;

    /** The size in pixels of dp density-independent pixels. */
    public static float getRealSize(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Gives view a width and height in pixels. */
    public static void setViewSize(Context context, View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Colours the top bar view with rgb, transparent at scroll 0 and opaque from
     * FADE_DISTANCE_DP of scroll on.
     */
    public static void updateTopEntranceBg(Context context, View view, int[] rgb, int scrollY) {
        float fraction = Math.min(1f, scrollY / getRealSize(context, FADE_DISTANCE_DP));
        view.setBackgroundColor(Color.argb((int) (fraction * 255), rgb[0], rgb[1], rgb[2]));
    }
}
