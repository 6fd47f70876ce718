/*
 * Holds a list of coin records, each with four string fields. Amounts, dates and balances stay as
 * text, so any sum or sort needs parsing first.
 */
package com.alsaren.wt.bean;

import java.util.List;

public class CoinInOutBean {

    /**
     * coins_lists : [{"type_name":"学习奖励","coins":"+10","date":"2023-05-01 10:00","acount":"110"}]
     */
    private List<CoinList> coins_lists;

    /**
     * Stays null unless the parser sets it, so check before iterating.
     */
    public List<CoinList> getCoins_lists() {
        return coins_lists;
    }

    public static class CoinList {

        private String type_name;
        private String coins;
        private String date;
        private String acount;

        public String getType_name() {
            return type_name;
        }

        public String getCoins() {
            return coins;
        }

        public String getDate() {
            return date;
        }

        public String getAcount() {
            return acount;
        }
    }
}
