package com.alsaren.wt.bean;

/**
 * 用于通知手机号登录页面可以关闭了。
 *
 */
public class QuitLoginPageEvent {
}
