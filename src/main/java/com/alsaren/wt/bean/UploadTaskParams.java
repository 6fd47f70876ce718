package com.alsaren.wt.bean;

/**
 * Body that opens a storage upload task: the file's name, size in bytes and MIME type.
 */
public class UploadTaskParams {

    private String filename;
    private long size;
    private String mime_type;

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }
}
