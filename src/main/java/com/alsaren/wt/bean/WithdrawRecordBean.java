/*
 * Holds a list of records, each made of four text fields read through getters. Nothing here
 * assigns any field, so every getter returns null until the object is filled from outside.
 */
package com.alsaren.wt.bean;

import java.util.List;

public class WithdrawRecordBean {

    /**
     * record_lists : [{"type_name":"提现","coins":"-50.00","date":"2023-05-01 10:00","status":"审核中"}]
     */
    private List<RecordListsBean> record_lists;

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<RecordListsBean> getRecord_lists() {
        return record_lists;
    }

    public static class RecordListsBean {

        private String type_name;
        private String coins;
        private String date;
        private String status;

        public String getType_name() {
            return type_name;
        }

        /**
         * The amount stays text, so callers must parse it before doing any arithmetic.
         */
        public String getCoins() {
            return coins;
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }
    }
}
