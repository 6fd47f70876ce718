package com.bytedance.labcv.bytedcertsdk.net;

import org.json.JSONObject;

/**
 * Stands in for the face-liveness SDK's request result.
 */
public class BDResponse {
    public boolean success;
    public JSONObject jsonData;
    public int errorCode;
    public String errorMsg = "";
}
