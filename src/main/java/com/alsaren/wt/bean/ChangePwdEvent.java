/*
 * Empty event class with no fields; only its type carries meaning.
 */
package com.alsaren.wt.bean;

public class ChangePwdEvent {//修改密码界面的跳转
}
