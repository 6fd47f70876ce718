/*
 * Declares no members; an instance carries nothing beyond its type.
 */
package com.alsaren.wt.bean;

public class WebSocketReceiveBean {
}
