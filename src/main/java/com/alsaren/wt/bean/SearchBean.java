/*
 * Wraps the history list; each row holds an id and video_name, both as Strings.
 */
package com.alsaren.wt.bean;

import java.util.List;

/**
 * The user's search history.
 */
public class SearchBean {

    /**
     * search_lists : [{"id":"3","video_name":"英语"}]
     */
    private List<SearchListsBean> search_lists;

    public List<SearchListsBean> getSearch_lists() {
        return search_lists;
    }

    public static class SearchListsBean {

        /**
         * id is a String here, unlike the int ids of the course rows, so compare it as text.
         */
        private String id;
        private String video_name;

        public String getId() {
            return id;
        }

        public String getVideo_name() {
            return video_name;
        }
    }
}
