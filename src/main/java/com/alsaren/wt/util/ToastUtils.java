/*
 * Shows short and long toasts with a custom centred text layout, plus a toast with an image
 * background and one that displays a caller-supplied view. The text path shares static state: a
 * cached Toast, a cached LayoutInflater and the last shown text together decide whether the cached
 * Toast is shown again or replaced. clear, also triggered when the shown view detaches, drops the
 * Toast and the inflater.
 */
package com.alsaren.wt.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alsaren.wt.databinding.LayerToastBinding;

public class ToastUtils {

    public static void showToast(Context context, int resId) {
        showToast(context, Toast.LENGTH_SHORT, resId);
    }

    public static void showToast(Context context, String text) {
        showToast(context, Toast.LENGTH_SHORT, text);
    }

    public static void showLongToast(Context context, String text) {
        showToast(context, Toast.LENGTH_LONG, text);
    }

    /**
     * The resource id is resolved to a string first, so an id whose string is empty shows nothing.
     */
    public static void showToast(Context context, int duration, int resId) {
        String text = context.getString(resId);
        showToast(context, duration, text);
    }

    public static Toast showToastImage(Context context, int resId) {
        Toast toast = Toast.makeText(context,"", Toast.LENGTH_SHORT);
        View view = toast.getView();
        // getView can return null for a toast made by makeText; in that case no background is set
        // and the empty toast is still shown.
        if(view != null){
            view.setBackgroundResource(resId);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }

    private static Toast toastText;
    private static LayoutInflater layoutInflater;
    private static String lastTxt = "";

    public static void showToast(Context context, int duration, String text) {
        if (TextUtils.isEmpty(text)) return;
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
        boolean isDifferent = false;
        // An empty lastTxt, as on the first call, counts as the same text rather than a different
        // one.
        if (!TextUtils.isEmpty(lastTxt)) {
            if (!lastTxt.equals(text)) {
                isDifferent = true;
            }
        }

        LayerToastBinding layerToastBinding=LayerToastBinding.inflate(layoutInflater);
        layerToastBinding.txtToast.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Once the shown view of the cached Toast detaches, the cached Toast and inflater
                // are dropped, so the next call builds a fresh Toast.
                if (toastText != null && toastText.getView() == layerToastBinding.getRoot()) {
                    clear();
                }
            }
        });
        // If a cached Toast exists and the text equals the previous one, the cached Toast is shown
        // again with its existing view, which already holds that text; the binding inflated above
        // is not attached to it. Otherwise a new Toast takes the new view and replaces the cached
        // reference, for example after clear, or when "A" is followed by "B".
        if (toastText != null && !isDifferent) {

            layerToastBinding.txtToast.setText(text);

        } else {
            toastText = new Toast(context);
            toastText.setGravity(Gravity.CENTER, 0, 0);
            layerToastBinding.txtToast.setText(text);
            toastText.setView(layerToastBinding.getRoot());
        }
        lastTxt = text;
        toastText.show();

    }

    /**
     * lastTxt is kept, but because toastText is now null, the next text call always builds a new
     * Toast.
     */
    public static void clear() {
        if (toastText != null) {
            toastText.cancel();
            toastText = null;
        }
        if (layoutInflater != null) {
            layoutInflater = null;
        }
    }

    private static Toast toastView;

    /**
     * Gravity is set, and the Context used, only when toastView is first created; later calls just
     * swap in the new view.
     */
    public static void showToast(View view, Context context) {
        if (toastView != null) {
            toastView.setView(view);
            toastView.setDuration(Toast.LENGTH_SHORT);
            toastView.show();
        } else {
            toastView = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toastView.setView(view); //添加自定义View
            toastView.setGravity(Gravity.CENTER, 0, 0);
            toastView.setDuration(Toast.LENGTH_SHORT);
            toastView.show();
        }

    }
}
