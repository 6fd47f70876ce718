/*
 * Holds read-only invitation card data: two titles, an invite code, an invite count and a QR code
 * URL, all set by reflection.
 */
package com.alsaren.wt.bean;

public class InvitationCardBean {

    /**
     * title : 邀请好友一起学习
     * title2 : ...
     * invite_code : AB12CD
     * invite_count : 3
     * qrcode_url : http://.../register?code=AB12CD
     */
    private String title;
    private String title2;
    private String invite_code;
    private int invite_count;
    /**
     * In the sample the URL repeats the invite_code value; nothing here checks that the two match.
     */
    private String qrcode_url;

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }
}
