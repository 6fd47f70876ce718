/*
 * Holds a list of credit records. With no constructor or setters, record_lists and the row fields
 * can only be filled by reflection, and each stays null when its JSON key is absent.
 */
package com.alsaren.wt.bean;

import java.util.List;

public class CreditHoursRecordBean {

    /**
     * record_lists : [{"type_name":"学习积分","coins":"+1.5","date":"2023-05-01 10:00"}]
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
