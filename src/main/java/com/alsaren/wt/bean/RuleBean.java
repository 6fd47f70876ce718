/*
 * Holds one text value, set by reflection and only read.
 */
package com.alsaren.wt.bean;

public class RuleBean {

    /**
     * text : ...
     */
    private String text;

    public String getText() {
        return text;
    }
}
