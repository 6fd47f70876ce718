package com.alsaren.wt.bean;

/**
 * 用于刷新下 实名认证的内容
 *
 */
public class RefreshAuthEvent {
}
