/*
 * Event with no fields; receiving one is the whole signal.
 */
package com.alsaren.wt.bean;

public class SendHomeStateEvent {
}
