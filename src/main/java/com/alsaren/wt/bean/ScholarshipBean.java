package com.alsaren.wt.bean;

import java.util.List;

/**
 * Holds a scholarship summary without extending BaseBean: amount texts, an int flag and rank,
 * several display texts, a today_reward code and a list of RewardListsBean entries. Amounts arrive
 * as strings, so summing entry rewards needs each one parsed, e.g. "1.5" and "1.0" give 2.5.
 */
public class ScholarshipBean {

    /**
     * total_amount : 0.25
     * flag : 2
     * reward_content : 首页上学金已生成，请耐心等待排序~
     * balance : 0.25
     * sort : 无
     * reward_list_title : 以下是近三天的上学金发放榜(提现申请时间为准)
     * change_reward : 上学金已兑换齐，期待您获得更多的积分~
     * reward_lists : [{"title":"...","reward":"1.5","des":"失败（系统维护）"},{"title":"...","reward":"1.0","des":"审核中"}]
     */

    /**
     * 上学金总额
     */
    private String total_amount;

    /**
     * 0:未发放，可排名  1：已发放，不可排名
     */
    private int flag;
    /**
     * 全局上学金文案
     */
    private String reward_content;
    /**
     * 上学金额
     */
    private String balance;

    /**
     * 声望排行榜，-1是无排名。0显示 暂无上榜者
     */
    private int sort;

    /**
     * 发钱列表详情title
     */
    private String reward_list_title;
    /**
     * 兑换上学金文案内容
     */
    private String change_reward;
    /**
     * 0：1：可兑换2:已兑换
     */
    private String today_reward;

    /**
     * 今天发放的列表
     */
    private List<RewardListsBean> reward_lists;

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * today_reward holds its code as a string, so a test must use "2".equals(...) rather than
     * compare with the int 2.
     */
    public String getToday_reward() {
        return today_reward;
    }

    public void setToday_reward(String today_reward) {
        this.today_reward = today_reward;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getReward_content() {
        return reward_content;
    }

    public void setReward_content(String reward_content) {
        this.reward_content = reward_content;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * sort is an int; its comment reserves -1 for no rank and 0 for no one ranked yet, so both
     * must be checked before the value is treated as a place.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getReward_list_title() {
        return reward_list_title;
    }

    public void setReward_list_title(String reward_list_title) {
        this.reward_list_title = reward_list_title;
    }

    public String getChange_reward() {
        return change_reward;
    }

    public void setChange_reward(String change_reward) {
        this.change_reward = change_reward;
    }

    /**
     * Returns the stored list itself, or null if never set; changes made through it change this
     * bean's contents.
     */
    public List<RewardListsBean> getReward_lists() {
        return reward_lists;
    }

    public void setReward_lists(List<RewardListsBean> reward_lists) {
        this.reward_lists = reward_lists;
    }

    /**
     * Static nested entry for one reward row, with a title, a reward amount as a string and a
     * status text in des.
     */
    public static class RewardListsBean {
        /**
         * title : ...
         * reward : 1.5
         * des : 失败（系统维护）
         */

        private String title;
        private String reward;
        private String des;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * reward is text such as "1.5"; Double.parseDouble gives 1.5 and throws
         * NumberFormatException on non-numeric text.
         */
        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
