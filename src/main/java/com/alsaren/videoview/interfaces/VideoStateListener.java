/*
 * Callbacks for a video's playing, pause and error states.
 */
package com.alsaren.videoview.interfaces;

/**
 * 视频播放状态回调
 */
public interface VideoStateListener {
    /**
     * 开始或恢复播放，videoId 为正在播放的视频
     */
    void onPalying(String videoId);

    void onPause();

    void onError();
}
