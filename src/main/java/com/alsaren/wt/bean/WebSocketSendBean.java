/*
 * Holds one outgoing message: a video id, an int min and a token, all settable with no checks. The
 * field is spelled vedio_id, so any name-based mapping uses that key.
 */
package com.alsaren.wt.bean;

public class WebSocketSendBean {

    private String vedio_id;
    private int min;
    private String token;

    public String getVedio_id() {
        return vedio_id;
    }

    public void setVedio_id(String vedio_id) {
        this.vedio_id = vedio_id;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
