/*
 * Holds one trend point, an amount and a time label, with an empty constructor for Gson and a
 * two-argument one for direct building.
 */
package com.alsaren.wt.bean;

import com.google.gson.annotations.SerializedName;

public class TrendsBean extends BaseBean {
    /**
     * Gson accepts either day_income or amount and writes day_income; if both keys appear, the
     * later one wins.
     */
    @SerializedName(value = "day_income", alternate = {"amount"})
    private double day_income;
    @SerializedName(value = "time", alternate = {"day"})
    private String time;

    public TrendsBean() {
    }

    public TrendsBean(double day_income, String time) {
        this.day_income = day_income;
        this.time = time;
    }

    public double getDay_income() {
        return day_income;
    }

    public void setDay_income(double day_income) {
        this.day_income = day_income;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
