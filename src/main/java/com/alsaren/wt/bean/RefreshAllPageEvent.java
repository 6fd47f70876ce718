package com.alsaren.wt.bean;

/**
 * 用于强制。刷新下页面的内容
 *
 */
public class RefreshAllPageEvent {
}
