package com.alsaren.wt.bean;

/**
 * The signed-in user; aly 2 means an Alipay account is bound, is_attestation 2 means verified.
 */
public class MineBean {

    /**
     * name : 张三
     * avatar : http://.../avatar.png
     * code : AB12CD
     * aly : 2
     * is_attestation : 2
     * credit_card_no : XF2023000001
     */
    private String name;
    private String avatar;
    private String code;
    private int aly;
    private int is_attestation;
    private String credit_card_no;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCode() {
        return code;
    }

    public int getAly() {
        return aly;
    }

    public int getIs_attestation() {
        return is_attestation;
    }

    public String getCredit_card_no() {
        return credit_card_no;
    }
}
