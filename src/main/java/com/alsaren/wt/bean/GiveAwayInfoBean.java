/*
 * Plain data holder on top of BaseBean for a phone number, a withdrawable points balance, a
 * per-withdrawal fee and the texts shown around them. Setters store whatever they are given and
 * getters return it unchanged, so unset doubles read 0.0 and unset strings read null.
 */
package com.alsaren.wt.bean;

public class GiveAwayInfoBean extends BaseBean {

    /**
     * 手机号码
     */
    private String phone;
    /**
     * 可提现积分
     */
    private double coins;
    /**
     *  可提现积分文案
     */
    private String coins_title;
    /**
     * 赠送积分手续费文案
     */
    private String coin_fee_title;
    /**
     * 注意事项文案
     */
    private String notice_title;
    /**
     * 注意事项内容
     */
    private String notice_txt;
    /**
     * 单笔积分提现手续费
     */
    private double coin_fee;
    /**
     * 赠送积分提现手续费描述
     */
    private String coin_fee_txt;

    private String title2;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * coins is a double, so fractional balances such as 12.5 are kept as received; nothing here
     * rounds or bounds them.
     */
    public double getCoins() {
        return coins;
    }

    public void setCoins(double coins) {
        this.coins = coins;
    }

    public String getCoins_title() {
        return coins_title;
    }

    public void setCoins_title(String coins_title) {
        this.coins_title = coins_title;
    }

    public String getCoin_fee_title() {
        return coin_fee_title;
    }

    public void setCoin_fee_title(String coin_fee_title) {
        this.coin_fee_title = coin_fee_title;
    }

    public String getNotice_title() {
        return notice_title;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public String getNotice_txt() {
        return notice_txt;
    }

    public void setNotice_txt(String notice_txt) {
        this.notice_txt = notice_txt;
    }

    /**
     * coin_fee is kept apart from coins and no method here subtracts it; with coins 12.5 and
     * coin_fee 0.5, the net of 12.0 is for the caller to work out.
     */
    public double getCoin_fee() {
        return coin_fee;
    }

    public void setCoin_fee(double coin_fee) {
        this.coin_fee = coin_fee;
    }

    public String getCoin_fee_txt() {
        return coin_fee_txt;
    }

    public void setCoin_fee_txt(String coin_fee_txt) {
        this.coin_fee_txt = coin_fee_txt;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }
}
