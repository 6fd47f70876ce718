/*
 * Adds one total_income string to BaseBean, e.g. "74.65", which must be parsed before any
 * arithmetic.
 */
package com.alsaren.wt.bean;

public class OverBean extends BaseBean {

    /**
     * total_income : 74.65
     */

    private String total_income;

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }
}
