package com.alsaren.wt.bean;

/**
 * One course card on the home page: views is the play count, count the number of videos.
 */
public class HomeVideoListBean {

    private int id;
    private String views;
    private String coverUrl;
    private String count;
    private String content;

    public HomeVideoListBean(int id, String views, String coverUrl, String count, String content) {
        this.id = id;
        this.views = views;
        this.coverUrl = coverUrl;
        this.count = count;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getViews() {
        return views;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCount() {
        return count;
    }

    public String getContent() {
        return content;
    }
}
