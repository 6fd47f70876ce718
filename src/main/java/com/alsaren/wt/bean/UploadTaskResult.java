/*
 * Holds the upload task reply: uri and method give the target and verb of the upload request,
 * headers go with that request, and node names the stored file.
 */
package com.alsaren.wt.bean;

import java.util.Map;

public class UploadTaskResult {

    /**
     * uri : http://host/storage/abc
     * method : PUT
     * headers : {"Content-Type":"image/png"}
     * node : abc
     */
    private String uri;
    private String method;
    private Map<String, String> headers;
    private String node;

    public String getUri() {
        return uri;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Returns the map itself, not a copy, and it is null when the key is absent.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getNode() {
        return node;
    }
}
