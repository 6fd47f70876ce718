/*
 * Holds a single rule_txt String for display; it reads null until set.
 */
package com.alsaren.wt.bean;

public class ExchangeCoinTipBean extends BaseBean {

    private String rule_txt;

    public String getRule_txt() {
        return rule_txt;
    }

    public void setRule_txt(String rule_txt) {
        this.rule_txt = rule_txt;
    }
}
