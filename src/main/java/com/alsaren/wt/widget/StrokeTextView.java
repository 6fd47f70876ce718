/*
 * Gives text a white outline by drawing a second TextView behind this one. The hidden view is
 * built from the same attributes and kept in step with this view's text, layout params, measure
 * specs and bounds. It is painted with a thick white fill-and-stroke plus a white glow, and
 * super.onDraw then paints the normal glyphs over it.
 */
package com.alsaren.wt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
    /**
     * Never added to a parent; it is measured, laid out and drawn by hand from this view's
     * callbacks.
     */
    private TextView backGroundText = null;
    private float bgWidth;

    public StrokeTextView(Context context) {
        this(context,null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after super returns, with the same attributes and style as this view.
        backGroundText= new TextView(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Both views get the same params so their measured sizes agree.
        backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text is copied to the background view here, during measurement, and again in onDraw for
        // a new text that brought no new measure pass.
        CharSequence tt = backGroundText.getText();
        if(tt == null || !tt.equals(this.getText())){
            backGroundText.setText(getText());
            postInvalidate();
        }
        // Measured with the same specs so its glyphs line up with this view's.
        backGroundText.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!getText().equals(backGroundText.getText())) {
            backGroundText.setText(getText());
        }
        // Drawn first so the outline sits beneath the glyphs that super draws next.
        backGroundText.draw(canvas);
        super.onDraw(canvas);
    }

    public void init() {
        bgWidth = 10;

        TextPaint testPaint = backGroundText.getPaint();
        // The 10 px stroke is centered on each glyph edge, so it adds about 5 px on every side;
        // FILL_AND_STROKE keeps the inside filled.
        testPaint.setStrokeWidth(bgWidth);
        testPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backGroundText.setTextColor(Color.WHITE);
        backGroundText.setShadowLayer(3F, 0, 0, Color.WHITE);
        // Gravity is copied only once here; later changes to this view's gravity are not passed
        // on.
        backGroundText.setGravity(this.getGravity());
        // Both views get the same 10 px horizontal and 5 px vertical padding, so the text starts
        // at the same spot in each and the stroke has room at the edges.
        setPadding((int) bgWidth, (int) (bgWidth / 2F), (int) bgWidth, (int) (bgWidth / 2F));

        backGroundText.setPadding((int) bgWidth, (int) (bgWidth / 2F), (int) bgWidth, (int) (bgWidth / 2F));
    }
}
