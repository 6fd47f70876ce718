/*
 * Holds one course-list row whose eight values are set once by the constructor and then only read
 * through the getters, since there are no setters.
 */
package com.alsaren.wt.bean;

/**
 * One row of a course list: views is the play count, count the number of videos, status 1 marks
 * it new.
 */
public class CourseListBean {

    private int id;
    private String cover;
    private String title;
    private String content;
    /**
     * views is kept as text while count is an int, so the two cannot be handled the same way.
     */
    private String views;
    private int count;
    private String date;
    private int status;

    /**
     * The arguments run id, cover, title, content, views, count, date, status; four Strings sit
     * side by side, so swapping them still compiles.
     */
    public CourseListBean(int id, String cover, String title, String content, String views,
                          int count, String date, int status) {
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.content = content;
        this.views = views;
        this.count = count;
        this.date = date;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getViews() {
        return views;
    }

    public int getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }
}
