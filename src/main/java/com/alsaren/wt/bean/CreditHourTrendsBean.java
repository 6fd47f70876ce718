/*
 * One point of a trend series, pairing a float day_income with a time String; unset, they read 0.0
 * and null.
 */
package com.alsaren.wt.bean;

public class CreditHourTrendsBean extends BaseBean {

    private float day_income;
    private String time;

    public float getDay_income() {
        return day_income;
    }

    public void setDay_income(float day_income) {
        this.day_income = day_income;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
