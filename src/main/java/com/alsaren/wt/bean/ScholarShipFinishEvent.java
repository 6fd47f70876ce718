/*
 * Serializable event holding no data, so receiving it is itself the message.
 */
package com.alsaren.wt.bean;

import java.io.Serializable;

/**
 * 用于结束上学金相关界面
 *
 */
public class ScholarShipFinishEvent implements Serializable {
    public ScholarShipFinishEvent() {

    }
}
