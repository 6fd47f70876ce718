/*
 * Holds one content string, which is read-only because there is no setter.
 */
package com.alsaren.wt.bean;

public class AboutBean {

    /**
     * content : <p>...</p>
     */
    private String content;

    public String getContent() {
        return content;
    }
}
