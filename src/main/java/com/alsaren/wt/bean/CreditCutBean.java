/*
 * Holds one rate text and a list of rate entries; unlike most beans in this package, it does not
 * extend BaseBean.
 */
package com.alsaren.wt.bean;

import java.util.List;

public class CreditCutBean {

    private String rate_txt;
    /**
     * Null until set; getRate_lists hands back this same list, not a copy.
     */
    private List<RateListsBean> rate_lists;

    public String getRate_txt() {
        return rate_txt;
    }

    public void setRate_txt(String rate_txt) {
        this.rate_txt = rate_txt;
    }

    public List<RateListsBean> getRate_lists() {
        return rate_lists;
    }

    public void setRate_lists(List<RateListsBean> rate_lists) {
        this.rate_lists = rate_lists;
    }

    /**
     * One rate entry with int num and type, plus speed and amount_desc as Strings, so callers
     * parse speed before using it as a number.
     */
    public static class RateListsBean {

        private int num;
        private String speed;
        private String amount_desc;
        private int type;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getAmount_desc() {
            return amount_desc;
        }

        public void setAmount_desc(String amount_desc) {
            this.amount_desc = amount_desc;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
