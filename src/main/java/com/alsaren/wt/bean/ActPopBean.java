package com.alsaren.wt.bean;

/**
 * Activity pop-up: an empty img_url means there is none to show; action is the page opened on a tap.
 */
public class ActPopBean {

    /**
     * img_url : http://.../pop.png
     * action : http://.../activity
     * content : 活动标题
     */
    private String img_url;
    private String action;
    private String content;

    public String getImg_url() {
        return img_url;
    }

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }
}
