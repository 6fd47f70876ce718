/*
 * Holds six String fields set by reflection and only read. In the sample, id_card_no arrives
 * partly masked, and credit_card_no shares its name with the field in MineBean.
 */
package com.alsaren.wt.bean;

public class SSCBean {

    /**
     * name : 张三
     * id_card_no : 1101**********1234
     * credit_card_no : XF2023000001
     * student_no : 2023000001
     * date : 2023-05-01
     * qrcode_url : http://...
     */
    private String name;
    private String id_card_no;
    private String credit_card_no;
    private String student_no;
    private String date;
    private String qrcode_url;

    public String getName() {
        return name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getCredit_card_no() {
        return credit_card_no;
    }

    public String getStudent_no() {
        return student_no;
    }

    public String getDate() {
        return date;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }
}
