/*
 * One type serves three different replies, so a given reply may fill only some fields: when its
 * key is absent, notice stays 0 and msg_lists stays null.
 */
package com.alsaren.wt.bean;

import java.util.List;

/**
 * Shared by the unread check (notice 1 = something unread), the notice list and the home banner.
 */
public class MessageBean {

    /**
     * notice : 1
     * msg_lists : [{"id":1,"title":"公告","content":"...","date":"2023-05-01",
     * "image_url":null,"is_read":0}]
     */
    private int notice;
    private List<MsgListsBean> msg_lists;

    public int getNotice() {
        return notice;
    }

    public List<MsgListsBean> getMsg_lists() {
        return msg_lists;
    }

    public static class MsgListsBean {

        private int id;
        private String title;
        private String content;
        private String date;
        /**
         * image_url may be null, as in the sample, so check it before loading an image.
         */
        private String image_url;
        /**
         * 1 once read.
         */
        private int is_read;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public String getImage_url() {
            return image_url;
        }

        public int getIs_read() {
            return is_read;
        }

        /**
         * The only setter in these beans besides PlayCollectionRecordBean's selection flag; it
         * lets a caller mark a row read (1) locally after parsing, without another request.
         */
        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }
    }
}
