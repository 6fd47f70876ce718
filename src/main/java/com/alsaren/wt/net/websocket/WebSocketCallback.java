/*
 * Receives MyWebSocket's connection events and text messages; binary messages are never passed on.
 */
package com.alsaren.wt.net.websocket;

/**
 * *  @description: webSock连接回调
 **/
public interface WebSocketCallback {

    void onOpen();

    void onMessage(String text);

    void onClose();

    void onConnectError(Throwable t);

    void onClosing();
}
