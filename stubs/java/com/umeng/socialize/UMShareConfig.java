package com.umeng.socialize;

// Stands in for Umeng share's UMShareConfig. Shares go through Android's chooser here, with no
// platform login, so its setting has no effect.
public class UMShareConfig {

    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
