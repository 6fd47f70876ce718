/*
 * Event carrying one int lifecycle code; BaseApplication posts ON_REMUSED and ON_DESTORY, and the
 * field accepts any int without checking.
 */
package com.alsaren.wt.bean;

public class ActivityLifecycleEvent {

    /*activity生命周期*/
    public static final int ON_CREATE = 0, ON_REMUSED = 1, ON_DESTORY = 4;
    private int lifecycle;

    public ActivityLifecycleEvent(int lifecycle) {
        this.lifecycle = lifecycle;
    }

    public int getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(int lifecycle) {
        this.lifecycle = lifecycle;
    }
}
