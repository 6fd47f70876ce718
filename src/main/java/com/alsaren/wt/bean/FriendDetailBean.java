/*
 * Wraps a list of team members. Each TeamListsBean row is a read-only view of one member, with no
 * setters or constructor, so its fields can only be filled by reflection.
 */
package com.alsaren.wt.bean;

import java.util.List;

public class FriendDetailBean {

    /**
     * team_lists : [{"name":"张三","avatar":"...","phone":"13800000000","age":"25岁","is_sync":1,
     * "team_num":3,"is_line":1,"credit_hour":7200,"credit":"12.5"}]
     */
    private List<TeamListsBean> team_lists;

    public List<TeamListsBean> getTeam_lists() {
        return team_lists;
    }

    public static class TeamListsBean {

        private String name;
        private String avatar;
        private String phone;
        private String age;
        /**
         * is_sync, team_num and is_line are ints, so a missing key leaves each at 0.
         */
        private int is_sync;
        private int team_num;
        private int is_line;
        /**
         * Seconds of study.
         */
        private double credit_hour;
        /**
         * credit is text while credit_hour is numeric, so the two need different handling.
         */
        private String credit;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getAge() {
            return age;
        }

        public int getIs_sync() {
            return is_sync;
        }

        public int getTeam_num() {
            return team_num;
        }

        public int getIs_line() {
            return is_line;
        }

        /**
         * Returns seconds; divide by 3600 to get hours, so the sample's 7200 gives 7200 / 3600 = 2
         * hours.
         */
        public double getCredit_hour() {
            return credit_hour;
        }

        public String getCredit() {
            return credit;
        }
    }
}
