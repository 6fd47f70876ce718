package com.umeng.socialize;

// Stands in for Umeng share's PlatformConfig. Shares go through Android's chooser here instead of
// platform SDKs, so platform keys and the WeChat file provider are not needed and not kept.
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
