/*
 * Carries connectivity and whether to show UI at once. connected is public as well as having
 * accessors, so it can be changed directly; the one-argument constructor leaves showUI false.
 */
package com.alsaren.wt.bean;

public class NetEvent {

    private int netType;



    public boolean connected;
    //是否直接弹出全部窗口
    private boolean showUI;

    public NetEvent(boolean connected) {
        this.connected = connected;
    }

    public NetEvent(boolean connected, boolean showUI) {
        this.connected = connected;
        this.showUI = showUI;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isShowUI() {
        return showUI;
    }

    public void setShowUI(boolean showUI) {
        this.showUI = showUI;
    }
}
