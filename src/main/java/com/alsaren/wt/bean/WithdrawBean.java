/*
 * Declares no members, so an instance holds no data of its own.
 */
package com.alsaren.wt.bean;

public class WithdrawBean {
}
