/*
 * Holds the login reply's token, token_type and user_id, set by reflection and exposed read-only.
 */
package com.alsaren.wt.bean;

public class LoginBean {

    /**
     * token : eyJ0eXAiOi...
     * token_type : Bearer
     * user_id : 1001
     */
    private String token;
    private String token_type;
    private int user_id;

    public String getToken() {
        return token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getUser_id() {
        return user_id;
    }
}
