package com.alsaren.wt.bean;

/**
 * One bar of a chart: speed is its height, income its label.
 */
public class BarChartBean {

    private float speed;
    private String income;
    /**
     * 1 highlights the bar; no caller sets it yet, so it stays 0.
     */
    private int type;

    public BarChartBean(float speed, String income) {
        this.speed = speed;
        this.income = income;
    }

    public float getSpeed() {
        return speed;
    }

    public String getIncome() {
        return income;
    }

    public int getType() {
        return type;
    }
}
