/*
 * Static view helpers: clickable agreement links inside a text, a horizontal color gradient on
 * text, and size or margin changes to a view. Sizes given for a 750-pixel-wide design are scaled
 * by the real screen width, while margins are used as raw pixels. Both layout helpers write into
 * the view's existing LayoutParams. When the view has none yet, they register a global-layout
 * callback that applies the values once params appear and then unregisters itself.
 */
package com.alsaren.wt.util;

import android.app.Activity;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.klinker.android.link_builder.Link;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseApplication;
import com.alsaren.wt.ui.other.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class UIUtil {

    /**
     * 设置超链接,显示用户协议，隐私政策
     */
    public static List<Link> setLiknks(Activity activity, String content) {
        // Builds at most two links, one per agreement label found in content, so the list is empty
        // when neither label occurs. Each link is keyed by the exact localized label string, so
        // the text must contain that string verbatim.
        List<Link> mLinks = new ArrayList<>();
        if (content.contains(activity.getApplicationContext().getString(R.string.user_protrol))) {
            // The type key passed to WebActivity selects which agreement page opens. The privacy
            // link below differs only in its label and key.
            Link linkServer = new Link(activity.getApplicationContext().getString(R.string.user_protrol))
                    .setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.yellow_e8))
                    .setHighlightAlpha(.8f)
                    .setOnClickListener((String clickedText) -> WebActivity.openProtoByType(activity, "user_agreement"))
                    .setUnderlined(false);
            mLinks.add(linkServer);
        }

        if (content.contains(activity.getApplicationContext().getString(R.string.privite_protrol))) {
            Link linkServer = new Link(activity.getApplicationContext().getString(R.string.privite_protrol))
                    .setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.yellow_e8))
                    .setHighlightAlpha(.8f)
                    .setOnClickListener((String clickedText) -> WebActivity.openProtoByType(activity, "privacy_agreement"))
                    .setUnderlined(false);
            mLinks.add(linkServer);
        }
        return mLinks;
    }

    /**
     * 渐变字体颜色
     */
    public static void setGradientFont(TextView textView, int[] colors) {
        // The gradient runs horizontally from x=0 to the measured width. Colors are spaced evenly
        // because positions are null, and CLAMP repeats the end colors past that span. Before the
        // first measure pass the measured width is 0, so the span depends on when this is called.
        LinearGradient linearGradient = new LinearGradient(0, 0, textView.getMeasuredWidth(), 0, colors, null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        // Changing the paint's shader does not redraw the view by itself, so a redraw is requested
        // here.
        textView.invalidate();
    }


    /**
     * 设置View的宽高
     *
     * @param view
     * @param htmlWidth  750px设计下宽度
     * @param htmlHeight 750px设计高度
     */
    public static void setViewSize(final View view, final int htmlWidth, final int htmlHeight) {
        //获取当前屏幕宽度像素
        float density = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        int finalRealWidth = 0;//适配后宽度
        int finalRealHeight = 0;//适配后高度
        //通过屏幕宽度与750px宽度比较，计算当前view需要的宽高
        double scale = (double) density / 750;
        // A size of zero or below leaves that side untouched, so a call can scale just one side.
        // Example on a 1080-pixel-wide screen: scale = 1.44, so htmlWidth 100 and htmlHeight 50
        // become 144 and 72, with fractions truncated.
        if (htmlWidth <= 0) {
            finalRealHeight = (int) (htmlHeight * scale);
        }
        if (htmlHeight <= 0) {
            finalRealWidth = (int) (htmlWidth * scale);
        }
        if (htmlWidth > 0 && htmlHeight > 0) {
            finalRealWidth = (int) (htmlWidth * scale);
            finalRealHeight = (int) (htmlHeight * scale);
        }

        // Final copies are needed because the anonymous listener below captures them.
        final int realWidthInner = finalRealWidth;
        final int realHeightInner = finalRealHeight;

        //找到view的layoutParams，修改宽高
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // Only sides given a positive size are written, so the other dimension keeps its
            // current layout value.
            if (htmlWidth > 0) {
                layoutParams.width = realWidthInner;
            }
            if(htmlHeight>0){
                layoutParams.height = realHeightInner;
            }
            view.setLayoutParams(layoutParams);
        } else {
            //view有可能还没添加到布局中，获取不到，此时监听全局布局，这样在view添加到当前布局时得到其布局参数
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams != null) {
                        if (htmlWidth > 0) {
                            layoutParams.width = realWidthInner;
                        }
                        if(htmlHeight>0){
                            layoutParams.height = realHeightInner;
                        }
                        // Unregistering before setLayoutParams keeps the layout pass that this
                        // call requests from applying the sizes again.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        view.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * Sets four margins in pixels. The argument order is bottom, top, left, right (dh, dt, dl,
     * dr). Fractions are truncated toward zero, e.g. 12.7 becomes 12.
     */
    public static void setViewMarginInPx(final View view, float dh, float dt, float dl, float dr) {
        int finalRealMarinLeft = 0;//左边距
        int finalRealMarinRight = 0;//右边距
        int finalRealMarinTop = 0;//上边距
        int finalRealMarinBottom = 0;//下边距
        //边距直接按像素使用
        finalRealMarinLeft = (int) (1.0 * dl);
        finalRealMarinRight = (int) (1.0 * dr);
        finalRealMarinTop = (int) (1.0 * dt);
        finalRealMarinBottom = (int) (1.0 * dh);

        final int realLeft = finalRealMarinLeft;
        final int realRight = finalRealMarinRight;
        final int realTop = finalRealMarinTop;
        final int realBottom = finalRealMarinBottom;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {

            //根据当前布局参数类型设置margin
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).leftMargin = realLeft;
                ((LinearLayout.LayoutParams) layoutParams).rightMargin = realRight;
                ((LinearLayout.LayoutParams) layoutParams).topMargin = realTop;
                ((LinearLayout.LayoutParams) layoutParams).bottomMargin = realBottom;
            } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).leftMargin = realLeft;
                ((RelativeLayout.LayoutParams) layoutParams).rightMargin = realRight;
                ((RelativeLayout.LayoutParams) layoutParams).topMargin = realTop;
                ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = realBottom;
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).leftMargin = realLeft;
                ((FrameLayout.LayoutParams) layoutParams).rightMargin = realRight;
                ((FrameLayout.LayoutParams) layoutParams).topMargin = realTop;
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = realBottom;
            }
            view.setLayoutParams(layoutParams);
        } else {
            // Same deferred path as setViewSize: wait until the view has params, apply the margins
            // once, then unregister.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams != null) {

                        if (layoutParams instanceof LinearLayout.LayoutParams) {
                            ((LinearLayout.LayoutParams) layoutParams).leftMargin = realLeft;
                            ((LinearLayout.LayoutParams) layoutParams).rightMargin = realRight;
                            ((LinearLayout.LayoutParams) layoutParams).topMargin = realTop;
                            ((LinearLayout.LayoutParams) layoutParams).bottomMargin = realBottom;
                        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) layoutParams).leftMargin = realLeft;
                            ((RelativeLayout.LayoutParams) layoutParams).rightMargin = realRight;
                            ((RelativeLayout.LayoutParams) layoutParams).topMargin = realTop;
                            ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = realBottom;
                        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                            ((FrameLayout.LayoutParams) layoutParams).leftMargin = realLeft;
                            ((FrameLayout.LayoutParams) layoutParams).rightMargin = realRight;
                            ((FrameLayout.LayoutParams) layoutParams).topMargin = realTop;
                            ((FrameLayout.LayoutParams) layoutParams).bottomMargin = realBottom;
                        }
                        // Removed before setLayoutParams so the layout it triggers does not
                        // reapply the margins.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        view.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

}
