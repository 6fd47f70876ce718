/*
 * Holds the coin transfer records under the JSON key coins_lists; the rows are filled by
 * reflection and only read through getters.
 */
package com.alsaren.wt.bean;

import java.util.List;

public class GiveawayRecordBean {

    /**
     * coins_lists : [{"send_phone":"138****0000","receive_phone":"139****0000","coins":"100",
     * "fee":"1","date":"2023-05-01 10:00"}]
     */
    private List<RecordListsBean> coins_lists;

    public List<RecordListsBean> getCoins_lists() {
        return coins_lists;
    }

    /**
     * Other beans also have a nested type named RecordListsBean, but this one is separate, so
     * qualify it as GiveawayRecordBean.RecordListsBean.
     */
    public static class RecordListsBean {

        private String send_phone;
        private String receive_phone;
        private String coins;
        /**
         * fee is a String of its own, apart from coins; in the sample both phones are already
         * masked.
         */
        private String fee;
        private String date;

        public String getSend_phone() {
            return send_phone;
        }

        public String getReceive_phone() {
            return receive_phone;
        }

        public String getCoins() {
            return coins;
        }

        public String getFee() {
            return fee;
        }

        public String getDate() {
            return date;
        }
    }
}
