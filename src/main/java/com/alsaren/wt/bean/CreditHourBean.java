/*
 * Holds the texts, effect lines and button labels for a credit and hours view, along with the
 * current credit amount, an exchange rate and a tab flag. Every member is a field with a getter
 * and setter, and no logic ties them together.
 */
package com.alsaren.wt.bean;

//积分小时
public class CreditHourBean extends BaseBean {
    //全局常量
    public static final int TYPE_CREDIT = 1, TYPE_HOUR = 2;//1.点击积分tab  2.点击小时tab
    /**
     * A double, so a fractional rate such as 0.5 is kept as is; CreditOrHoursBean stores its
     * change_rate as an int instead.
     */
    private double change_rate;
    /**
     * Numbered texts, effects and buttons are separate fields, so adding another slot means adding
     * a new field and accessor pair.
     */
    private String credit_txt1;
    private String credit_txt2;
    private String credit_txt3;
    private String credit_effect1;
    private String credit_effect2;
    private String credit_button1;
    private String credit_button2;
    private String credit_button3;
    /**
     * Kept as a String even though it holds a count, so callers parse it before comparing or
     * adding.
     */
    private String action_credit_num;//当前积分数量
    /**
     * Meant to hold TYPE_CREDIT or TYPE_HOUR, but the setter takes any int, and an unset flag
     * reads 0, which matches neither constant.
     */
    private int flag;//1.点击积分tab  2.点击小时tab

    public String getAction_credit_num() {
        return action_credit_num;
    }

    public void setAction_credit_num(String action_credit_num) {
        this.action_credit_num = action_credit_num;
    }

    public String getCredit_txt1() {
        return credit_txt1;
    }

    public void setCredit_txt1(String credit_txt1) {
        this.credit_txt1 = credit_txt1;
    }

    public String getCredit_txt2() {
        return credit_txt2;
    }

    public void setCredit_txt2(String credit_txt2) {
        this.credit_txt2 = credit_txt2;
    }

    public String getCredit_txt3() {
        return credit_txt3;
    }

    public void setCredit_txt3(String credit_txt3) {
        this.credit_txt3 = credit_txt3;
    }

    public String getCredit_effect1() {
        return credit_effect1;
    }

    public void setCredit_effect1(String credit_effect1) {
        this.credit_effect1 = credit_effect1;
    }

    public String getCredit_effect2() {
        return credit_effect2;
    }

    public void setCredit_effect2(String credit_effect2) {
        this.credit_effect2 = credit_effect2;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCredit_button1() {
        return credit_button1;
    }

    public void setCredit_button1(String credit_button1) {
        this.credit_button1 = credit_button1;
    }

    public String getCredit_button2() {
        return credit_button2;
    }

    public void setCredit_button2(String credit_button2) {
        this.credit_button2 = credit_button2;
    }

    public String getCredit_button3() {
        return credit_button3;
    }

    public void setCredit_button3(String credit_button3) {
        this.credit_button3 = credit_button3;
    }

    public double getChange_rate() {
        return change_rate;
    }

    public void setChange_rate(double change_rate) {
        this.change_rate = change_rate;
    }
}
