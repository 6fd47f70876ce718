package com.alsaren.wt.bean;

/**
 * Reply base of the app's own beans and the whole reply of calls that return only a status:
 * code 0 is success, message is the text shown to the user.
 */
public class BaseBean {

    /**
     * code : 0
     * message : 操作成功
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
