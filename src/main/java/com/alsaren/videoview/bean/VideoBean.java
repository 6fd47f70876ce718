/*
 * Holds one feed page's data as plain fields, with one getter and one setter for each field.
 * Nothing is checked or derived, so a setter stores whatever it gets, null included.
 */
package com.alsaren.videoview.bean;

/**
 * 视频流中的一页：id、封面地址和播放地址，以及页面上展示的状态。
 * Also parsed by fastjson, so it keeps a no-arg constructor and setters.
 */
public class VideoBean {
    private String id;
    private String thumb;
    private String href;
    /**
     * 2 marks a page without a video: nothing is played there.
     */
    private int item_type;
    /**
     * Typed as Object, so whatever is stored comes back unchanged and the reader has to cast it.
     */
    private Object userBean;
    private int attent;
    private int like;
    private int iscollection;
    private String liveinfo;
    private int canPlay;

    public VideoBean() {
    }

    /**
     * Leaves every other field at its default. item_type stays 0, so the page is not the no-video
     * kind (2), and userBean and liveinfo stay null.
     */
    public VideoBean(String id, String thumb, String href) {
        this.id = id;
        this.thumb = thumb;
        this.href = href;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public Object getUserBean() {
        return userBean;
    }

    public void setUserBean(Object userBean) {
        this.userBean = userBean;
    }

    public int getAttent() {
        return attent;
    }

    public void setAttent(int attent) {
        this.attent = attent;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getIscollection() {
        return iscollection;
    }

    public void setIscollection(int iscollection) {
        this.iscollection = iscollection;
    }

    public String getLiveinfo() {
        return liveinfo;
    }

    public void setLiveinfo(String liveinfo) {
        this.liveinfo = liveinfo;
    }

    public int getCanPlay() {
        return canPlay;
    }

    public void setCanPlay(int canPlay) {
        this.canPlay = canPlay;
    }
}
