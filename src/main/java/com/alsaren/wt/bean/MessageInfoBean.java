/*
 * Holds one message detail, with title, content and date as Strings set by reflection and only
 * read.
 */
package com.alsaren.wt.bean;

public class MessageInfoBean {

    /**
     * title : 公告
     * content : ...
     * date : 2023-05-01
     */
    private String title;
    private String content;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
