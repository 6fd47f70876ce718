/*
 * A FrameLayout around an inflated seek bar and a time layer with current and end labels.
 * Long-pressing or dragging expands the bar and fades in the time; releasing shrinks and hides
 * them. The wrapper handles its own touches: DOWN starts a 400 ms long-press timer, MOVE turns x
 * into a time, UP reports it and schedules the collapse, and MOVE, UP and CANCEL events are also
 * forwarded to the inner seek bar. Shared state ties these together: slideTime holds the last
 * computed time, isShow blocks progress updates while expanded, and isShrinking stops a second
 * collapse. Seek times go to OnSeekBarChangeListener, and expand and collapse to
 * OnSeekBarStateChangeListener.
 */
package com.alsaren.videoview.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.alsaren.videoview.R;
import com.alsaren.videoview.databinding.LayerVideoSeekbarBinding;

public class VideoSeekBar extends FrameLayout {
    private static final String TAG = "VideoSeekBar";

    private LayerVideoSeekbarBinding bind;
    private OnSeekBarChangeListener onSeekBarChangeListener;
    private OnSeekBarStateChangeListener onSeekBarStateChangeListener;
    private long timeDown;
    private long timeMove;
    /**
     * Also used as the delay before collapsing after ACTION_UP.
     */
    public final static long TIME_LONG_CLICK_DURATION = 400;  //长按触发时长
    /**
     * Raw screen coordinates, compared with raw move coordinates only for the touch-slop log.
     */
    private float xDown;
    private float yDown;
    /**
     * Last time shown, in the unit of maxTime, truncated to whole units; it is the value reported
     * when a seek ends.
     */
    private long slideTime;
    private long maxTime;
    /**
     * True from ACTION_DOWN until the next MOVE, UP or CANCEL; the delayed runnable checks it.
     */
    private boolean isLongClick;
    /**
     * True once onStopTrackingTouch has already collapsed the bar, so the delayed collapse after
     * ACTION_UP skips itself; every expand path resets it to false.
     */
    private boolean isShrinking =false;

    public VideoSeekBar(Context context) {
        super(context);
        init();
    }

    public VideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Inflated without a parent, then added at full width and wrapped height.
        this.bind = LayerVideoSeekbarBinding.inflate(LayoutInflater.from(getContext()));
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(bind.getRoot(),params);
        bind.seekBar.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                isShrinking=false;
                expandSeekbarAnim();
                showProgressTimeAnim();
                // Returning false does not mark the long click as consumed.
                return false;
            }
        });
        bind.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Integer division; for example, progress 12345 gives 123, which formatTime shows
                // as "02:03".
                int currentTime = (int) (progress / 100);
                updateTimeTxt(currentTime);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStartTrackingTouch: 111 ");
                isShrinking = false;
                expandSeekbarAnim();
                showProgressTimeAnim();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStopTrackingTouch: 222 ");
                // Set before collapsing so the delayed runnable queued by the wrapper's ACTION_UP
                // does not animate a second time.
                isShrinking = true;
                shrinkSeekbarAnim();
                hideProgressTimeAnim();
                if (onSeekBarChangeListener != null) {
                    // Reports the time last written by updateTimeTxt, from either the seek bar's
                    // progress or the wrapper's drag.
                    onSeekBarChangeListener.onSeekChange(slideTime);
                }
            }
        });
    }

    public OnSeekBarChangeListener getOnSeekBarChangeListener() {
        return onSeekBarChangeListener;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    public OnSeekBarStateChangeListener getOnSeekBarStateChangeListener() {
        return onSeekBarStateChangeListener;
    }

    public void setOnSeekBarStateChangeListener(OnSeekBarStateChangeListener onSeekBarStateChangeListener) {
        this.onSeekBarStateChangeListener = onSeekBarStateChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                isLongClick = false;
                timeMove = System.currentTimeMillis();
                float xMove = event.getRawX();
                float yMove = event.getRawY();
                float xDistance = xMove - xDown;
                Log.d(TAG, "onTouchEvent: ACTION_MOVE");
                if (xDistance >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    Log.d(TAG, "onTouchEvent: ACTION_MOVE " + xDistance);
                }
                // Uses the x coordinate within this view. For example, width 1080, x 540 and maxTime
                // 200 give 100, shown as "01:40".
                slideTime(event.getX());
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                isLongClick = false;
                // A cancelled gesture only collapses the bar. A drag that the inner seek bar tracks
                // (it is pressed) is reported by its onStopTrackingTouch instead.
                if (onSeekBarChangeListener != null && event.getAction() == MotionEvent.ACTION_UP && !bind.seekBar.isPressed()) {
                    onSeekBarChangeListener.onSeekChange(slideTime);
                }
                // Collapses after the long-press delay unless onStopTrackingTouch already did.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!isShrinking) {
                            shrinkSeekbarAnim();
                            hideProgressTimeAnim();
                        }
                    }
                },TIME_LONG_CLICK_DURATION);
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                timeDown = System.currentTimeMillis();
                isLongClick = true;
                xDown = event.getRawX();
                yDown = event.getRawY();
                Log.d(TAG, "onTouchEvent: ACTION_DOWN ");
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Still true only if no ACTION_MOVE, ACTION_UP or ACTION_CANCEL arrived
                        // within 400 ms.
                        if (isLongClick) {
                            isShrinking=false;
                            expandSeekbarAnim();
                            showProgressTimeAnim();
                        }
                    }
                }, TIME_LONG_CLICK_DURATION);
                // Returning true keeps the rest of the gesture coming to this view. DOWN returns
                // here and is not forwarded to the inner seek bar.
                return true;
            }
        }
        Log.d(TAG, "onTouchEvent: OUT");
        // MOVE, UP and CANCEL reach this point after their cases and are passed to the inner seek
        // bar, along with any action not listed above.
        slidSeekBar(event);
        return super.onTouchEvent(event);
    }

    /**
     * Sets the seek bar's range in progress units. setMaxTime separately sets the time used for
     * drag calculation and the end label, so callers set both.
     */
    public void setMax(int duration) {
        setSeekbarMax(duration);
    }

    public void setMaxTime(long duration) {
        maxTime = duration;
    }

    private void setSeekbarMax(int duration) {
        bind.seekBar.setMax(duration);
    }

    private boolean isShow = false;

    public void setCurrent(int current) {
        // While expanded, playback progress is ignored so it does not overwrite the position the
        // user is choosing.
        if (isShow) {
            return;
        }
        bind.seekBar.setProgress(current);
    }

    private void slidSeekBar(MotionEvent event) {
        bind.seekBar.onTouchEvent(event);
    }


    private void slideTime(float xMove) {
        // x is not clamped, so a drag past either edge gives a time below 0 or above maxTime.
        float percent = xMove / getWidth();
        float currentPressTime = maxTime * percent;
        Log.d(TAG, "slideTime: " + percent + ", maxTime = " + maxTime + ", currentSlideTime= " + currentPressTime);
        updateTimeTxt(currentPressTime);
    }

    private void updateTimeTxt(float currentPressTime) {
        // The stored value and the label both drop the fraction.
        slideTime = (long) currentPressTime;
        bind.txtCurrentTime.setText(formatTime((int) currentPressTime));
        bind.txtEndTime.setText(formatTime(maxTime));
    }

    /**
     * 将秒数格式化为时间字符串
     */
    private String formatTime(long time) {
        // 格式化时间展示
        long hours = time / 3600;
        // The arithmetic takes whole seconds: 3725 gives hours 1, minutes 62 − 60 = 2 and seconds
        // 5, so "01:02:05". Under an hour, for example 125, it gives "02:05".
        long minutes = time / 60;
        minutes -= hours * 60;
        long seconds = time - hours * 3600 - minutes * 60;
        StringBuilder timeHistoryStr = new StringBuilder();
        // Each part is zero-padded to two digits only when below 10; larger values print as they
        // are.
        String hoursStr = hours < 10 ? ("0" + hours) : String.valueOf(hours);
        String minutesStr = minutes < 10 ? ("0" + minutes) : String.valueOf(minutes);
        String secondsStr = seconds < 10 ? ("0" + seconds) : String.valueOf(seconds);
        if (hours > 0) {
            timeHistoryStr.append(hoursStr).append(":").append(minutesStr).append(":").append(secondsStr);
        } else {
            timeHistoryStr.append(minutesStr).append(":").append(secondsStr);
        }
        return timeHistoryStr.toString();
    }

    private void slideVideoFrame() {
    }

    private void expandSeekbarAnim() {
        // Set before animating so setCurrent is blocked for the whole expanded period.
        isShow = true;
        if(onSeekBarStateChangeListener != null){
            onSeekBarStateChangeListener.onSeekbarStateChange(true);
        }
        int height = bind.seekBar.getHeight();
        // Stretches the bar vertically from 1x to 4x over 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(bind.seekBar, "scaleY", 1f, 4f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float val = valueAnimator.getAnimatedFraction();
                bind.seekBar.setScaleY(val);
            }
        });
    }

    public void shrinkSeekbarAnim() {
        // Public so callers can collapse the bar themselves; it clears isShow, so setCurrent
        // applies progress again.
        isShow = false;
        if(onSeekBarStateChangeListener != null){
            onSeekBarStateChangeListener.onSeekbarStateChange(false);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(bind.seekBar, "scaleY", 4f, 1f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float val = valueAnimator.getAnimatedFraction();
                bind.seekBar.setScaleY(val);
            }
        });
    }

    private void showProgressTimeAnim() {
        // The background is shown only together with the time layer; hideProgressTimeAnim removes
        // it.
        bind.getRoot().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_seek_bar));
        // Made visible before the fade-in so the alpha change can be seen.
        bind.layerTime.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(bind.layerTime, "alpha", 0f, 1f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float val = valueAnimator.getAnimatedFraction();
                bind.layerTime.setAlpha(val);
            }
        });
    }

    public void hideProgressTimeAnim() {
        // The background is removed at once, while the time layer fades out over 300 ms.
        bind.getRoot().setBackground(null);
        ObjectAnimator animator = ObjectAnimator.ofFloat(bind.layerTime, "alpha", 1f, 0f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // INVISIBLE after the fade keeps the layer's layout space.
                bind.layerTime.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float val = valueAnimator.getAnimatedFraction();
                bind.layerTime.setAlpha(val);
            }
        });
    }

    public interface OnSeekBarChangeListener {
        /**
         * Receives slideTime, in the unit set by setMaxTime or derived from progress / 100.
         */
        void onSeekChange(long time);
    }

    public interface OnSeekBarStateChangeListener{
        /**
         * true when the bar expands, false when it shrinks.
         */
        void onSeekbarStateChange(boolean isShowSeekbar);
    }
}
