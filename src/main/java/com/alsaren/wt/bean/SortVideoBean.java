/*
 * Holds one list of course rows, each with id, title_name, image, num and sub_num, set by
 * reflection.
 */
package com.alsaren.wt.bean;

import java.util.List;

public class SortVideoBean {

    /**
     * lists : [{"id":1,"title_name":"课程名","image":"...","num":"1.2万","sub_num":12}]
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {

        private int id;
        private String title_name;
        private String image;
        /**
         * num is text, as in the sample, while sub_num is an int; the row has the same fields as
         * HomeVideoDataBean.RedListsBean.
         */
        private String num;
        private int sub_num;

        public int getId() {
            return id;
        }

        public String getTitle_name() {
            return title_name;
        }

        public String getImage() {
            return image;
        }

        public String getNum() {
            return num;
        }

        public int getSub_num() {
            return sub_num;
        }
    }
}
