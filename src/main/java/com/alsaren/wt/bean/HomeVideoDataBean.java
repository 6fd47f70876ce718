/*
 * Holds the parsed home page data as two independent lists: red_lists rows carry course card data,
 * and title_lists rows carry a tab id and title. Nothing here links the two lists by index or id.
 */
package com.alsaren.wt.bean;

import java.util.List;

/**
 * Home page: recommended courses and the category tabs.
 */
public class HomeVideoDataBean {

    /**
     * red_lists : [{"id":1,"title_name":"课程名","image":"...","num":"1.2万","sub_num":12}]
     * title_lists : [{"id":1,"title":"职场"}]
     */
    private List<RedListsBean> red_lists;
    private List<TitleListsBean> title_lists;

    public List<RedListsBean> getRed_lists() {
        return red_lists;
    }

    public List<TitleListsBean> getTitle_lists() {
        return title_lists;
    }

    /**
     * Has the same fields as SortVideoBean.ListsBean but is a separate type, so a row of one
     * cannot be passed where the other is expected.
     */
    public static class RedListsBean {

        private int id;
        private String title_name;
        private String image;
        /**
         * num is text, as in the sample, while sub_num is an int.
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

    public static class TitleListsBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
