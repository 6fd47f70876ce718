package com.alsaren.videoview.interfaces;

import android.widget.ImageView;

import com.alsaren.videoview.widget.VideoPlayWrap3;

/**
 * 封面加载回调：sizes the loaded drawable into the cover as VideoPlayWrap3.ImageLoadCallback does,
 * and drops results that arrive after release().
 */
public class ImageLoadCallback2 extends VideoPlayWrap3.ImageLoadCallback {

    public ImageLoadCallback2(ImageView cover) {
        super(cover);
    }
}
