/*
 * Holds two int values, a display count and a status, both 0 until set; nothing here limits their
 * ranges.
 */
package com.alsaren.wt.bean;

public class UserAmountBean {

    private int show_num;
    private int status;

    public int getShow_num() {
        return show_num;
    }

    public void setShow_num(int show_num) {
        this.show_num = show_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
