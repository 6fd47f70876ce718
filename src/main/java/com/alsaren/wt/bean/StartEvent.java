/*
 * Serializable event with no data and an empty constructor; its type is the signal.
 */
package com.alsaren.wt.bean;

import java.io.Serializable;

public class StartEvent implements Serializable {

    public StartEvent() {
    }
}
