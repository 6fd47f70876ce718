package com.alsaren.wt.util;

/**
 * 常量及全局共享的数据
 */
public class Constant {

    //美洽客服 appkey
    public static final String MEIQIA_APPKEY = "YOUR_MEIQIA_APPKEY";

    //微信分享 appid / secret
    public static final String WEIXIN_APPID = "YOUR_WEIXIN_APPID";
    public static final String WEIXIN_SECRETKEY = "YOUR_WEIXIN_SECRETKEY";

    /**
     * Kept up to date by HomeFragment (today's hours also by EqFragment) and read by the other
     * pages.
     */
    //总学分
    public static double TOTAL_CREDIT;
    //今日学分
    public static double TODAY_CREDIT;
    //总学时（秒）
    public static double TOTAL_HOURS;
    //今日学时（毫秒）
    public static long TODAY_HOURS;
}
