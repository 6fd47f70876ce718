/*
 * Wraps one list of course rows, filled by reflection and exposed read-only; subject_lists is null
 * when its key is absent.
 */
package com.alsaren.wt.bean;

import java.util.List;

/**
 * Courses of one category.
 */
public class SubjectOneBean {

    /**
     * subject_lists : [{"id":1,"title_name":"课程名","image":"...","des":"...","num":"1.2万",
     * "sub_num":12,"date":"2023-05-01","status":1}]
     */
    private List<SubjectListsBean> subject_lists;

    public List<SubjectListsBean> getSubject_lists() {
        return subject_lists;
    }

    /**
     * Is a distinct type from SubJectListBean.SubjectListsBean even though the fields match, so
     * code that handles both needs separate paths or a conversion.
     */
    public static class SubjectListsBean {

        private int id;
        private String title_name;
        private String image;
        private String des;
        private String num;
        private int sub_num;
        private String date;
        /**
         * 1 marks the course as new.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle_name() {
            return title_name;
        }

        public String getImage() {
            return image;
        }

        public String getDes() {
            return des;
        }

        public String getNum() {
            return num;
        }

        public int getSub_num() {
            return sub_num;
        }

        public String getDate() {
            return date;
        }

        /**
         * A missing status reads 0, which is not 1, so such a course reads as not new.
         */
        public int getStatus() {
            return status;
        }
    }
}
