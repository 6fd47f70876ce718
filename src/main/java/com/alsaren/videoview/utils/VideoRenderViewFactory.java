package com.alsaren.videoview.utils;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for the video feed: a portrait video fills the page (cropped at the sides), a
 * landscape one is fitted to the width.
 */
public class VideoRenderViewFactory extends RenderViewFactory {

    public static VideoRenderViewFactory create() {
        return new VideoRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            @Override
            public void setVideoSize(int videoWidth, int videoHeight) {
                super.setVideoSize(videoWidth, videoHeight);
                // The player sets its own scale type just before the size, so this choice wins.
                setScaleType(videoWidth < videoHeight
                        ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
            }
        };
    }
}
