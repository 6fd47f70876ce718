/*
 * Holds one category and its question-answer pairs, set by reflection. list stays null when its
 * key is missing, so check it before iterating.
 */
package com.alsaren.wt.bean;

import java.util.List;

/**
 * One help category with its questions.
 */
public class HelpBean {

    /**
     * name : 账号问题
     * list : [{"question":"如何修改密码？","answer":"..."}]
     */
    private String name;
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
