package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

// Stands in for Umeng share's ShareAction: share() hands the text, web page or image address as
// plain text to Android's ACTION_SEND chooser, started from the activity.
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;
    private UMWeb web;
    private UMImage image;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    /**
     * Opens the chooser with the text, the page's title, description and URL and the image's
     * address, each once, one a line. The listener gets onStart before and onResult after;
     * onError if the image could not be saved.
     */
    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Set<String> parts = new LinkedHashSet<>();
        parts.add(text);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (web != null) {
            parts.add(web.getTitle());
            parts.add(web.getDescription());
            parts.add(web.getUrl());
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        }
        try {
            if (image != null) {
                parts.add(image.toUrl());
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        parts.remove(null);
        parts.remove("");
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.join("\n", parts));
        activity.startActivity(Intent.createChooser(send, "分享"));
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
