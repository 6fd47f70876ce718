/*
 * Holds mining status values on top of BaseBean: start and doubling flags, hourly speed, a
 * countdown, credit and hour progress, study days, team totals and several button and description
 * texts. Nothing is computed or checked, and each setter stores its argument as given. Numeric
 * types are mixed, with some amounts as doubles and others as strings, and yes or no states kept
 * as both a boolean and ints.
 */
package com.alsaren.wt.bean;

public class MiningBean extends BaseBean {


    /**
     * 是否双倍
     */
    private boolean task_double;
    /**
     * 每小时时速
     */
    private double hour_speed;
    /**
     * 总时速
     */
    private String total_speed;
    /**
     * 倒计时
     */
    private int count_down;
    /**
     * 是否开始挖矿，0否 1是
     */
    private int is_start_mining;

    /**
     * 总积分
     */
    private String total_credit;

    /**
     * 当前必要文案积分总数
     */
    private String current_credit;

    /**
     * 总小时数
     */
    private String total_hour;

    /**
     * 当前必要文案小时数
     */
    private String current_hour;

    /**
     * 描述文案
     */
    private String desc_txt;


    /**
     * 完成认证的次数：0 1 2
     */
    private int complate_num;

    /**
     * 0不可点击 1可点击
     */
    private int day_action_num;

    /**
     * 按钮文案
     */
    private String button_str;

    /**
     * 底部按钮文案
     */
    private String vedio_des;

    /**
     * 已学习课程天数
     */
    private String study_day;

    /**
     * 团队总业绩
     */
    private double sum_team_credit;

    /**
     * 已获得团队收益
     */
    private double team_income;

    public boolean isTask_double() {
        return task_double;
    }

    public void setTask_double(boolean task_double) {
        this.task_double = task_double;
    }

    public double getHour_speed() {
        return hour_speed;
    }

    public void setHour_speed(double hour_speed) {
        this.hour_speed = hour_speed;
    }

    public String getTotal_speed() {
        return total_speed;
    }

    public void setTotal_speed(String total_speed) {
        this.total_speed = total_speed;
    }

    /**
     * count_down is an int, while HomePageStateEvent keeps countDown as a long; int widens to long
     * implicitly, so copying this value across needs no cast.
     */
    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    /**
     * Returns the raw int with no range check; if 2 were stored, a test written as == 1 would read
     * not started while != 0 would read started.
     */
    public int getIs_start_mining() {
        return is_start_mining;
    }

    public void setIs_start_mining(int is_start_mining) {
        this.is_start_mining = is_start_mining;
    }

    public String getTotal_credit() {
        return total_credit;
    }

    public void setTotal_credit(String total_credit) {
        this.total_credit = total_credit;
    }

    /**
     * current_credit and total_credit are strings, e.g. "40" and "100"; a progress ratio needs
     * both parsed first, giving 0.4, and Double.parseDouble throws on null or non-numeric text.
     */
    public String getCurrent_credit() {
        return current_credit;
    }

    public void setCurrent_credit(String current_credit) {
        this.current_credit = current_credit;
    }

    public String getTotal_hour() {
        return total_hour;
    }

    public void setTotal_hour(String total_hour) {
        this.total_hour = total_hour;
    }

    public String getCurrent_hour() {
        return current_hour;
    }

    public void setCurrent_hour(String current_hour) {
        this.current_hour = current_hour;
    }

    public String getDesc_txt() {
        return desc_txt;
    }

    public void setDesc_txt(String desc_txt) {
        this.desc_txt = desc_txt;
    }

    /**
     * complate_num and day_action_num are plain ints; the 0 to 2 and 0 or 1 ranges in their
     * comments are not enforced by the setters.
     */
    public int getComplate_num() {
        return complate_num;
    }

    public void setComplate_num(int complate_num) {
        this.complate_num = complate_num;
    }

    public int getDay_action_num() {
        return day_action_num;
    }

    public void setDay_action_num(int day_action_num) {
        this.day_action_num = day_action_num;
    }

    public String getButton_str() {
        return button_str;
    }

    public void setButton_str(String button_str) {
        this.button_str = button_str;
    }

    public String getVedio_des() {
        return vedio_des;
    }

    public void setVedio_des(String vedio_des) {
        this.vedio_des = vedio_des;
    }

    public String getStudy_day() {
        return study_day;
    }

    public void setStudy_day(String study_day) {
        this.study_day = study_day;
    }

    /**
     * The team figures are doubles, unlike the string credit fields, so they add directly and read
     * 0.0 until set.
     */
    public double getSum_team_credit() {
        return sum_team_credit;
    }

    public void setSum_team_credit(double sum_team_credit) {
        this.sum_team_credit = sum_team_credit;
    }

    public double getTeam_income() {
        return team_income;
    }

    public void setTeam_income(double team_income) {
        this.team_income = team_income;
    }
}
