/*
 * Declares only an empty constructor, so an instance holds no state.
 */
package com.alsaren.wt.bean;

public class UpdatePlayBean {
    public UpdatePlayBean() {
    }
}
