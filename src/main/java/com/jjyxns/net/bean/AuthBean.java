package com.jjyxns.net.bean;

import java.io.Serializable;

/**
 * The saved login: token, its type (token_ba, e.g. "Bearer") and the user id.
 */
public class AuthBean implements Serializable {

    private String token;
    private String token_ba;
    private int userID;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken_ba() {
        return token_ba;
    }

    public void setToken_ba(String token_ba) {
        this.token_ba = token_ba;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
