/*
 * Holds the data for a combined credit and hours view: numbered text, effect and button fields,
 * daily and weekly credit values, online and video counts, an exchange rate, and tab, video and
 * state flags. It has only fields with getters and setters and does not extend BaseBean, so no
 * value is checked or derived here. Unset String fields read null, int fields read 0 and
 * day_credit reads 0.0.
 */
package com.alsaren.wt.bean;

public class CreditOrHoursBean {
    /**
     * Texts come in numbered parts, three for the first and third texts and two for the second,
     * each part with its own accessor pair.
     */
    private String credit_txt1_1;
    private String credit_txt1_2;
    private String credit_txt1_3;
    private String credit_txt2_1;
    private String credit_txt2_2;
    private String credit_txt3_1;
    private String credit_txt3_2;
    private String credit_txt3_3;
    /**
     * Effect lines come in two parts each. The separate credit_effect2 field, declared after the
     * buttons, is independent of credit_effect2_1 and credit_effect2_2 and is not a join of them.
     */
    private String credit_effect1_1;
    private String credit_effect1_2;
    private String credit_effect2_1;
    private String credit_effect2_2;
    private String credit_button1;
    private String credit_button2;
    private String credit_button3;
    private String credit_effect2;

    /**
     * Returns the weekly value as a String, like day_credit_hour, so callers parse it before any
     * arithmetic.
     */
    public String getWeek_credit_hout() {
        return week_credit_hout;
    }

    public void setWeek_credit_hout(String week_credit_hout) {
        this.week_credit_hout = week_credit_hout;
    }

    /**
     * day_credit_hour and week_credit_hout are Strings while day_credit is a double, so only
     * day_credit can be used as a number without parsing.
     */
    private String day_credit_hour;
    private String week_credit_hout;


    private String action_credit_num;//当前积分数量
    /**
     * No constants are defined here; CreditHourBean.TYPE_CREDIT and TYPE_HOUR use the same values
     * 1 and 2, and an unset flag reads 0.
     */
    private int flag;//1.点击积分tab  2.点击小时tab
    private int online_num;//在线人数
    /**
     * Stored as an int, so it holds whole numbers only, unlike the double change_rate in
     * CreditHourBean.
     */
    private int change_rate;//积分汇率
    private int all_num;//总视频数
    /**
     * action_vedio_num and all_num are independent ints; nothing here keeps action_vedio_num at or
     * below all_num.
     */
    private int action_vedio_num;//可观看的视频数
    /**
     * A double, so a value such as 12.5 keeps its fraction.
     */
    private double day_credit;//今日积分
    /**
     * vedio_num, vedio_flag and state have no constants in this class, and their setters store any
     * int.
     */
    private int vedio_num;
    private int vedio_flag;
   private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDay_credit_hour() {
        return day_credit_hour;
    }

    public void setDay_credit_hour(String day_credit_hour) {
        this.day_credit_hour = day_credit_hour;
    }

    public int getVedio_flag() {
        return vedio_flag;
    }

    public void setVedio_flag(int vedio_flag) {
        this.vedio_flag = vedio_flag;
    }

    public int getChange_rate() {
        return change_rate;
    }

    public void setChange_rate(int change_rate) {
        this.change_rate = change_rate;
    }

    public int getAction_vedio_num() {
        return action_vedio_num;
    }

    public void setAction_vedio_num(int action_vedio_num) {
        this.action_vedio_num = action_vedio_num;
    }

    public int getVedio_num() {
        return vedio_num;
    }

    public void setVedio_num(int vedio_num) {
        this.vedio_num = vedio_num;
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public String getCredit_txt1_1() {
        return credit_txt1_1;
    }

    public void setCredit_txt1_1(String credit_txt1_1) {
        this.credit_txt1_1 = credit_txt1_1;
    }

    public String getCredit_txt1_2() {
        return credit_txt1_2;
    }

    public void setCredit_txt1_2(String credit_txt1_2) {
        this.credit_txt1_2 = credit_txt1_2;
    }

    public String getCredit_txt1_3() {
        return credit_txt1_3;
    }

    public void setCredit_txt1_3(String credit_txt1_3) {
        this.credit_txt1_3 = credit_txt1_3;
    }

    public String getCredit_txt2_1() {
        return credit_txt2_1;
    }

    public void setCredit_txt2_1(String credit_txt2_1) {
        this.credit_txt2_1 = credit_txt2_1;
    }

    public String getCredit_txt2_2() {
        return credit_txt2_2;
    }

    public void setCredit_txt2_2(String credit_txt2_2) {
        this.credit_txt2_2 = credit_txt2_2;
    }

    public String getCredit_txt3_1() {
        return credit_txt3_1;
    }

    public void setCredit_txt3_1(String credit_txt3_1) {
        this.credit_txt3_1 = credit_txt3_1;
    }

    public String getCredit_txt3_2() {
        return credit_txt3_2;
    }

    public void setCredit_txt3_2(String credit_txt3_2) {
        this.credit_txt3_2 = credit_txt3_2;
    }

    public String getCredit_txt3_3() {
        return credit_txt3_3;
    }

    public void setCredit_txt3_3(String credit_txt3_3) {
        this.credit_txt3_3 = credit_txt3_3;
    }

    public String getCredit_effect1_1() {
        return credit_effect1_1;
    }

    public void setCredit_effect1_1(String credit_effect1_1) {
        this.credit_effect1_1 = credit_effect1_1;
    }

    public String getCredit_effect1_2() {
        return credit_effect1_2;
    }

    public void setCredit_effect1_2(String credit_effect1_2) {
        this.credit_effect1_2 = credit_effect1_2;
    }

    public String getCredit_effect2_1() {
        return credit_effect2_1;
    }

    public void setCredit_effect2_1(String credit_effect2_1) {
        this.credit_effect2_1 = credit_effect2_1;
    }

    public String getCredit_effect2_2() {
        return credit_effect2_2;
    }

    public void setCredit_effect2_2(String credit_effect2_2) {
        this.credit_effect2_2 = credit_effect2_2;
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

    public String getAction_credit_num() {
        return action_credit_num;
    }

    public void setAction_credit_num(String action_credit_num) {
        this.action_credit_num = action_credit_num;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCredit_effect2() {
        return credit_effect2;
    }

    public void setCredit_effect2(String credit_effect2) {
        this.credit_effect2 = credit_effect2;
    }

    public double getDay_credit() {
        return day_credit;
    }

    public void setDay_credit(double day_credit) {
        this.day_credit = day_credit;
    }
}
