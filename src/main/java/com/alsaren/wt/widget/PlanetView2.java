/*
 * Draws a ring of seven planet bitmaps tilted in 3D around a central image, with an animation that
 * spins and wobbles the ring and moves the center image up and down. setData places each planet on
 * a flat circle in screen space. On every frame onDraw rotates those points by angleX, angleY and
 * angleZ, then uses each rotated depth to decide whether the planet is painted before or after the
 * center image and how large it is. One ObjectAnimator drives the angles and drift through the
 * public setters, and start, pause and reSet control it. setData needs the view measured first,
 * because the circle uses centerX, centerY and radius.
 */
package com.alsaren.wt.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.alsaren.wt.R;

import java.util.ArrayList;
import java.util.List;

public class PlanetView2 extends View {
    /**
     * Filled only by setData; the order of entries is also the painting order within each depth
     * pass.
     */
    private List<PlanetBean> list = new ArrayList<>();
    /**
     * radius is the orbit radius set in onMeasure; radiusC and radiusR are the half-sizes, in px,
     * of the center image and of a planet at depth zero.
     */
    private float width, height, centerX, centerY, radius, radiusC, radiusR;
    /**
     * Scratch holder for the last rotated point, overwritten for each planet in each pass of
     * onDraw.
     */
    private float[] temLocation;
    private float difference, driftValue;//角度变换期间圆环差值
    //动画X/Y/Z方向的角度值
    private float angleX = 295, angleY = 0, angleZ = -13;
    /**
     * Animates angleX, angleY, angleZ and drift together; its started state also picks which
     * bitmap set onDraw uses.
     */
    private ObjectAnimator animator;
    private PropertyValuesHolder holderX, holderY, holderZ, holderDrift;
    /**
     * Vertical offset in px added to the center image only; the animator takes it from 0 to
     * -driftValue and back, which moves the image up.
     */
    private float drift;//中心漂移
    private Matrix mMatrix;
    private Camera mCamera;
    /**
     * Source rectangles start at the origin and take their right and bottom from the chosen bitmap
     * each frame, so the whole bitmap is scaled into the destination.
     */
    private Rect srcRectC, dstRectC, srcRectR, dstRectR;
    private Bitmap bitmapC, initBitmapC;

    public PlanetView2(Context context) {
        this(context, null);
    }

    public PlanetView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanetView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into the PlanetView2 styleable: 0 difference, 1 driftValue,
        // 2 radiusC, 3 radiusR, each falling back to a dp default converted to px.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PlanetView2, defStyleAttr, 0);
        radiusR = ta.getDimension(3, dp2px(25));
        radiusC = ta.getDimension(2, dp2px(50));
        difference = ta.getDimension(0, dp2px(7));
        driftValue = ta.getDimension(1, dp2px(25));
        ta.recycle();
        // init must run after the attributes are read, since holderDrift captures driftValue when
        // it is built.
        init();
    }


    private void init() {
        mMatrix = new Matrix();
        mCamera = new Camera();
        // Each holder names a property, so the animator calls setAngleX, setAngleY, setAngleZ and
        // setDrift. One 7840 ms cycle turns angleY a full circle while the X tilt and Z roll swing
        // out and back, so both ends of a cycle match and the infinite linear repeat has no jump.
        holderX = PropertyValuesHolder.ofFloat("angleX", -65F, -80F, -65F);
        holderY = PropertyValuesHolder.ofFloat("angleY", 0F, 360F);
        holderZ = PropertyValuesHolder.ofFloat("angleZ", -10F, 11F, -10F);
        holderDrift = PropertyValuesHolder.ofFloat("drift", 0F, -driftValue, 0F);
        animator = ObjectAnimator.ofPropertyValuesHolder(this, holderX, holderY, holderZ, holderDrift);
        animator.setDuration(7840L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);

        // Two center bitmaps: bitmapC while the animator is started, initBitmapC otherwise.
        bitmapC = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_plane2_center);
        initBitmapC = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_plane2_center_init);

        srcRectC = new Rect(0, 0, 0, 0);
        dstRectC = new Rect();

        srcRectR = new Rect(0, 0, 0, 0);
        dstRectR = new Rect();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is taken from the width spec, so the view is always square with a side equal to
        // the offered width, whatever height was asked for.
        width = height = MeasureSpec.getSize(widthMeasureSpec);
        // The orbit leaves radiusR at each edge so a planet at depth zero fits; for example, width
        // 400 and radiusR 25 give center 200,200 and radius 175.
        radius = width / 2F - radiusR;//定轨道大圆半径
        centerX = width / 2F;
        centerY = height / 2F;
        setMeasuredDimension((int) width, (int) height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // First pass: planets with depth zero or more are behind the center image, so they are
        // painted before it and it covers them.
        for (int i = 0; i < list.size(); i++) {
            temLocation = calculateRotatedPoint(list.get(i).getLocation());
            if (temLocation[2] >= 0) {//画出中心图后面的星球
                // Animated bitmaps are used once start() has run. pause() leaves the animator
                // reported as started, so the initial bitmaps show only before start() or after reSet().
                srcRectR.right = (animator.isStarted() ? list.get(i).getBitmap() : list.get(i).getInitBitmap()).getWidth();
                srcRectR.bottom = (animator.isStarted() ? list.get(i).getBitmap() : list.get(i).getInitBitmap()).getHeight();
                // Half-size grows as depth falls: half = radiusR - z / radius * difference. With
                // radiusR 25, difference 7 and radius 175, z = 175 gives 18 and z = -175 gives 32,
                // so far planets look smaller.
                dstRectR.left = (int) (temLocation[0] - (-temLocation[2] / radius * difference + radiusR));
                dstRectR.top = (int) (temLocation[1] - (-temLocation[2] / radius * difference + radiusR));
                dstRectR.right = (int) (temLocation[0] + (-temLocation[2] / radius * difference + radiusR));
                dstRectR.bottom = (int) (temLocation[1] + (-temLocation[2] / radius * difference + radiusR));
                canvas.drawBitmap(animator.isStarted() ? list.get(i).getBitmap() : list.get(i).getInitBitmap(), srcRectR, dstRectR, null);
            }
        }

        // The center image is a square of half-size radiusC shifted vertically by drift; its
        // horizontal position stays fixed.
        dstRectC.left = (int) (centerX - radiusC);
        dstRectC.top = (int) (centerY - radiusC + drift);
        dstRectC.right = (int) (centerX + radiusC);
        dstRectC.bottom = (int) (centerY + radiusC + drift);
        srcRectC.right = (animator.isStarted() ? bitmapC : initBitmapC).getWidth();
        srcRectC.bottom = (animator.isStarted() ? bitmapC : initBitmapC).getHeight();
        canvas.drawBitmap(animator.isStarted() ? bitmapC : initBitmapC, srcRectC, dstRectC, null);

        // Second pass: planets with negative depth are nearer than the center image, so painting
        // them last puts them on top. Each point is rotated again here rather than reused from the
        // first pass.
        for (int i = 0; i < list.size(); i++) {
            temLocation = calculateRotatedPoint(list.get(i).getLocation());
            if (temLocation[2] < 0) {//画出中心图前面的星球
                srcRectR.right = (animator.isStarted() ? list.get(i).getBitmap() : list.get(i).getInitBitmap()).getWidth();
                srcRectR.bottom = (animator.isStarted() ? list.get(i).getBitmap() : list.get(i).getInitBitmap()).getHeight();
                dstRectR.left = (int) (temLocation[0] - (-temLocation[2] / radius * difference + radiusR));
                dstRectR.top = (int) (temLocation[1] - (-temLocation[2] / radius * difference + radiusR));
                dstRectR.right = (int) (temLocation[0] + (-temLocation[2] / radius * difference + radiusR));
                dstRectR.bottom = (int) (temLocation[1] + (-temLocation[2] / radius * difference + radiusR));
                canvas.drawBitmap(animator.isStarted() ? list.get(i).getBitmap() : list.get(i).getInitBitmap(), srcRectR, dstRectR, null);
            }
        }
    }

    /**
     * 根据角度获取圆轨道位置
     */
    private float[] getOriginalRoundXY(float angleIncrement) {
        // Angles run counterclockwise on screen because y is subtracted and screen y grows
        // downward. For angle 90 with center 200,200 and radius 175 the point is 200,25. Depth is
        // 0, so every base point lies in the screen plane.
        double angleRad = Math.toRadians(angleIncrement);
        double cosVal = Math.cos(angleRad);
        double sinVal = Math.sin(angleRad);
        return new float[]{(float) (centerX + cosVal * radius), (float) (centerY - sinVal * radius), 0F};
    }

    /**
     * 将轨道上的点按当前角度绕中心旋转
     */
    private float[] calculateRotatedPoint(float[] point) {

        // 将角度转换为弧度
        double rotationXRad = Math.toRadians(angleX);
        // Angles are read from the fields at call time, so a point is rotated by whatever pose the
        // animator set last.
        double rotationYRad = Math.toRadians(angleY);
        double rotationZRad = Math.toRadians(angleZ);


        // 构建绕x、y、z轴旋转的旋转矩阵
        double[][] rotationMatrixX = {
                {1, 0, 0},
                {0, Math.cos(rotationXRad), -Math.sin(rotationXRad)},
                {0, Math.sin(rotationXRad), Math.cos(rotationXRad)}
        };

        double[][] rotationMatrixY = {
                {Math.cos(rotationYRad), 0, Math.sin(rotationYRad)},
                {0, 1, 0},
                {-Math.sin(rotationYRad), 0, Math.cos(rotationYRad)}
        };

        double[][] rotationMatrixZ = {
                {Math.cos(rotationZRad), -Math.sin(rotationZRad), 0},
                {Math.sin(rotationZRad), Math.cos(rotationZRad), 0},
                {0, 0, 1}
        };

        // 构建点的矩阵
        float[] pointMatrix = new float[]{point[0] - centerX, point[1] - centerY, point[2]};
        // The point is rotated about the view center by X first, then Y, then Z; the order matters
        // because 3D rotations do not commute. Example: the top point (0, -175, 0) relative to the
        // center, with angleX -65, becomes y about -74 and z about 159, so the ring is squashed
        // vertically and that point falls behind the center image, while the bottom point gets z
        // about -159 and comes forward.
        float[] pt = multiplyMatrixAndPoint(rotationMatrixZ, multiplyMatrixAndPoint(rotationMatrixY, multiplyMatrixAndPoint(rotationMatrixX, pointMatrix)));
        // Only x and y are shifted back; z stays relative to the center plane, which is what
        // onDraw compares against zero.
        return new float[]{pt[0] + centerX, pt[1] + centerY, pt[2]};
    }

    // 矩阵与点相乘

    private float[] multiplyMatrixAndPoint(double[][] m, float[] p) {
        // Plain 3x3 matrix times column vector, computed in double and narrowed to float.
        float[] result = new float[3];

        for (int i = 0; i < 3; i++) {
            result[i] = (float) (m[i][0] * p[0] + m[i][1] * p[1] + m[i][2] * p[2]);
        }

        return result;
    }


    public float getAngleY() {
        return angleY;
    }


    /**
     * The animator calls this on every frame; invalidate requests the redraw that picks up the new
     * pose.
     */
    public void setAngleY(float angleY) {
        this.angleY = angleY;
        invalidate();
    }

    public float getAngleX() {
        return angleX;
    }


    public void setAngleX(float angleX) {
        this.angleX = angleX;
        invalidate();
    }

    public float getAngleZ() {
        return angleZ;
    }

    public void setAngleZ(float angleZ) {
        this.angleZ = angleZ;
        invalidate();
    }

    public float getDrift() {
        return drift;
    }

    /**
     * Unlike the angle setters this does not invalidate; while animating, the new drift is drawn
     * by the redraw that the angle setters request in the same frame.
     */
    public void setDrift(float drift) {
        this.drift = drift;
    }

    private float dp2px(float dpVal) {
        // Scales dp by screen density and adds 0.5 px; the result stays a float.
        return dpVal * getResources().getDisplayMetrics().density + 0.5F;
    }


    /**
     * Holds one planet's pair of bitmaps and its base point on the flat circle; the location array
     * is kept by reference and read every frame. As a non-static inner class, each instance also
     * refers to the enclosing view.
     */
    public class PlanetBean {
        private Bitmap initBitmap, bitmap;
        private float[] location;

        public PlanetBean() {

        }

        public PlanetBean(Bitmap initBitmap, Bitmap bitmap, float[] location) {
            this.initBitmap = initBitmap;
            this.bitmap = bitmap;
            this.location = location;
        }

        public Bitmap getInitBitmap() {
            return initBitmap;
        }

        public void setInitBitmap(Bitmap initBitmap) {
            this.initBitmap = initBitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public float[] getLocation() {
            return location;
        }

        public void setLocation(float[] location) {
            this.location = location;
        }
    }


    /**
     * Rebuilds the list with seven planets spaced by the integer angle 360 * i / 7, giving 0, 51,
     * 102, 154, 205, 257 and 308 degrees. Call it after measurement, because base points use
     * centerX, centerY and radius as they stand; each call decodes fresh bitmaps.
     */
    public void setData() {
        list.clear();
        int count = 7;
        for (int i = 0; i < count; i++) {
            int resultRid = 0;
            int initRid = 0;
            switch (i) {
                case 0:
                    resultRid = R.mipmap.icon_plane2_round0;
                    initRid = R.mipmap.icon_plane2_round0_init;
                    break;
                case 1:
                    resultRid = R.mipmap.icon_plane2_round1;
                    initRid = R.mipmap.icon_plane2_round1_init;
                    break;
                case 2:
                    resultRid = R.mipmap.icon_plane2_round2;
                    initRid = R.mipmap.icon_plane2_round2_init;
                    break;
                case 3:
                    resultRid = R.mipmap.icon_plane2_round3;
                    initRid = R.mipmap.icon_plane2_round3_init;
                    break;
                case 4:
                    resultRid = R.mipmap.icon_plane2_round4;
                    initRid = R.mipmap.icon_plane2_round4_init;
                    break;
                case 5:
                    resultRid = R.mipmap.icon_plane2_round5;
                    initRid = R.mipmap.icon_plane2_round5_init;
                    break;
                case 6:
                    resultRid = R.mipmap.icon_plane2_round6;
                    initRid = R.mipmap.icon_plane2_round6_init;
                    break;
            }
            // The constructor takes the initial bitmap first and the animated one second.
            PlanetBean planetBean = new PlanetBean(
                    BitmapFactory.decodeResource(getResources(), initRid),
                    BitmapFactory.decodeResource(getResources(), resultRid),
                    getOriginalRoundXY(360 * i / count));
            list.add(planetBean);
        }
        invalidate();
    }

    public void start() {
        // A paused animator still reports started, so it is resumed rather than restarted.
        if (animator != null && animator.isPaused()) {
            animator.resume();
        } else if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    public void pause() {
        if (animator != null) {
            // Freezes the pose where it is; start resumes from this point.
            animator.pause();
        }
    }

    /**
     * Restores the pre-animation pose. The animator is cancelled, so start() runs it afresh.
     */
    public void reSet() {
        if (animator != null) {
            // Cancelling first stops the animator from writing the fields on a later frame, which
            // would undo the reset. The fields are set directly, so one invalidate covers them
            // all; 295 on X is the same tilt as the animator's -65.
            animator.cancel();
        }
        angleX = 295;
        angleY = 0;
        angleZ = -13;
        drift = 0F;
        invalidate();
    }
}
