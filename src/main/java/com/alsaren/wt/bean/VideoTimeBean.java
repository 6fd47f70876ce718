/*
 * Holds a day_hour value as a long and two counts typed as Object, so the runtime type of each
 * count depends on how it was set or parsed.
 */
package com.alsaren.wt.bean;

public class VideoTimeBean {

    private long day_hour;
    /**
     * Callers must check the type and cast before use; Gson, for example, reads a JSON number into
     * an Object field as a Double.
     */
    private Object complate_num;
    private Object day_action_num;

    public long getDay_hour() {
        return day_hour;
    }

    public void setDay_hour(long day_hour) {
        this.day_hour = day_hour;
    }

    public Object getComplate_num() {
        return complate_num;
    }

    public void setComplate_num(Object complate_num) {
        this.complate_num = complate_num;
    }

    public Object getDay_action_num() {
        return day_action_num;
    }

    public void setDay_action_num(Object day_action_num) {
        this.day_action_num = day_action_num;
    }
}
