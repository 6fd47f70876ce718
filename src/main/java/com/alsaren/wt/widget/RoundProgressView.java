/*
 * Draws a circular progress indicator: an arc that starts at the top and runs clockwise over a
 * base shape, in one of two styles picked by the mode attribute. Style and colours are fixed once
 * in the constructor, onMeasure fits both circles into the smaller half-dimension of the view, and
 * setProgress turns a 0 to 1 fraction into the arc's sweep and requests a redraw.
 */
package com.alsaren.wt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alsaren.wt.R;

public class RoundProgressView extends View {
    /**
     * roundRadius belongs to the filled disc; progressRadius is the path of the arc and of the
     * mode 2 track.
     */
    private float roundRadius,progressRadius;
    private float centerX,centerY,width,height;
    private Paint progressPaint,roundPaint,progressTraPaint;

    private float sweepAngle = 0;
    /**
     * 1 draws a filled disc under the arc, 2 draws a thin ring track; any other value is drawn as
     * 1.
     */
    private int mode = 1;
    //圆环颜色
    private int roundColor;
    //进度条宽度
    private float progressWith;
    //进度条颜色
    private int progressColor;
    //进度条底环宽度
    private float progressTraWith;
    //进度条底环颜色
    private int progressTraColor;


    public RoundProgressView(Context context) {
        this(context,null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into the RoundProgressView styleable: 0 disc colour, 1
        // mode, 2 arc colour, 3 track colour, 4 track width, 5 arc width.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundProgressView, defStyleAttr,0);
        progressWith = ta.getDimension(5,dp2px(2));
        progressColor = ta.getColor(2,0xFFFFFFFF);
        roundColor = ta.getColor(0,0xFFFF0000);
        mode = ta.getInteger(1,1);
        progressTraWith = ta.getDimension(4,dp2px(1));
        progressTraColor = ta.getColor(3,0xFFFFFFFF);
        ta.recycle();

        init();
    }

    private void init(){
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(progressWith);
        // Round caps extend each end of the arc by half the stroke width past the swept angle.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        roundPaint = new Paint();
        roundPaint.setStyle(Paint.Style.FILL);
        roundPaint.setColor(roundColor);

        progressTraPaint = new Paint();
        progressTraPaint.setStyle(Paint.Style.STROKE);
        progressTraPaint.setColor(progressTraColor);
        progressTraPaint.setStrokeWidth(progressTraWith);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = (float) MeasureSpec.getSize(widthMeasureSpec);
        height = (float) MeasureSpec.getSize(heightMeasureSpec);
        centerX = width / 2.0F;
        centerY = height / 2.0F;
        float min = Math.min(centerX, centerY);
        // Strokes are centered on their path, so an arc at progressRadius spans from roundRadius
        // out to min: its outer edge meets the nearer view edge and its inner edge meets the disc.
        // For a 200 by 100 view with a 4 px arc, min is 50, the disc radius 46 and the arc path
        // 48.
        roundRadius = min - progressWith;
        progressRadius = roundRadius + progressWith/2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (mode){
            case 1:
                drawMode1(canvas);
                break;
            case 2:
                drawMode2(canvas);
                break;
            default:
                drawMode1(canvas);
                break;
        }

    }

    private void drawMode1(Canvas canvas){
        canvas.drawCircle(centerX, centerY, this.roundRadius, this.roundPaint);
        // -90 degrees is twelve o'clock; a positive sweep runs clockwise, and useCenter false
        // draws an open arc without radii.
        canvas.drawArc(centerX - progressRadius, centerY - progressRadius, centerX + progressRadius, centerY + progressRadius, -90F, sweepAngle, false, progressPaint);
    }

    private void drawMode2(Canvas canvas){
        // The track is stroked on the same path as the arc, so the arc lies on top of it.
        canvas.drawCircle(centerX, centerY, this.progressRadius, this.progressTraPaint);
        canvas.drawArc(centerX - progressRadius, centerY - progressRadius, centerX + progressRadius, centerY + progressRadius, -90F, sweepAngle, false, progressPaint);
    }

    private float dp2px(float dpVal) {
        return dpVal * getResources().getDisplayMetrics().density + 0.5F;
    }

    public void setProgress(float progress){
        // Out-of-range input is clamped, then scaled to degrees: 0.25 gives a 90 degree sweep, and
        // 1.5 is treated as 1 and draws a full circle.
        if (progress < 0) progress = 0;
        if (progress > 1) progress = 1;
        this.sweepAngle = 360 * progress;
        invalidate();
    }
}
