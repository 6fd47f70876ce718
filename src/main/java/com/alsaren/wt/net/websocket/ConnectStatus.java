/*
 * Lifecycle states that MyWebSocket records for its current connection.
 */
package com.alsaren.wt.net.websocket;

public enum ConnectStatus {

    Connecting,
    Open,
    Closing,
    Closed,
    Canceled
}
