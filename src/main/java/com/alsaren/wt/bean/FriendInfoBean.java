/*
 * Holds values for the friend info dialog, set only through the seven-argument constructor and
 * then read through the getters.
 */
package com.alsaren.wt.bean;

/**
 * What the friend info dialog shows: auth 1 = verified, count = team size, online 1 = online.
 */
public class FriendInfoBean {

    private String name;
    private String avatar;
    private int auth;
    private int count;
    private String credit;
    private String hours;
    private int online;

    /**
     * The order is name, avatar, auth, count, credit, hours, online; auth and count are
     * neighbouring ints, and credit and hours neighbouring Strings, so swapping either pair still
     * compiles.
     */
    public FriendInfoBean(String name, String avatar, int auth, int count, String credit, String hours,
                          int online) {
        this.name = name;
        this.avatar = avatar;
        this.auth = auth;
        this.count = count;
        this.credit = credit;
        this.hours = hours;
        this.online = online;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAuth() {
        return auth;
    }

    public int getCount() {
        return count;
    }

    public String getCredit() {
        return credit;
    }

    public String getHours() {
        return hours;
    }

    public int getOnline() {
        return online;
    }
}
