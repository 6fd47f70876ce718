package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

// Stands in for Umeng share's UMShareAPI. Shares go through Android's chooser (see ShareAction),
// which reports nothing back and holds no activity, so these calls have nothing to do.
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
