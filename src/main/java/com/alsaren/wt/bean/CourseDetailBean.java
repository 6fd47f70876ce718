/*
 * Holds a course's header fields and a list of its videos. Only a video's status and collection
 * count have setters, so just those two can change after parsing. Everything else stays as
 * received.
 */
package com.alsaren.wt.bean;

import java.util.List;

/**
 * One course and a page of its videos; sub_status and a video's status tell whether the user
 * has collected them.
 */
public class CourseDetailBean {

    /**
     * sub_image : http://.../cover.png
     * sub_name : 课程名
     * sub_description : 课程简介
     * sub_total_num : 12
     * collection : 128
     * sub_status : false
     * video_lists : [{"id":1,"title_name":"第1集","image":"...","video":"...","time":"10:05",
     * "status":false,"collection":3}]
     */
    private String sub_image;
    private String sub_name;
    private String sub_description;
    /**
     * The course's video count. It can exceed video_lists' size, because the list holds only one
     * page.
     */
    private int sub_total_num;
    /**
     * A String here, while a video's collection is an int, so this count needs parsing before it
     * can be compared or combined.
     */
    private String collection;
    private boolean sub_status;
    private List<VideoListsBean> video_lists;

    public String getSub_image() {
        return sub_image;
    }

    public String getSub_name() {
        return sub_name;
    }

    public String getSub_description() {
        return sub_description;
    }

    public int getSub_total_num() {
        return sub_total_num;
    }

    public String getCollection() {
        return collection;
    }

    public boolean isSub_status() {
        return sub_status;
    }

    /**
     * Null when the reply carries no video_lists, so check before iterating.
     */
    public List<VideoListsBean> getVideo_lists() {
        return video_lists;
    }

    public static class VideoListsBean {

        private int id;
        private String title_name;
        private String image;
        private String video;
        private String time;
        private boolean status;
        private int collection;

        public int getId() {
            return id;
        }

        public String getTitle_name() {
            return title_name;
        }

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public String getTime() {
            return time;
        }

        public boolean isStatus() {
            return status;
        }

        /**
         * Changing status leaves collection untouched. A caller toggling a video adjusts both:
         * status going from false to true with collection 3 means setting collection to 4.
         */
        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }
    }
}
