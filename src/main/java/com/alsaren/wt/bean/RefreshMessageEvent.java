package com.alsaren.wt.bean;

/**
 * 用于刷新，消息页面
 *
 */
public class RefreshMessageEvent {
}
