/*
 * Serializable event with no data; its type alone is the signal.
 */
package com.alsaren.wt.bean;

import java.io.Serializable;

public class LogoutEvent implements Serializable {
    public LogoutEvent() {

    }
}
