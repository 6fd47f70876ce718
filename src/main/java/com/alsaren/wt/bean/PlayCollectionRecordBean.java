package com.alsaren.wt.bean;

import java.util.List;

/**
 * Play history or collections; a row's id is the record's own, subject_id the course's,
 * status 2 means the course was taken down.
 */
public class PlayCollectionRecordBean {

    /**
     * subject_lists : [{"id":"15","subject_id":3,"title_name":"课程名","image":"...","des":"...",
     * "play_num":120,"sub_num":"12","status":1}]
     */
    private List<ListBean> subject_lists;

    public List<ListBean> getSubject_lists() {
        return subject_lists;
    }

    public static class ListBean {

        private String id;
        private int subject_id;
        private String title_name;
        private String image;
        private String des;
        private int play_num;
        private String sub_num;
        private int status;
        /**
         * Ticked for deletion in the list; not sent by the server.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public int getSubject_id() {
            return subject_id;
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

        public int getPlay_num() {
            return play_num;
        }

        public String getSub_num() {
            return sub_num;
        }

        public int getStatus() {
            return status;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
