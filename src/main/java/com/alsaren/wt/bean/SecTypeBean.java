package com.alsaren.wt.bean;

/**
 * How study time is reported: type NULL (none), nm (HTTP) or ws (WebSocket), every time seconds.
 */
public class SecTypeBean {

    /**
     * type : ws
     * time : 30
     */
    private String type;
    private int time;

    public String getType() {
        return type;
    }

    public int getTime() {
        return time;
    }
}
