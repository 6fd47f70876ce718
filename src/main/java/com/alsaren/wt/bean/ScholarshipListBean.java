/*
 * Holds the parsed scholarship page as four section objects, r1 to r4, each with a title and
 * content. r1 adds a values list, while r2 and r3 each add a list of rows. A section is null if
 * its key is missing, and its list is null if the list key is missing.
 */
package com.alsaren.wt.bean;

import java.util.List;

/**
 * The four sections of the scholarship page; r1 carries the daily income bars.
 */
public class ScholarshipListBean {

    /**
     * r1 : {"title":"...","content":"...","values":[{"day_income":1.5,"time":"05-01"}]}
     * r2 : {"title":"...","content":"...","lists":[{"title":"...","content":"..."}]}
     * r3 : {"title":"...","content":"...","lists":[{"title":"..."}]}
     * r4 : {"title":"...","content":"..."}
     */
    private R1Bean r1;
    private R2Bean r2;
    private R3Bean r3;
    private R4Bean r4;

    public R1Bean getR1() {
        return r1;
    }

    public R2Bean getR2() {
        return r2;
    }

    public R3Bean getR3() {
        return r3;
    }

    public R4Bean getR4() {
        return r4;
    }

    public static class R1Bean {

        private String title;
        private String content;
        /**
         * getValues returns the stored list itself, not a copy, so a caller that sorts or edits it
         * changes this bean.
         */
        private List<ValuesBean> values;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        /**
         * Rows keep the order in which they were parsed, and nothing here sorts them by time.
         */
        public static class ValuesBean {

            /**
             * day_income is a float, so the sample's 1.5 is held as 1.5f; time is plain label
             * text, not a parsed date.
             */
            private float day_income;
            private String time;

            public float getDay_income() {
                return day_income;
            }

            public String getTime() {
                return time;
            }
        }
    }

    public static class R2Bean {

        private String title;
        private String content;
        private List<ListsBean> lists;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * R2Bean.ListsBean has a title and content, while R3Bean.ListsBean has only a title; both
         * are named ListsBean, so refer to each through its outer class.
         */
        public static class ListsBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }

    public static class R3Bean {

        private String title;
        private String content;
        private List<ListsBean> lists;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * R4Bean is the only section without a list.
     */
    public static class R4Bean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
