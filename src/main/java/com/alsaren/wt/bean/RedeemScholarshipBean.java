/*
 * Holds an id, a credit total, a rule text and a content text without extending BaseBean, with
 * fields named like the keys in the sample comment; setters accept any value, null included.
 */
package com.alsaren.wt.bean;

public class RedeemScholarshipBean {

    /**
     * id : 1
     * total_credit : 5
     * rule_txt : 每兑换一次必须认证一次身份；每个账号实名后可申请5次；每次申请时间间隔需1个月。
     * content1 : 申请后耐心等待约2-3天，请注意查收手机短信通知及邀请码哦~
     */

    private int id;
    private String total_credit;
    private String rule_txt;
    private String content1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * total_credit is a string such as "5", so a numeric comparison needs parsing first.
     */
    public String getTotal_credit() {
        return total_credit;
    }

    public void setTotal_credit(String total_credit) {
        this.total_credit = total_credit;
    }

    public String getRule_txt() {
        return rule_txt;
    }

    public void setRule_txt(String rule_txt) {
        this.rule_txt = rule_txt;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }
}
