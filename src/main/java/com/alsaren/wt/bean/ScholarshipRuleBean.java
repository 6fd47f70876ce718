/*
 * Holds rule page data, a title, con1 text and a list of rate rows, all set by reflection.
 */
package com.alsaren.wt.bean;

import java.util.List;

public class ScholarshipRuleBean {

    /**
     * title : 奖学金规则
     * con1 : ...
     * rate_lists : [{"name":"...","ratio":"10%","description":"..."}]
     */
    private String title;
    private String con1;
    private List<RateListsBean> rate_lists;

    public String getTitle() {
        return title;
    }

    public String getCon1() {
        return con1;
    }

    public List<RateListsBean> getRate_lists() {
        return rate_lists;
    }

    public static class RateListsBean {

        private String name;
        /**
         * ratio is text that includes its percent sign, as in the sample's 10%, so it must be
         * stripped and parsed before any arithmetic.
         */
        private String ratio;
        private String description;

        public String getName() {
            return name;
        }

        public String getRatio() {
            return ratio;
        }

        public String getDescription() {
            return description;
        }
    }
}
