package com.alsaren.videoview.player;

import android.content.Context;

/**
 * DKPlayer's VideoView with a getter for the URL last given to setUrl.
 */
public class VideoView extends xyz.doikki.videoplayer.player.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public String getmUrl() {
        return mUrl;
    }
}
