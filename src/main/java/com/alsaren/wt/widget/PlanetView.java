/*
 * Draws a tilted elliptical orbit with a labelled image at its center and labelled bitmaps that
 * travel along the orbit. Sizes and tilt are read from XML attributes in the constructor, and
 * onMeasure derives the view's size and center point from the axes, slope and largest radius. Each
 * onDraw advances every point's angle by a fixed step and maps it through getPoint to screen
 * coordinates. It splits points by whether they sit above or below the center, so that points
 * above are painted before the center image and the rest after it. A main-thread Handler re-posts
 * a Runnable that invalidates the view, controlled by start, pause, reStart and stop.
 */
package com.alsaren.wt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.alsaren.wt.R;
import com.alsaren.wt.bean.PlaneBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 小星球沿倾斜椭圆绕中心星球旋转的自定义View
 */

public class PlanetView extends View {
    /**
     * Tracks the public lifecycle; start acts only from UNSTART or STOP, so after pause the
     * animation resumes through reStart.
     */
    private Status status = Status.UNSTART; //状态
    private int[] ovalColors;//梯度
    private float centerRadius; //中心星球的半径
    private float minRadius;//小星球的半径
    private float maxRadius;//大星球的半径
    /**
     * Orbiting items filled by setData; each entry's angle is advanced in place during drawing.
     */
    private List<PointEntity> list = new ArrayList<>();
    private float centerX, centerY;//中心点坐标
    private float pointCenterRadius;//点的半径
    private float pointCenterX , pointCenterY;//点的中心xy
    private float width, height;//控件宽高
    private float longAxis;//二维椭圆长轴
    private float shortAxis;//二维椭圆短轴
    private float minTextSize; //最小字体大小
    private float maxTextSize; //最大的字体大小
    private float textX;//字体x坐标
    private float textY;//字体y坐标
    private Paint ovalPaint;//画笔
    private Paint textPaint;//文字画笔
    private Paint centerTextPaint;//中心字体画笔
    private Rect pointSrcRect;
    private Rect pointDstRect;
    private Shader ovalShader;
    private Bitmap centerBitmap;
    private Rect centerSrcRect;
    private Rect centerDstRect;
    private String centerText;//中心字体
    private float centerTextSize; //中心字体大小
    private int shadowTextColor;//阴影字体颜色
    /**
     * Degrees added to each point per onDraw call, so speed follows how often the view redraws,
     * not elapsed time.
     */
    private float angle; //每次转动的角度
    private long delayMillis;//刷新时间
    /**
     * Read by the runnable after each invalidate; once true the runnable stops re-posting itself,
     * so at most one already queued tick still runs.
     */
    private boolean isStop = false;//线程关闭开关
    /**
     * Tilt of the orbit in degrees; the canvas is rotated by its negative, so positive values tilt
     * the ellipse counterclockwise on screen.
     */
    private float slope;//倾斜角度
    private Handler handler;//主线程handler,由于是无限循环,建议在合适的生命周期运行停止run方法
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick only requests a redraw; the motion itself happens in onDraw.
            invalidate();
            if (!isStop) {
                handler.postDelayed(this, delayMillis);
            }
        }
    };

    public PlanetView(Context context) {
        this(context, null);
    }

    public PlanetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //从attr中读取参数
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PlanetView, defStyleAttr, 0);
        longAxis = a.getDimension(R.styleable.PlanetView_long_axis, dp2px(150));
        shortAxis = a.getDimension(R.styleable.PlanetView_short_axis, dp2px(90));
        minRadius = a.getDimension(R.styleable.PlanetView_min_radius, dp2px(30));
        maxRadius = a.getDimension(R.styleable.PlanetView_max_radius, dp2px(55));
        centerRadius = a.getDimension(R.styleable.PlanetView_center_radius, dp2px(89));
        minTextSize = a.getDimension(R.styleable.PlanetView_min_textsize, sp2px(10));
        maxTextSize = a.getDimension(R.styleable.PlanetView_max_textsize, sp2px(13));
        centerTextSize = a.getDimension(R.styleable.PlanetView_center_textsize, sp2px(15));
        slope = a.getFloat(R.styleable.PlanetView_slope, 20);
        // init must run after the attributes are read because it applies centerTextSize to the
        // center text paint.
        a.recycle();
        init();
    }

    private void init() {
        //椭圆
        ovalPaint = new Paint();
        ovalPaint.setAntiAlias(true);
        ovalPaint.setStyle(Paint.Style.STROKE);
        ovalPaint.setStrokeWidth(5);
        //梯度
        ovalColors = new int[]{
                Color.parseColor("#ffbc65"),
                Color.parseColor("#fff0d6"),
                Color.parseColor("#be6722")
        };
        //点
        pointSrcRect = new Rect();
        // Left and top stay 0; onDraw sets right and bottom per bitmap so each whole image is used
        // as the source.
        pointSrcRect.left = 0;
        pointSrcRect.top = 0;
        pointDstRect = new Rect();
        //中心星球
        centerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_home_view_jy);
        centerSrcRect = new Rect(0, 0, centerBitmap.getWidth(), centerBitmap.getHeight());
        centerDstRect = new Rect();
        centerText = "地球";
        //中心字体
        centerTextPaint = new Paint();
        centerTextPaint.setAntiAlias(true);
        centerTextPaint.setTextSize(centerTextSize);

        //字体
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        //阴影色
        shadowTextColor = Color.parseColor("#66000000");
        //刷新时间
        delayMillis = 5;
        //转动的快慢
        angle = 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes set below replace whatever super measured, so the view does not follow the
        // parent's size constraints.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽高
        width = (float) (shortAxis + (longAxis - shortAxis) * Math.abs(Math.cos(Math.toRadians(slope))));
        width = width * 2 + maxRadius * 2;
        // Vertical half-extent uses the sine instead; the same defaults give 90 + 60 * 0.34 ≈
        // 110.5, about 331 dp overall, with the added maxRadius on each side leaving room for the
        // largest planet at the orbit edge.
        height = (float) (shortAxis + (longAxis - shortAxis) * Math.abs(Math.sin(Math.toRadians(slope))));
        height = height * 2 + maxRadius * 2;
        centerX = width / 2;
        centerY = height / 2;
        setMeasuredDimension((int) width, (int) height);
        //梯度
        ovalShader = new LinearGradient(0, 0, Math.max(width, height), Math.max(width, height), ovalColors, null, Shader.TileMode.CLAMP);
        ovalPaint.setShader(ovalShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //旋转画布
        canvas.save();
        //倾斜的角度
        canvas.rotate(-slope, centerX, centerY);
        canvas.drawOval(centerX - longAxis, centerY - shortAxis, centerX + longAxis, centerY + shortAxis, ovalPaint);
        //复原屏幕
        canvas.restore();
        //绘制位于中心星球后方的小球
        for (PointEntity pointEntity : list) {
            // The angle advances only here, once per frame, before the point is classified; the
            // second loop reuses the updated value.
            pointEntity.setAngel(pointEntity.getAngel() + angle);
            // Points at or above the center line on screen lie behind the central planet, so they
            // are painted before it and can be covered by it.
            if (getPoint(pointEntity.getAngel())[1] <= centerY) {
                pointSrcRect.right = pointEntity.getBitmap().getWidth();
                pointSrcRect.bottom = pointEntity.getBitmap().getHeight();
                pointCenterX = getPoint(pointEntity.getAngel())[0];
                pointCenterY = getPoint(pointEntity.getAngel())[1];
                pointCenterRadius = getRadius(pointEntity.getAngel());
                pointDstRect.left = (int) (pointCenterX - pointCenterRadius);
                pointDstRect.top = (int) (pointCenterY - pointCenterRadius);
                pointDstRect.right = (int) (pointCenterX + pointCenterRadius);
                pointDstRect.bottom = (int) (pointCenterY + pointCenterRadius);
                canvas.drawBitmap(pointEntity.getBitmap(), pointSrcRect, pointDstRect, null);
                setTextPaint(pointEntity.getAngel());
                textX = getTextXY(pointEntity.getText(), pointEntity.getAngel())[0];
                textY = getTextXY(pointEntity.getText(), pointEntity.getAngel())[1];
                textPaint.setColor(shadowTextColor);
                // A shadow copy offset 3 px up and left is drawn in translucent black, then the
                // white label over it.
                canvas.drawText(pointEntity.getText(), textX - 3, textY - 3, textPaint);
                textPaint.setColor(Color.WHITE);
                canvas.drawText(pointEntity.getText(), textX, textY, textPaint);
            }
        }
        //绘制中心部分
        centerDstRect.left = (int) (centerX - centerRadius);
        centerDstRect.top = (int) (centerY - centerRadius);
        centerDstRect.right = (int) (centerX + centerRadius);
        centerDstRect.bottom = (int) (centerY + centerRadius);
        canvas.drawBitmap(centerBitmap, centerSrcRect, centerDstRect, null);
        //地球文字
        textX = centerX - centerTextPaint.measureText(centerText) / 2;
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // and centers the glyphs vertically on centerY.
        textY = centerY - centerTextPaint.getFontMetrics().descent / 2 - centerTextPaint.getFontMetrics().ascent / 2;
        centerTextPaint.setColor(shadowTextColor);
        canvas.drawText(centerText, textX - 3, textY - 3, centerTextPaint);
        centerTextPaint.setColor(Color.WHITE);
        canvas.drawText(centerText, textX, textY, centerTextPaint);

        //绘制位于中心星球前方的小球
        for (PointEntity pointEntity : list) {
            // Points below the center line are in front, so painting them after the central image
            // keeps them visible over it.
            if (getPoint(pointEntity.getAngel())[1] > centerY) {
                pointSrcRect.right = pointEntity.getBitmap().getWidth();
                pointSrcRect.bottom = pointEntity.getBitmap().getHeight();
                pointCenterX = getPoint(pointEntity.getAngel())[0];
                pointCenterY = getPoint(pointEntity.getAngel())[1];
                pointCenterRadius = getRadius(pointEntity.getAngel());
                pointDstRect.left = (int) (pointCenterX - pointCenterRadius);
                pointDstRect.top = (int) (pointCenterY - pointCenterRadius);
                pointDstRect.right = (int) (pointCenterX + pointCenterRadius);
                pointDstRect.bottom = (int) (pointCenterY + pointCenterRadius);
                canvas.drawBitmap(pointEntity.getBitmap(), pointSrcRect, pointDstRect, null);
                setTextPaint(pointEntity.getAngel());
                setTextPaint(pointEntity.getAngel());
                textX = getTextXY(pointEntity.getText(), pointEntity.getAngel())[0];
                textY = getTextXY(pointEntity.getText(), pointEntity.getAngel())[1];
                textPaint.setColor(shadowTextColor);
                canvas.drawText(pointEntity.getText(), textX - 3, textY - 3, textPaint);
                textPaint.setColor(Color.WHITE);
                canvas.drawText(pointEntity.getText(), textX, textY, textPaint);
            }
        }
    }

    /**
     * 根据角度和中心点,求出角度对应在椭圆中的点
     */
    private float[] getPoint(float angle) {
        float[] point = new float[2];

        //计算思路:先计算椭圆时的点,再根据倾斜角旋转计算
        point[0] = (float) ((centerX + longAxis * Math.cos(Math.toRadians(-angle)) - centerX) * Math.cos(Math.toRadians(-slope))
                - (centerY + shortAxis * Math.sin(Math.toRadians(-angle)) - centerY) * Math.sin(Math.toRadians(-slope)) + centerX);
        point[1] = (float) ((centerX + longAxis * Math.cos(Math.toRadians(-angle)) - centerX) * Math.sin(Math.toRadians(-slope))
                + (centerY + shortAxis * Math.sin(Math.toRadians(-angle)) - centerY) * Math.cos(Math.toRadians(-slope)) + centerY);
        return point;
    }

    /**
     * 根据角度计算小星球的半径
     */
    private float getRadius(float angel) {
        // rate runs from 0 at angle 90, the top of the orbit, to 1 at angle 270, the bottom, and
        // is 0.5 at 0 or 180, so planets grow as they come toward the front.
        float rate = (float) ((Math.sin(Math.toRadians(-angel)) + 1) * 0.5);
        return minRadius + (maxRadius - minRadius) * rate;
    }

    /**
     * 根据角度设置文字画笔大小
     */
    private void setTextPaint(float angel) {
        // Uses the same 0 to 1 rate as getRadius, so each label scales with its planet between
        // minTextSize and maxTextSize.
        float rate = (float) ((Math.sin(Math.toRadians(-angel)) + 1) * 0.5);
        float textSize = minTextSize + (maxTextSize - minTextSize) * rate;
        textPaint.setTextSize(textSize);
    }

    /**
     * 获取字体xy
     */
    private float[] getTextXY(String text, float angel) {
        float[] xy = new float[2];
        //居中画字体
        xy[0] = getPoint(angel)[0] - textPaint.measureText(text) / 2;
        xy[1] = getPoint(angel)[1] - textPaint.getFontMetrics().descent / 2 - textPaint.getFontMetrics().ascent / 2;
        return xy;
    }


    private float dp2px(float value) {
        return value * getResources().getDisplayMetrics().density + 0.5f;
    }

    private float sp2px(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 开始
     */
    public void start() {
        // Has no effect while running or paused; reuses an existing handler or creates one bound
        // to the main looper so ticks run on the UI thread.
        if (status == Status.UNSTART || status == Status.STOP) {
            isStop = false;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.postDelayed(runnable, delayMillis);
            status = Status.START;
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // Callbacks are not removed here, so a tick already queued still invalidates once and then
        // stops re-posting.
        isStop = true;
        status = Status.PAUSE;
    }

    /**
     * 重新开始
     */
    public void reStart() {
        isStop = false;
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        // Removing first keeps an already queued tick from leaving two chains of runnables running
        // at once.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delayMillis);
        status = Status.START;
    }

    /**
     * 停止
     */
    public void stop() {
        // Dropping the handler means the next start builds a new one.
        isStop = true;
        if (handler != null)
            handler.removeCallbacks(runnable);
        handler = null;
        status = Status.STOP;
    }

    public enum Status {START, PAUSE, STOP, UNSTART}

    /**
     * 获取当前状态
     */
    public Status getStatus() {
        return status;
    }

    /**
     * 填充数据
     */
    public void setData(List<PlaneBean> list) {
        // Null or empty input is ignored; any other input is appended to the existing points
        // rather than replacing them.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Items are spaced evenly around the orbit, so four items start at 0, 90, 180 and
                // 270 degrees; each bean's bitmap is read in onDraw, so it must not be null.
                float angle = 360f / list.size();
                this.list.add(new PointEntity(list.get(i).getId(),list.get(i).getText(), i * angle, list.get(i).getBitmap()));
            }
            invalidate();
        }
    }

    /**
     * Per-item state for one orbiting planet; angel is its current position in degrees and keeps
     * increasing as onDraw advances it.
     */
    public class PointEntity {
        private int id;//id
        private String text;//文字
        private float angel;//角度
        private Bitmap bitmap;//图片

        public PointEntity(int id,String text, float angel, Bitmap bitmap) {
            this.id = id;
            this.text = text;
            this.angel = angel;
            this.bitmap = bitmap;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public float getAngel() {
            return angel;
        }

        public void setAngel(float angel) {
            this.angel = angel;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
