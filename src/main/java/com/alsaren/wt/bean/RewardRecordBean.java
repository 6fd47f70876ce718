/*
 * Has the same shape as CreditHoursRecordBean, a list of rows with type_name, coins and date, but
 * its RecordListsBean is a distinct class and not interchangeable with that one.
 */
package com.alsaren.wt.bean;

import java.util.List;

public class RewardRecordBean {

    /**
     * record_lists : [{"type_name":"奖学金","coins":"+5.00","date":"2023-05-01 10:00"}]
     */
    private List<RecordListsBean> record_lists;

    public List<RecordListsBean> getRecord_lists() {
        return record_lists;
    }

    public static class RecordListsBean {

        private String type_name;
        private String coins;
        private String date;

        public String getType_name() {
            return type_name;
        }

        public String getCoins() {
            return coins;
        }

        public String getDate() {
            return date;
        }
    }
}
