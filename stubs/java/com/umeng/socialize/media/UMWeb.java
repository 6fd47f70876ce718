package com.umeng.socialize.media;

// Stands in for Umeng share's UMWeb: a web page to share, by URL, title and description.
public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    /** A thumbnail goes with the page's card on a platform; shared as text it is dropped. */
    public void setThumb(UMImage thumb) {
    }
}
