package com.alsaren.wt.util.share;

/**
 * Description: share- 自定义的分享数据
 */
public class CatShareContent extends ShareContent {
}
