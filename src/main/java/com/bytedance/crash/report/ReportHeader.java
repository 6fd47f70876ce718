/*
 * Holds a report's JSON body, with a nested "header" object taken from a HeaderInfo.
 */
package com.bytedance.crash.report;

import com.bytedance.crash.util.JsonUtils;

import org.json.JSONObject;

public final class ReportHeader {

    public final JSONObject json = new JSONObject();

    private HeaderInfo headerInfo = new HeaderInfo();

    /**
     * Stores the HeaderInfo's json under "header" and keeps the HeaderInfo, returning this for
     * chaining.
     */
    public final ReportHeader setHeader(HeaderInfo headerInfo) {
        putValue("header", headerInfo.json);
        this.headerInfo = headerInfo;
        return this;
    }

    public final JSONObject getHeader() {
        // Null until setHeader has stored an object.
        return json.optJSONObject("header");
    }

    public final void putValue(String key, Object value) {
        JsonUtils.put(json, key, value);
    }
}
