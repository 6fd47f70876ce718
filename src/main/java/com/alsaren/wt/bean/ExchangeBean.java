/*
 * Holds the amount as a String, so nothing here parses or rounds it.
 */
package com.alsaren.wt.bean;

public class ExchangeBean {

    /**
     * amount : 10.00
     */
    private String amount;

    public String getAmount() {
        return amount;
    }
}
