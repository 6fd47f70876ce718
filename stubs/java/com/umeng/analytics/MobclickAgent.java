package com.umeng.analytics;

// A plain stand-in for Umeng's page statistics (see com.umeng.commonsdk.UMConfigure).

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
