/*
 * Groups the types for an identity-verification call: start and startLive take a StartData holding
 * the request fields and an IdentityResultListener. onVerify reports the userSign and faceId pair
 * that getResult takes as its input.
 */
package com.alsaren.wt.util;

import android.app.Activity;

public class IdentityAuthUtil {
    private static final String TAG = "IdentityAuthUtil";
    public static final String accessKey = "";
    public static final String secretAccessKey = "";
    public static final String stsToken = "";

    public static void start(Activity activity, StartData data, IdentityResultListener listener) {
    }

    private static void getResult(Activity activity, String userSign, String faceId) {
    }

    public static void startLive(Activity activity, StartData data, IdentityResultListener listener) {
    }

    public interface IdentityResultListener {
        void onSuccess();

        void onFailed(String msg);

        void onVerify(String userSign, String faceId);
    }

    /**
     * Only agreementNo, userId, openApiNonce, userSign and faceId are public. The other fields
     * have package access and keep their initial values unless code in com.alsaren.wt.util sets
     * them.
     */
    public static class StartData {
        String openApiAppId = "YOUR_OPEN_API_APP_ID";
        public String agreementNo, userId, openApiNonce;
        String openApiAppVersion = "1.0.0";
        String keyLicence = "YOUR_KEY_LICENCE";
        public String userSign, faceId;
    }

}
