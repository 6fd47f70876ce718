package com.alsaren.wt.bean;

/**
 * Wallet balance and withdrawal terms; aly 2 means Alipay is bound, is_attestation 2 means verified.
 */
public class WithdrawInfoBean {

    /**
     * balance : 100.00
     * str1 : ...
     * title : 提现须知
     * con1 : ...
     * con2 : ...
     * con3 : ...
     * aly : 2
     * is_attestation : 2
     * ratio : 2
     */
    private String balance;
    private String str1;
    private String title;
    private String con1;
    private String con2;
    private String con3;
    private int aly;
    private int is_attestation;
    /**
     * Flat fee taken from each withdrawal.
     */
    private float ratio;

    public String getBalance() {
        return balance;
    }

    public String getStr1() {
        return str1;
    }

    public String getTitle() {
        return title;
    }

    public String getCon1() {
        return con1;
    }

    public String getCon2() {
        return con2;
    }

    public String getCon3() {
        return con3;
    }

    public int getAly() {
        return aly;
    }

    public int getIs_attestation() {
        return is_attestation;
    }

    public float getRatio() {
        return ratio;
    }
}
