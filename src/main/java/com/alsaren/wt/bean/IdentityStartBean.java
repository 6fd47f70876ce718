/*
 * Wraps a nested response in which Result holds Credentials, which holds an access key id, a
 * secret access key and a session token as strings. Field names are capitalised exactly as the
 * keys in the sample comments. getResult() returns null when Result was never set, and chaining
 * getCredentials() on that null throws NullPointerException.
 */
package com.alsaren.wt.bean;

import java.io.Serializable;

public class IdentityStartBean implements Serializable {


    /**
     * Result : {"Credentials":{"AccessKeyId":"<ACCESS_KEY_ID>","SecretAccessKey":"<SECRET_ACCESS_KEY>","SessionToken":"<SESSION_TOKEN>"}}
     */

    private Result Result;

    /**
     * The field shares its name with its nested type; Java keeps type and variable names apart, so
     * both resolve.
     */
    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    public static class Result {
        /**
         * Credentials : {"AccessKeyId":"<ACCESS_KEY_ID>","SecretAccessKey":"<SECRET_ACCESS_KEY>","SessionToken":"<SESSION_TOKEN>"}
         */

        private Credentials Credentials;

        public Credentials getCredentials() {
            return Credentials;
        }

        public void setCredentials(Credentials Credentials) {
            this.Credentials = Credentials;
        }
    }

    public static class Credentials {
        /**
         * AccessKeyId : <ACCESS_KEY_ID>
         * SecretAccessKey : <SECRET_ACCESS_KEY>
         * SessionToken : <SESSION_TOKEN>
         */

        private String AccessKeyId;
        private String SecretAccessKey;
        private String SessionToken;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String AccessKeyId) {
            this.AccessKeyId = AccessKeyId;
        }

        public String getSecretAccessKey() {
            return SecretAccessKey;
        }

        public void setSecretAccessKey(String SecretAccessKey) {
            this.SecretAccessKey = SecretAccessKey;
        }

        public String getSessionToken() {
            return SessionToken;
        }

        public void setSessionToken(String SessionToken) {
            this.SessionToken = SessionToken;
        }
    }
}
