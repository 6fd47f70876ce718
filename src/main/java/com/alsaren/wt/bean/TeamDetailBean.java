/*
 * Holds a team summary as plain mutable state: a set of team totals, mostly kept as strings, plus
 * a list of member rows of the nested TeamListsBean type. No method computes anything. Every
 * getter returns its field as stored and every setter replaces it, so values stay null, 0 or false
 * until something sets them. Only a few counts are ints; the credit and speed values are strings,
 * so callers that do arithmetic must parse them first.
 */
package com.alsaren.wt.bean;

import java.util.List;

public class TeamDetailBean {

    /**
     * Credit totals are strings, not numbers: a value such as "12.5" must be parsed before it is
     * summed or compared, and parsing throws on null or non-numeric text.
     */
    private String team_credit;
    private String team_credit_hour;
    private String team_day_credit;
    private String team_day_credit_hour;
    /**
     * Four separate string slots rather than an array; each is set and read on its own, and
     * nothing checks that any of them is filled.
     */
    private String credit1_str;
    private String credit2_str;
    private String credit3_str;
    private String credit4_str;
    private String team_jc_title;
    private String team_jc_hour;
    /**
     * An int, so an unset value reads as 0 and cannot be told apart from a real zero.
     */
    private int team_jc_content;
    private String team_jc_gs;
    /**
     * on_line_num and total_num are stored separately; nothing here keeps on_line_num at or below
     * total_num, or ties either count to the size of team_lists.
     */
    private int on_line_num;
    private int total_num;
    /**
     * The speed values and their titles are all strings, stored and returned unchanged with no
     * format check.
     */
    private String team_jc_speed;
    private String basic_speed_title;
    private String basic_speed;
    private String next_speed_title;
    private String next_speed;
    private String total_speed;
    private String team_jc_txt;
    /**
     * Null until setTeam_lists is called, so callers must check it before iterating.
     */
    private List<TeamListsBean> team_lists;

    public String getTeam_credit() {
        return team_credit;
    }

    public void setTeam_credit(String team_credit) {
        this.team_credit = team_credit;
    }

    public String getTeam_credit_hour() {
        return team_credit_hour;
    }

    public void setTeam_credit_hour(String team_credit_hour) {
        this.team_credit_hour = team_credit_hour;
    }

    public String getTeam_day_credit() {
        return team_day_credit;
    }

    public void setTeam_day_credit(String team_day_credit) {
        this.team_day_credit = team_day_credit;
    }

    public String getTeam_day_credit_hour() {
        return team_day_credit_hour;
    }

    public void setTeam_day_credit_hour(String team_day_credit_hour) {
        this.team_day_credit_hour = team_day_credit_hour;
    }

    public String getCredit1_str() {
        return credit1_str;
    }

    public void setCredit1_str(String credit1_str) {
        this.credit1_str = credit1_str;
    }

    public String getCredit2_str() {
        return credit2_str;
    }

    public void setCredit2_str(String credit2_str) {
        this.credit2_str = credit2_str;
    }

    public String getCredit3_str() {
        return credit3_str;
    }

    public void setCredit3_str(String credit3_str) {
        this.credit3_str = credit3_str;
    }

    public String getCredit4_str() {
        return credit4_str;
    }

    public void setCredit4_str(String credit4_str) {
        this.credit4_str = credit4_str;
    }

    public String getTeam_jc_title() {
        return team_jc_title;
    }

    public void setTeam_jc_title(String team_jc_title) {
        this.team_jc_title = team_jc_title;
    }

    public String getTeam_jc_hour() {
        return team_jc_hour;
    }

    public void setTeam_jc_hour(String team_jc_hour) {
        this.team_jc_hour = team_jc_hour;
    }

    public int getTeam_jc_content() {
        return team_jc_content;
    }

    public void setTeam_jc_content(int team_jc_content) {
        this.team_jc_content = team_jc_content;
    }

    public String getTeam_jc_gs() {
        return team_jc_gs;
    }

    public void setTeam_jc_gs(String team_jc_gs) {
        this.team_jc_gs = team_jc_gs;
    }

    public int getOn_line_num() {
        return on_line_num;
    }

    public void setOn_line_num(int on_line_num) {
        this.on_line_num = on_line_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean.
     */
    public List<TeamListsBean> getTeam_lists() {
        return team_lists;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show through
     * getTeam_lists.
     */
    public void setTeam_lists(List<TeamListsBean> team_lists) {
        this.team_lists = team_lists;
    }

    public String getTeam_jc_speed() {
        return team_jc_speed;
    }

    public void setTeam_jc_speed(String team_jc_speed) {
        this.team_jc_speed = team_jc_speed;
    }

    public String getBasic_speed_title() {
        return basic_speed_title;
    }

    public void setBasic_speed_title(String basic_speed_title) {
        this.basic_speed_title = basic_speed_title;
    }

    public String getBasic_speed() {
        return basic_speed;
    }

    public void setBasic_speed(String basic_speed) {
        this.basic_speed = basic_speed;
    }

    public String getNext_speed_title() {
        return next_speed_title;
    }

    public void setNext_speed_title(String next_speed_title) {
        this.next_speed_title = next_speed_title;
    }

    public String getNext_speed() {
        return next_speed;
    }

    public void setNext_speed(String next_speed) {
        this.next_speed = next_speed;
    }

    public String getTotal_speed() {
        return total_speed;
    }

    public void setTotal_speed(String total_speed) {
        this.total_speed = total_speed;
    }

    public String getTeam_jc_txt() {
        return team_jc_txt;
    }

    public void setTeam_jc_txt(String team_jc_txt) {
        this.team_jc_txt = team_jc_txt;
    }

    /**
     * One member row of the team list; it is static, so rows can be created without an enclosing
     * TeamDetailBean.
     */
    public static class TeamListsBean {

        private int id;
        private String name;
        private String avatar;
        /**
         * Age is held as a string, so comparing or sorting by age needs parsing first.
         */
        private String age;
        /**
         * is_sync and is_line are ints rather than booleans, so callers compare them against
         * specific values.
         */
        private int is_sync;
        private int team_num;
        private int is_line;
        /**
         * credit_hour is a double while credit is a string, so the two cannot be combined without
         * converting credit first.
         */
        private double credit_hour;
        private String credit;
        private String phone;
        private String created_time;
        /**
         * The field is named isEmpty, but its accessors are isEmpty() and setEmpty(), so bean
         * tools see a property called empty while a field-based mapper such as Gson uses the key
         * isEmpty.
         */
        private boolean isEmpty;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_sync() {
            return is_sync;
        }

        public void setIs_sync(int is_sync) {
            this.is_sync = is_sync;
        }

        public int getTeam_num() {
            return team_num;
        }

        public void setTeam_num(int team_num) {
            this.team_num = team_num;
        }

        public int getIs_line() {
            return is_line;
        }

        public void setIs_line(int is_line) {
            this.is_line = is_line;
        }

        public double getCredit_hour() {
            return credit_hour;
        }

        public void setCredit_hour(double credit_hour) {
            this.credit_hour = credit_hour;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public boolean isEmpty() {
            return isEmpty;
        }

        /**
         * The parameter is named empty, so the bare field name needs no "this." to tell the two
         * apart.
         */
        public void setEmpty(boolean empty) {
            isEmpty = empty;
        }
    }
}
