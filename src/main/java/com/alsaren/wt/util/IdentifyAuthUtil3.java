/*
 * Runs identity verification with liveness through BytedFaceLiveManager in three chained
 * asynchronous steps: signing credentials are set, a token is requested with the ID name, ID
 * number and liveness settings, and the face certification flow is launched with the returned
 * token and request id. Each step starts only inside the callback of the step before it, so this
 * order is fixed. Results reach the caller through OnIdentityListener, every call to which is
 * guarded against a null listener. getErrorMsgByCode turns known status codes into readable
 * messages for both the error and the result paths.
 */
package com.alsaren.wt.util;

import android.content.Context;

import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.bytedance.labcv.bytedcertsdk.manager.BytedFaceLiveManager;
import com.bytedance.labcv.bytedcertsdk.model.CertConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IdentifyAuthUtil3 {

    /**
     * The token request is made only inside the credential callback, and that callback's result
     * string s is never checked, so the flow continues whatever it reports. name and no go into
     * the request unchanged as idcard_name and idcard_no.
     */
    public static void start(Context context, String name, String no, String accessKey, String secretAccessKey, String stsToken, OnIdentityListener onIdentityListener) {

        BytedFaceLiveManager.getInstance().setSignAccessKeySecretAccessKey(context, accessKey, secretAccessKey, stsToken,
                new SDKCallBack.StringResultCallback() {
                    @Override
                    public void onResultFinish(String s) {
                        Map<String, String> customParams = new HashMap<>();
                        customParams.put("idcard_name", name);
                        customParams.put("idcard_no", no);
                        //高级配置项
                        customParams.put("risk_liveness_type", "{\"medium\":\"motion\"}");
                        // Like risk_liveness_type, the motion list and the motion count are JSON
                        // strings keyed by "medium".
                        customParams.put("risk_motion_list", "{\"medium\":[\"0\",\"1\",\"2\",\"3\"]}");
                        customParams.put("risk_motion_count", "{ \"medium\":3}");
                        customParams.put("liveness_timeout", "30");//整个活体的超时时间，单位秒
                        customParams.put("max_liveness_trial", "10");//可调用活体的次数
                        // The bytedToken and requestId passed to this callback are the inputs
                        // startFaceCert needs, so face certification cannot begin before this
                        // callback runs.
                        BytedFaceLiveManager.getInstance().startBytedToken(true, customParams, new SDKCallBack.BytedTokenCallback() {
                            @Override
                            public void onBytedTokenFinish(int i, String s, String bytedToken, String requestId, JSONObject jsonObject) {
                                // i 不为0 时报错结束（algorithm_base_resp 中 status_code 不为0 时报该错误码），否则开启人脸上传流程

                                int status_code = 0;
                                // Only a nonzero i is examined. If algorithm_base_resp is absent
                                // or its status_code is 0, the error is reported with i and s, and
                                // the flow ends before startFaceCert.
                                if (i != 0) {
                                    // optJSONObject gives null for a missing object and optInt
                                    // gives 0 for a missing status_code, so only a present nonzero
                                    // code replaces i. Example: i = 1 with status_code 210205
                                    // reports "210205," followed by that code's message. A
                                    // status_code of 999 reports "999," with an empty message,
                                    // since getErrorMsgByCode has no entry for it.
                                    if (jsonObject != null) {
                                        JSONObject algorithmBaseResponse = jsonObject.optJSONObject("algorithm_base_resp");
                                        if (algorithmBaseResponse != null) {
                                            status_code = algorithmBaseResponse.optInt("status_code");
                                            if (status_code != 0) {
                                                if (onIdentityListener != null) {
                                                    onIdentityListener.onError(status_code + "," + getErrorMsgByCode(status_code));
                                                }
                                                return;
                                            }
                                        }
                                    }
                                    if (onIdentityListener != null) {
                                        onIdentityListener.onError(i + "," + s);
                                    }
                                    return;
                                }
                                //开启人脸上传流程
                                BytedFaceLiveManager.getInstance().startFaceCert(context, new CertConfig(true, true, false), bytedToken, requestId, new SDKCallBack.ResultCallback() {
                                    @Override
                                    public void onResultFinish(int i, String s, JSONObject supply) {
                                        if (onIdentityListener != null) {
                                            String msg = "";
                                            if (supply != null) {
                                                JSONObject algorithmBaseResponse = supply.optJSONObject("algorithm_base_resp");
                                                if (algorithmBaseResponse != null) {
                                                    // success comes only from i and msg comes only from
                                                    // the status code, so the two are independent. For
                                                    // example, i = 0 with a listed nonzero code still
                                                    // reports success together with a message, and an
                                                    // unlisted or zero code leaves msg empty.
                                                    int status_code = algorithmBaseResponse.optInt("status_code");
                                                    if (status_code != 0) {
                                                        msg = getErrorMsgByCode(status_code);
                                                    }
                                                }
                                            }
                                            onIdentityListener.onResult(i == 0, bytedToken, msg);
                                        }
                                    }
                                });

                                // onStart is called as soon as startFaceCert returns, not when
                                // face certification ends; the outcome arrives later through
                                // onResult.
                                if (onIdentityListener != null) {
                                    onIdentityListener.onStart();
                                }
                            }
                        });

                    }
                });
    }

    /**
     * Unlisted codes, including 0, give an empty string, so callers add no message text for them.
     */
    private static String getErrorMsgByCode(int code) {
        switch (code) {
            case 201202:
                return "输入参数不合法";
            case 210104:
                return "输入认证字段不匹配";
            case 210202:
                return "身份证号无效或不符合规范";
            case 210204:
                return "姓名不符合规则";
            case 210205:
                return "身份证查询无结果";
            case 210206:
                return "姓名不匹配";
            case 210207:
                return "认证不一致，姓名与身份证号不匹配";
            case 201403:
                return "身份证认证次数超出当日上限";

        }

        return "";
    }

    /**
     * When the token step fails, onError ends the run and onStart is never called. On the other
     * path, onStart follows the face-certification launch and onResult carries the outcome.
     */
    public interface OnIdentityListener {
        void onStart();

        void onError(String msg);

        void onResult(boolean success, String token, String msg);
    }
}
