package com.alsaren.wt.bean;

/**
 * 用于重置主页
 *
 */
public class ResetHomepageEvent {
}
