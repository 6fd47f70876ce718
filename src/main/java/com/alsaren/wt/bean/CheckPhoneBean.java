package com.alsaren.wt.bean;

/**
 * Phone number check before the captcha: when check_pass is false, message says why.
 */
public class CheckPhoneBean extends BaseBean {

    /**
     * check_pass : false
     * message : 该手机号暂不可用
     */
    private boolean check_pass;

    public boolean getCheck_pass() {
        return check_pass;
    }
}
