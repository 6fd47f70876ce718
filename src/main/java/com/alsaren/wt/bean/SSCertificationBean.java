/*
 * Holds a current credit value, a credit limit, a credit message and four titles with four content
 * texts, named like the keys in the sample comment and not extending BaseBean. Values are only
 * stored and returned; no method compares the credits or formats any text.
 */
package com.alsaren.wt.bean;

public class SSCertificationBean {

    /**
     * credit_now : 150
     * credit_limit : 100
     * credit_str : 学分200才可认证
     * credit_titlel : 上学金已兑换次数
     * credit_title2 : 当前学分
     * credit_title3 : 获得上学金额
     * credit_title4 : 已输入邀请码
     * content1 : 3次/
     * content2 : 1000
     * content3 : 50
     * content4 : 未输入
     */

    private double credit_now;
    /**
     * Both credit values are doubles, so 150 reads back as 150.0 and shows that way if turned into
     * text untrimmed; any check such as credit_now >= credit_limit, e.g. 150 against 100, is left
     * to callers.
     */
    private double credit_limit;
    private String credit_str;
    /**
     * The first title is spelled credit_titlel, as are its getter, its setter and the sample key,
     * so renaming only one of them breaks the match.
     */
    private String credit_titlel;
    private String credit_title2;
    private String credit_title3;
    private String credit_title4;
    /**
     * The content fields are strings even where the sample holds numbers such as 1000, so
     * arithmetic on them needs parsing.
     */
    private String content1;
    private String content2;
    private String content3;
    private String content4;

    public double getCredit_now() {
        return credit_now;
    }

    public void setCredit_now(double credit_now) {
        this.credit_now = credit_now;
    }

    public double getCredit_limit() {
        return credit_limit;
    }

    public void setCredit_limit(double credit_limit) {
        this.credit_limit = credit_limit;
    }

    public String getCredit_str() {
        return credit_str;
    }

    public void setCredit_str(String credit_str) {
        this.credit_str = credit_str;
    }

    public String getCredit_titlel() {
        return credit_titlel;
    }

    public void setCredit_titlel(String credit_titlel) {
        this.credit_titlel = credit_titlel;
    }

    public String getCredit_title2() {
        return credit_title2;
    }

    public void setCredit_title2(String credit_title2) {
        this.credit_title2 = credit_title2;
    }

    public String getCredit_title3() {
        return credit_title3;
    }

    public void setCredit_title3(String credit_title3) {
        this.credit_title3 = credit_title3;
    }

    public String getCredit_title4() {
        return credit_title4;
    }

    public void setCredit_title4(String credit_title4) {
        this.credit_title4 = credit_title4;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public String getContent4() {
        return content4;
    }

    public void setContent4(String content4) {
        this.content4 = content4;
    }
}
