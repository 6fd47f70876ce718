package com.alsaren.wt.bean;

/**
 * Body of the user info update; avatar is the node of an uploaded file.
 */
public class UpdateUserInfoTaskParams {

    private String name;
    private String avatar;

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
