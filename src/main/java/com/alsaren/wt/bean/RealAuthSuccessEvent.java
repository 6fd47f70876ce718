/*
 * Serializable event with no fields; its type alone carries the message.
 */
package com.alsaren.wt.bean;

import java.io.Serializable;

/**
 * 实名认证成功的事件
 *
 */
public class RealAuthSuccessEvent implements Serializable {
    public RealAuthSuccessEvent() {

    }
}
