package com.alsaren.wt.bean;

/**
 * One app release; is_forced 1 means the update can't be skipped.
 */
public class AppVersionBean {

    /**
     * version_code : 3
     * version : 1.0.3
     * link : http://.../app.apk
     * is_forced : 0
     * description : 修复已知问题
     */
    private int version_code;
    private String version;
    private String link;
    private int is_forced;
    private String description;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion() {
        return version;
    }

    public String getLink() {
        return link;
    }

    public int getIs_forced() {
        return is_forced;
    }

    public String getDescription() {
        return description;
    }
}
