package com.alsaren.videoview.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * Controller of the feed's shared player. It has no views of its own: each page's VideoView3 is
 * added as a dissociated component and shows the state and progress.
 */
public class VideoViewController extends BaseVideoController {

    public VideoViewController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * The player moves from page to page, so the page it left stops getting its state: only the
     * last dissociated component added stays attached.
     */
    @Override
    public void addControlComponent(IControlComponent component, boolean isDissociate) {
        if (isDissociate) {
            removeAllDissociateComponents();
        }
        super.addControlComponent(component, isDissociate);
    }
}
