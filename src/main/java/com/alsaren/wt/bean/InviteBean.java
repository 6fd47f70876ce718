/*
 * Holds invite page data in seven fields, set by reflection and only read; every field is text
 * except invite_count.
 */
package com.alsaren.wt.bean;

public class InviteBean {

    /**
     * name : 张三
     * invite_code : AB12CD
     * invite_count : 3
     * rules : ...
     * title1 : ...
     * title2 : ...
     * title3 : ...
     */
    private String name;
    private String invite_code;
    /**
     * When the key is absent, invite_count reads 0, which looks the same as having no invites.
     */
    private int invite_count;
    private String rules;
    private String title1;
    private String title2;
    private String title3;

    public String getName() {
        return name;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public String getRules() {
        return rules;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle3() {
        return title3;
    }
}
