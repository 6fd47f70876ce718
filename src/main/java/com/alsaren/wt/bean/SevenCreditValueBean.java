/*
 * Holds a title, a value for today, percent figures, a week percent, a description and a
 * record_lists of TrendsBean items on top of BaseBean, all as strings except the list.
 * record_lists is typed ArrayList, not List, so callers of the setter must pass an ArrayList, and
 * the getter returns that same list, or null if never set.
 */
package com.alsaren.wt.bean;

import java.util.ArrayList;

public class SevenCreditValueBean extends BaseBean {
    private String title;
    
    private String today_val;

    private String percent;

    /**
     * percent_val is text, so a value such as "12.5" needs parsing before use as a number.
     */
    private String percent_val;
    
    private String week_percent;
    
    private ArrayList<TrendsBean> record_lists;

    private String des_str;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToday_val() {
        return today_val;
    }

    public void setToday_val(String today_val) {
        this.today_val = today_val;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getPercent_val() {
        return percent_val;
    }

    public void setPercent_val(String percent_val) {
        this.percent_val = percent_val;
    }

    public String getWeek_percent() {
        return week_percent;
    }

    public void setWeek_percent(String week_percent) {
        this.week_percent = week_percent;
    }

    public ArrayList<TrendsBean> getRecord_lists() {
        return record_lists;
    }

    public void setRecord_lists(ArrayList<TrendsBean> record_lists) {
        this.record_lists = record_lists;
    }

    public String getDes_str() {
        return des_str;
    }

    public void setDes_str(String des_str) {
        this.des_str = des_str;
    }
}
