package com.alsaren.wt.bean;

/**
 * 用于刷新页面
 *
 */
public class RefreshPageEvent {
}
