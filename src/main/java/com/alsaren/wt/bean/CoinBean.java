/*
 * Holds coin data as plain fields with getters and setters: display texts, a status code, coin
 * amounts and a nested list of price options. Nothing is validated or computed here, so unset
 * String and list fields stay null and unset int fields stay 0.
 */
package com.alsaren.wt.bean;

import java.util.ArrayList;

//积分
public class CoinBean extends BaseBean {

    private String price_title;
    private String price_content;
    private String total_content;
    /**
     * A plain int with no constants defined in this class, so its meaning comes entirely from
     * whoever sets it.
     */
    private int status;

    public String getStart_content() {
        return start_content;
    }

    public void setStart_content(String start_content) {
        this.start_content = start_content;
    }

    public String getTotal_content() {
        return total_content;
    }

    public void setTotal_content(String total_content) {
        this.total_content = total_content;
    }

    private String start_content;
    /**
     * The three coin amounts are Strings, so callers must parse them before doing any arithmetic.
     */
    private String lock_coins;
    private String release_coins;
    private String total_coins;
    private ArrayList<PriceListsBean> price_lists;
    private String use_content;

    public String getLock_coins() {
        return lock_coins;
    }

    public void setLock_coins(String lock_coins) {
        this.lock_coins = lock_coins;
    }

    public String getRelease_coins() {
        return release_coins;
    }

    public void setRelease_coins(String release_coins) {
        this.release_coins = release_coins;
    }

    public String getTotal_coins() {
        return total_coins;
    }

    public void setTotal_coins(String total_coins) {
        this.total_coins = total_coins;
    }

    public String getPrice_title() {
        return price_title;
    }

    public void setPrice_title(String price_title) {
        this.price_title = price_title;
    }

    public String getPrice_content() {
        return price_content;
    }

    public void setPrice_content(String price_content) {
        this.price_content = price_content;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean; it is
     * null until set.
     */
    public ArrayList<PriceListsBean> getPrice_lists() {
        return price_lists;
    }

    public void setPrice_lists(ArrayList<PriceListsBean> price_lists) {
        this.price_lists = price_lists;
    }

    public String getUse_content() {
        return use_content;
    }

    public void setUse_content(String use_content) {
        this.use_content = use_content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One entry of price_lists: an int count, a price String, a text describing the count and an
     * int type, none of them validated.
     */
    public static class PriceListsBean extends BaseBean {

        private int num;
        /**
         * The price is kept as a String, so its format is exactly what the setter received.
         */
        private String price;
        private String num_desc;
        private int type;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNum_desc() {
            return num_desc;
        }

        public void setNum_desc(String num_desc) {
            this.num_desc = num_desc;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
