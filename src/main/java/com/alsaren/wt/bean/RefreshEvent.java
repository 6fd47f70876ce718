/*
 * Asks a page to refresh: page names the target by one of the PAGE_ constants 1 to 12, position
 * carries an extra index and isForce marks a forced refresh. It extends the BaseBean from
 * com.jjyxns.net.bean rather than the one in this package.
 */
package com.alsaren.wt.bean;

public class RefreshEvent extends com.jjyxns.net.bean.BaseBean {

    public static final int PAGE_MSG = 1;
    public static final int PAGE_MINE = 2;
    public static final int PAGE_USER_INFO = 3;
    public static final int PAGE_HOME = 4;
    public static final int PAGE_LOGIN = 5;
    public static final int PAGE_ASSETS = 6;
    public static final int PAGE_COIN = 7;
    public static final int PAGE_MY_TEAM = 8;
    //提现记录
    public static final int PAGE_CHANGE = 9;

    //余额宝
    public static final int PAGE_BALANCE = 10;

    //我的时间 进行中
    public static final int PAGE_MY_TIME = 11;

    //coin首页刷新
    public static final int PAGE_COIN_DATA = 12;

    private int page;

    private int position;

    private boolean isForce;

    /**
     * Leaves page at 0, which matches no PAGE_ constant, until setPage is called.
     */
    public RefreshEvent() {
    }

    public RefreshEvent(int page) {
        this.page = page;
    }

    public RefreshEvent(boolean isForce,int page) {
        this.isForce = isForce;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPosition() {
        return position;
    }

    /**
     * No constructor takes position, so it stays 0 unless set here.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean force) {
        isForce = force;
    }
}
