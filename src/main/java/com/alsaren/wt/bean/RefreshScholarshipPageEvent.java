package com.alsaren.wt.bean;

/**
 * 用于刷新上学金页面
 *
 */
public class RefreshScholarshipPageEvent {
}
