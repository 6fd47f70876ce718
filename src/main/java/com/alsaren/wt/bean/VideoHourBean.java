/*
 * Declares only an empty constructor and carries no values at all.
 */
package com.alsaren.wt.bean;

public class VideoHourBean {
    public VideoHourBean() {
    }
}
