package com.alsaren.videoview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsaren.videoview.databinding.LayoutVideoControllerBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频页的控制层：sits over the page's player container, toggles playback on a tap, shows the
 * play button while paused and the progress in the seek bar, and reports the player's states.
 * It acts on the player only while it is the controller's component, i.e. on the playing page.
 */
public class VideoView3 extends FrameLayout implements IControlComponent {
    private final LayoutVideoControllerBinding bind;
    private ControlWrapper mControlWrapper;
    private int mPlayState = VideoView.STATE_IDLE;
    private OnVideoClickListener onVideoClickListener;
    private OnPlayListener onPlayListener;

    public VideoView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bind = LayoutVideoControllerBinding.inflate(LayoutInflater.from(context), this, true);
        bind.playBtn.setVisibility(GONE);
        // The seek bar reports seconds; the player seeks in milliseconds.
        bind.progressBar.setOnSeekBarChangeListener(time -> {
            if (mPlayState != VideoView.STATE_IDLE) {
                mControlWrapper.seekTo(time * 1000);
            }
        });
        setOnClickListener(v -> {
            if (mPlayState == VideoView.STATE_IDLE) {
                return;
            }
            boolean play = !isPlaying();
            if (play) {
                mControlWrapper.start();
            } else {
                mControlWrapper.pause();
            }
            if (onVideoClickListener != null) {
                onVideoClickListener.onClick(play);
            }
        });
    }

    /**
     * 当前页要播放的地址; the player is given it by the caller, so this view keeps nothing.
     */
    public void setUrl(String url) {
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    public boolean isPlaying() {
        return mPlayState == VideoView.STATE_PLAYING || mPlayState == VideoView.STATE_BUFFERING
                || mPlayState == VideoView.STATE_BUFFERED;
    }

    public void pause() {
        if (isPlaying()) {
            mControlWrapper.pause();
        }
    }

    /**
     * Restarts only a video this view paused; other states are left alone.
     */
    public void resume() {
        if (mPlayState == VideoView.STATE_PAUSED) {
            mControlWrapper.start();
        }
    }

    public void mute(boolean mute) {
        if (mControlWrapper != null) {
            mControlWrapper.setMute(mute);
        }
    }

    public void setProgressBarVisibility(int visibility) {
        bind.progressBar.setVisibility(visibility);
    }

    //-------------------------------------------------------------
    // IControlComponent

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        mPlayState = playState;
        bind.playBtn.setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
        if (playState == VideoView.STATE_IDLE) {
            bind.progressBar.setCurrent(0);
        }
        if (onPlayListener == null) {
            return;
        }
        switch (playState) {
            case VideoView.STATE_IDLE:
                onPlayListener.onPlayIdle();
                break;
            case VideoView.STATE_PREPARED:
                onPlayListener.onPrepared();
                break;
            case VideoView.STATE_PLAYING:
                onPlayListener.onPlaying();
                break;
            case VideoView.STATE_PAUSED:
                onPlayListener.onPlayPause();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                onPlayListener.onPlayComplete();
                break;
            case VideoView.STATE_ERROR:
                onPlayListener.onPlayError();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    /**
     * duration and position are in milliseconds; the seek bar counts 100 steps a second and shows
     * its times in seconds.
     */
    @Override
    public void setProgress(int duration, int position) {
        bind.progressBar.setMax(duration / 10);
        bind.progressBar.setMaxTime(duration / 1000);
        bind.progressBar.setCurrent(position / 10);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    public interface OnPlayListener {
        void onPrepared();

        void onPlaying();

        void onPlayPause();

        void onPlayError();

        void onPlayComplete();

        void onPlayIdle();
    }

    public interface OnVideoClickListener {
        /**
         * @param isPlaying true 点击后开始播放，false 点击后暂停
         */
        void onClick(boolean isPlaying);
    }
}
