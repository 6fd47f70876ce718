/*
 * Holds a row of three Strings that the constructor sets once and the getters read back.
 */
package com.alsaren.wt.bean;

/**
 * One row of the estimated amounts: title, reward, description.
 */
public class EstimatedAmountBean {

    private String text1;
    private String text2;
    private String text3;

    /**
     * The arguments go in text1, text2, text3 order; all three are Strings, so a misordered call
     * still compiles.
     */
    public EstimatedAmountBean(String text1, String text2, String text3) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }
}
