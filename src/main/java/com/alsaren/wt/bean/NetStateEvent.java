package com.alsaren.wt.bean;

/**
 * Posted when the network connection comes or goes.
 */
public class NetStateEvent {

    private boolean connected;

    public NetStateEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
