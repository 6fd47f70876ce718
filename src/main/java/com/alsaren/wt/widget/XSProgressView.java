/*
 * Draws a horizontal progress bar from three bitmap resources: a frame, a fill, and a white shadow
 * that trails the fill's right end. The styled width attribute fixes a scale factor relative to 72
 * dp, and init derives every size, inset and scaled bitmap from it. onMeasure sets the vertical
 * bounds of the reused destination rects and always reports the computed bar size. Each onDraw
 * recomputes the filled width from progress, then sets the horizontal source and destination
 * bounds and draws the frame, the shadow and the fill in that order, so the fill covers the
 * shadow's left part.
 */
package com.alsaren.wt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.alsaren.wt.R;

public class XSProgressView extends View {

    /**
     * Kept within 0..1 by setProgress; the filled width is this fraction of inProgressWidth.
     */
    private float progress; // 进度值 0-1

    private float width;
    private float height;

    private float spacingProgressToSide;    //进度线与边框的间距
    private float spacingShadowToInprogress; //进度阴影与进度条的间距

    private float progressWidth;
    private float progressHeight;

    private float inProgressWidth;
    private float inProgressHeight;
    private float inProgressCornersRadius;    // 圆角半径

    private float centerProgressX;
    private float centerProgressY;

    /**
     * Recomputed at the start of each onDraw, then read by the shadow and fill routines to choose
     * their case.
     */
    private float currentProgressWidth;

    private Bitmap bgProgressBitmap;
    private Rect bgProgressSrcRect;
    private Rect bgProgressDstRect;

    /**
     * The fill and shadow rects are reused between frames: their top and bottom come from init and
     * onMeasure, while left and right are rewritten on every draw.
     */
    private Bitmap bgInProgressBitmap;
    private Rect bgInprogressSrcRect;
    private Rect bgInProgressDstRect;

    private Bitmap bgInprogressShadowBitmap;
    private Rect bgInprogressShadowSrcRect;
    private Rect bgInprogressShadowDstRect;

    private int stripedCount; //条纹填充数量
    private Paint stripedPaint;
    private Path stripedClipPath;

    private float scale; // 缩放比例 : progressWidth/72

    public XSProgressView(Context context) {
        this(context, null);
    }

    public XSProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XSProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.XSProgressView, defStyleAttr, 0);
        progressWidth = ta.getDimension(0, dp2px(72));
        // With no attribute set the width falls back to dp2px(72), so scale is exactly 1; a width
        // of about 144 dp gives a scale of about 2.
        scale = progressWidth / dp2px(72);
        ta.recycle();

        init();
    }

    private void init() {
        // Every size below is a 72 x 26 dp design multiplied by scale.
        progressWidth = dp2px(72 * scale);
        progressHeight = dp2px(26 * scale);
        spacingProgressToSide = dp2px(6 * scale);
        // The inner track is inset by spacingProgressToSide on each side; at density 2 and scale 1
        // this gives 144.5 - 25 = 119.5 px wide and 52.5 - 25 = 27.5 px high.
        inProgressWidth = progressWidth - spacingProgressToSide * 2;
        inProgressHeight = progressHeight - spacingProgressToSide * 2;
        inProgressCornersRadius = dp2px(4 * scale);

        bgProgressBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_video_progress);
        bgProgressSrcRect = new Rect(0, 0, bgProgressBitmap.getWidth(), bgProgressBitmap.getHeight());
        bgProgressDstRect = new Rect(0, 0, (int) progressWidth, (int) progressHeight);

        Bitmap bgInprogress = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_video_inprogress);
        // The fill and shadow bitmaps are resized by scale, so their pixel widths can be compared
        // directly with on-screen widths in the draw routines.
        bgInProgressBitmap = Bitmap.createScaledBitmap(bgInprogress, (int) (bgInprogress.getWidth() * scale), (int) (bgInprogress.getHeight() * scale), false);//缩放
        // Right starts at 0 because the visible slice is chosen on each frame.
        bgInprogressSrcRect = new Rect(0, 0, 0, bgInProgressBitmap.getHeight());
        bgInProgressDstRect = new Rect(0, 0, 0, 0);

        Bitmap bgInprogressShadow = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_video_inprogress_shadow);
        bgInprogressShadowBitmap = Bitmap.createScaledBitmap(bgInprogressShadow, (int) (bgInprogressShadow.getWidth() * scale), (int) (bgInprogressShadow.getHeight() * scale), false);//缩放
        bgInprogressShadowSrcRect = new Rect(0, 0, 0, bgInprogressShadowBitmap.getHeight());
        bgInprogressShadowDstRect = new Rect(0, 0, 0, 0);
        spacingShadowToInprogress = dp2px(2 * scale);

        stripedPaint = new Paint();
        // The stroke width is set in raw pixels times scale, not through dp2px.
        stripedPaint.setStrokeWidth(15 * scale);
        stripedPaint.setColor(Color.parseColor("#FF9D61"));
        stripedClipPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The measure specs are ignored; the view always takes the bar's computed size.
        width = progressWidth;
        height = progressHeight;
        centerProgressX = width / 2;
        centerProgressY = height / 2;

        // The fill and shadow share the inner track's vertical band, centred in the view.
        bgInProgressDstRect.top = (int) (centerProgressY - inProgressHeight / 2F);
        bgInProgressDstRect.bottom = (int) (centerProgressY + inProgressHeight / 2F);

        bgInprogressShadowDstRect.top = (int) (centerProgressY - inProgressHeight / 2F);
        bgInprogressShadowDstRect.bottom = (int) (centerProgressY + inProgressHeight / 2F);

        // Stripes are placed one track height apart, and each slants across one track height, so
        // three extra are added to the count that fits the width.
        stripedCount = (int) (width / inProgressHeight+3);

        setMeasuredDimension((int) width, (int) height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, at density 2, a progress of 0.1 gives 119.5 * 0.1 = 11.95 px of fill.
        currentProgressWidth = inProgressWidth * progress;

        drawProgress(canvas);
        drawInprogressShadow(canvas);
        drawInprogress(canvas);
    }

    private void drawProgress(Canvas canvas) {
        canvas.drawBitmap(bgProgressBitmap, bgProgressSrcRect, bgProgressDstRect, null);
    }

    /**
     * 进度条右边的白边阴影
     */
    private void drawInprogressShadow(Canvas canvas) {
        // While the fill is no wider than two corner radii, the whole shadow trails it if the
        // shadow is narrower than half the fill plus the gap; otherwise only its right part is
        // shown from the fill's midpoint once the fill passes one radius. At one radius or less,
        // nothing is drawn.
        if (currentProgressWidth >= 0 && currentProgressWidth <= inProgressCornersRadius * 2) {
            if (bgInprogressShadowBitmap.getWidth() < currentProgressWidth / 2 + spacingShadowToInprogress) {
                bgInprogressShadowSrcRect.left = 0;
                bgInprogressShadowSrcRect.right = bgInprogressShadowBitmap.getWidth();
                // The whole bitmap is placed so that its right edge sits spacingShadowToInprogress
                // past the fill's end; centerProgressX - inProgressWidth / 2 is the inner track's
                // left edge.
                bgInprogressShadowDstRect.left = (int) (centerProgressX - inProgressWidth / 2F + currentProgressWidth - bgInprogressShadowBitmap.getWidth() + spacingShadowToInprogress);
                bgInprogressShadowDstRect.right = (int) (centerProgressX - inProgressWidth / 2F + currentProgressWidth + spacingShadowToInprogress);
                canvas.drawBitmap(bgInprogressShadowBitmap, bgInprogressShadowSrcRect, bgInprogressShadowDstRect, null);
            } else if (currentProgressWidth > inProgressCornersRadius) {
                // Keeps only the rightmost part of the shadow bitmap; that part's width comes from
                // the fill bitmap's width times half the progress, plus the gap.
                bgInprogressShadowSrcRect.left = (int) (bgInprogressShadowBitmap.getWidth() - bgInProgressBitmap.getWidth() * progress / 2F - spacingShadowToInprogress);
                bgInprogressShadowSrcRect.right = bgInprogressShadowBitmap.getWidth();

                bgInprogressShadowDstRect.left = (int) (centerProgressX - inProgressWidth / 2F + currentProgressWidth / 2);
                bgInprogressShadowDstRect.right = (int) (centerProgressX - inProgressWidth / 2F + currentProgressWidth + spacingShadowToInprogress);
                canvas.drawBitmap(bgInprogressShadowBitmap, bgInprogressShadowSrcRect, bgInprogressShadowDstRect, null);
            }
        } else if (bgInprogressShadowBitmap.getWidth() < currentProgressWidth / 2 + spacingShadowToInprogress) {
            if (currentProgressWidth < inProgressWidth - spacingShadowToInprogress) {
                bgInprogressShadowSrcRect.left = 0;
                bgInprogressShadowSrcRect.right = bgInprogressShadowBitmap.getWidth();

                bgInprogressShadowDstRect.left = (int) (centerProgressX - inProgressWidth / 2F + currentProgressWidth - bgInprogressShadowBitmap.getWidth() + spacingShadowToInprogress);
                bgInprogressShadowDstRect.right = (int) (centerProgressX - inProgressWidth / 2F + currentProgressWidth + spacingShadowToInprogress);
                canvas.drawBitmap(bgInprogressShadowBitmap, bgInprogressShadowSrcRect, bgInprogressShadowDstRect, null);
            } else if (currentProgressWidth - inProgressWidth + (spacingShadowToInprogress * 2 / 3F) < 0) {
                bgInprogressShadowSrcRect.left = 0;
                // The source is trimmed from the right by how far the fill passes inProgressWidth
                // - spacing, and the destination ends at the inner track's right edge.
                bgInprogressShadowSrcRect.right = (int) (bgInprogressShadowBitmap.getWidth()-(currentProgressWidth - (inProgressWidth - spacingShadowToInprogress)));

                bgInprogressShadowDstRect.left = (int) (centerProgressX - inProgressWidth * 3 / 2F + currentProgressWidth * 2 - bgInprogressShadowBitmap.getWidth() + spacingShadowToInprogress * 2);
                bgInprogressShadowDstRect.right = (int) (centerProgressX + inProgressWidth / 2F);
                canvas.drawBitmap(bgInprogressShadowBitmap, bgInprogressShadowSrcRect, bgInprogressShadowDstRect, null);
            }
        } else {
            // The shadow is wider than half the fill plus the gap, so its rightmost current / 2 +
            // spacing pixels map one to one onto the span from the fill's midpoint to just past
            // its end.
            bgInprogressShadowSrcRect.left = (int) (bgInprogressShadowBitmap.getWidth() - spacingShadowToInprogress - currentProgressWidth / 2F);
            bgInprogressShadowSrcRect.right = bgInprogressShadowBitmap.getWidth();

            bgInprogressShadowDstRect.left = (int) (centerProgressX - inProgressWidth / 2F + currentProgressWidth / 2);
            bgInprogressShadowDstRect.right = (int) (centerProgressX - inProgressWidth / 2F + currentProgressWidth + spacingShadowToInprogress);
            canvas.drawBitmap(bgInprogressShadowBitmap, bgInprogressShadowSrcRect, bgInprogressShadowDstRect, null);
        }
    }

    /**
     * 进度条上一层填充物
     */
    private void drawInprogress(Canvas canvas) {
        // Short fills are built from the bitmap's two ends, each squeezed into half the fill
        // width, so both ends of the fill image stay visible.
        if (currentProgressWidth >= 0 && currentProgressWidth <= inProgressCornersRadius * 2) {
            bgInprogressSrcRect.left = 0;
            bgInprogressSrcRect.right = (int) (bgInProgressBitmap.getWidth() * progress/2);
            bgInProgressDstRect.left = (int) (centerProgressX - inProgressWidth / 2F);
            // At density 2 and progress 0.1, the left piece covers x 12 to 17 and the right piece
            // covers 17 to 24.
            bgInProgressDstRect.right = (int) (bgInProgressDstRect.left + currentProgressWidth/2);
            canvas.drawBitmap(bgInProgressBitmap, bgInprogressSrcRect, bgInProgressDstRect, null);

            bgInprogressSrcRect.left = (int) (bgInProgressBitmap.getWidth() * (1 - progress/2));
            bgInprogressSrcRect.right = bgInProgressBitmap.getWidth();
            bgInProgressDstRect.left = bgInProgressDstRect.right;
            bgInProgressDstRect.right = (int) (centerProgressX - inProgressWidth / 2F + currentProgressWidth);
            canvas.drawBitmap(bgInProgressBitmap, bgInprogressSrcRect, bgInProgressDstRect, null);
        } else {
            bgInprogressSrcRect.left = 0;
            // Long fills draw a left slice of the source, bitmap width times progress minus one
            // radius, into all but the last radius of the fill; the bitmap's last radius of pixels
            // is then drawn as the end cap.
            bgInprogressSrcRect.right = (int) (bgInProgressBitmap.getWidth() * progress - inProgressCornersRadius);
            bgInProgressDstRect.left = (int) (centerProgressX - inProgressWidth / 2F);
            bgInProgressDstRect.right = (int) (bgInProgressDstRect.left + currentProgressWidth - inProgressCornersRadius);
            canvas.drawBitmap(bgInProgressBitmap, bgInprogressSrcRect, bgInProgressDstRect, null);

            bgInprogressSrcRect.left = (int) (bgInProgressBitmap.getWidth() - inProgressCornersRadius);
            bgInprogressSrcRect.right = bgInProgressBitmap.getWidth();
            // The second piece starts exactly where the first ended, so no gap or overlap appears
            // between the body and the cap.
            bgInProgressDstRect.left = bgInProgressDstRect.right;
            bgInProgressDstRect.right = (int) (centerProgressX - inProgressWidth / 2F + currentProgressWidth);
            canvas.drawBitmap(bgInProgressBitmap, bgInprogressSrcRect, bgInProgressDstRect, null);
        }
    }

    /**
     * 进度条上的条纹
     */
    private void drawStriped(Canvas canvas) {
        // Clips to a rounded rectangle the size of the current fill and draws slanted stripes
        // inside it; save and restore keep the clip from reaching later drawing.
        canvas.save();
        stripedClipPath.reset();
        if (currentProgressWidth >= 0 && currentProgressWidth <= inProgressCornersRadius * 2) {
            // For short fills, the clip loses 2 * (radius - fill / 2) of height, from
            // inProgressHeight - 2 * radius at zero fill up to the full track height at a fill of
            // two radii.
            stripedClipPath.addRoundRect(centerProgressX - inProgressWidth / 2F, centerProgressY - inProgressHeight / 2F + (inProgressCornersRadius - currentProgressWidth / 2F),
                    centerProgressX - inProgressWidth / 2F + currentProgressWidth, centerProgressY + inProgressHeight / 2F - (inProgressCornersRadius - currentProgressWidth / 2F),
                    inProgressCornersRadius, inProgressCornersRadius, Path.Direction.CCW);
        } else {
            stripedClipPath.addRoundRect(centerProgressX - inProgressWidth / 2F, centerProgressY - inProgressHeight / 2F,
                    centerProgressX - inProgressWidth / 2F + currentProgressWidth, centerProgressY + inProgressHeight / 2F, inProgressCornersRadius, inProgressCornersRadius, Path.Direction.CCW);
        }
        canvas.clipPath(stripedClipPath);
        for (int i = 0; i < stripedCount; i++) {
            // Stripe i runs from the view's bottom at x = (i - 1) * inProgressHeight to its top at
            // x = i * inProgressHeight.
            canvas.drawLine(inProgressHeight * i - inProgressHeight, height, inProgressHeight * i, 0, stripedPaint);
        }
        canvas.restore();
    }

    private float dp2px(float dp) {
        // Adds 0.5 so that a later int cast rounds to the nearest pixel instead of truncating.
        return dp * getResources().getDisplayMetrics().density + 0.5F;
    }

    private float sp2px(float sp) {
        // Unlike dp2px, no rounding offset is added here.
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Out-of-range values are clamped to 0 or 1, so 1.4 is stored as 1, and a redraw is requested.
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
