package com.alsaren.wt.bean;

/**
 * An agreement: its page url, or its HTML content when url is empty.
 */
public class ProtrolBean {

    /**
     * url : 
     * content : <p>...</p>
     */
    private String url;
    private String content;

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
