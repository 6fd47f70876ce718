package com.alsaren.wt.bean;

/**
 * 用户退出登录的实体类
 *
 */

public class LogoutBean extends BaseBean {
   //  {"result":1,"errcode":"000000","errmsg":null}
}
