package com.alsaren.wt.bean;

/**
 * 用于我的页面的刷新
 *
 */
public class RefreshMinePageEvent {
}
