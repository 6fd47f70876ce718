/*
 * Holds a name and an ID card number as strings, with getters and no setters.
 */
package com.alsaren.wt.bean;

public class AuthResultBean {

    /**
     * name : 张三
     * id_card_no : 110101199001011234
     */
    private String name;
    private String id_card_no;

    public String getName() {
        return name;
    }

    public String getId_card_no() {
        return id_card_no;
    }
}
