/*
 * Adds a user_id, red_page, a tip text and a start_mining boolean to BaseBean, named like the
 * sample keys. start_mining is a boolean while MiningBean gives its start state as an int 0 or 1,
 * so moving between the two needs a conversion such as 1 to true.
 */
package com.alsaren.wt.bean;

public class StartBean extends BaseBean {


    /**
     * user_id : 1001
     * red_page : 0
     * tip_str : 进行中的积分将于结束当天更新至您的总时速，同时自动开启下
     * start_mining : false
     */

    private int user_id;
    private int red_page;
    private String tip_str;
    private boolean start_mining;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getRed_page() {
        return red_page;
    }

    public void setRed_page(int red_page) {
        this.red_page = red_page;
    }

    public String getTip_str() {
        return tip_str;
    }

    public void setTip_str(String tip_str) {
        this.tip_str = tip_str;
    }

    public boolean isStart_mining() {
        return start_mining;
    }

    public void setStart_mining(boolean start_mining) {
        this.start_mining = start_mining;
    }
}
