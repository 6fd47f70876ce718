/*
 * Holds texts and values for a scholarship information view on top of BaseBean: numbered titles
 * with their contents, sub-rows under the third section each paired with a value, order, coins and
 * bounds texts, five coin_txt strings, a question and a countdown. Every accessor just reads or
 * writes its field, so nothing is derived, formatted or checked. The sub-row values differ in
 * type, two strings and two ints, so code that treats the four rows alike has to convert one kind
 * to the other.
 */
package com.alsaren.wt.bean;

public class ScholarShipInfoBean extends BaseBean {
    /**
     * title : 上学金(制杯中)
     * content1 : 34￥=500个(积分)  34.00：1~999个积分
     * title2 : 其他
     * content2 : 1、上学金=1*34￥ 2、获得积分为实际结算积分的(100-%分发数)%  注：%分发数:大于0的整数,小数会随机进行进位
     * title3 : 积分获取规则
     * content3 :
     * title4 :
     * content4 :
     * title5 :
     *  次日定时到账，无需处理
     * order : 平台默认更新时间： 00:00:00-00:05:00 制杯时间：24小时
     */

    private String title;
    private String content1;
    private String title2;
    private String content2;
    private String title3;
    private String content3;
    /**
     * content3_1_val and content3_2_val are strings, so a value such as "50" is shown as given and
     * parsed only when a number is needed; when unset they read null.
     */
    private String content3_1;
    private String content3_1_val;
    private String content3_2;
    private String content3_2_val;
    private String title4;
    private String content4;
    private String title5;
    private String question;
    private String order;
    private String coins;
    private String bounds;
    //用于倒计时
    private long count_down;
    private String coin_txt1;
    private String coin_txt2;
    private String coin_txt3;
    private String coin_txt4;
    private String coin_txt5;

    private String content3_3;
    /**
     * content3_3_val and content3_4_val are ints and read 0 when never set, so unlike the string
     * values they cannot show absence with null.
     */
    private int content3_3_val;
    private String content3_4;
    private int content3_4_val;

    /**
     * In the sample comment order holds text rather than a number, and nothing in this class sorts
     * by it.
     */
    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * coins and bounds are strings; adding or comparing them needs parsing, and
     * Double.parseDouble(null) throws NullPointerException.
     */
    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getBounds() {
        return bounds;
    }

    public void setBounds(String bounds) {
        this.bounds = bounds;
    }

    /**
     * count_down is a long, unlike MiningBean's int; narrowing it needs an explicit cast, which
     * would turn 2147483648 into -2147483648.
     */
    public long getCount_down() {
        return count_down;
    }

    public void setCount_down(long count_down) {
        this.count_down = count_down;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    /**
     * content3 is a field of its own beside the content3_1 to content3_4 sub-rows; the sample
     * comment shows it empty, and nothing here builds it from them.
     */
    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public String getContent3_1() {
        return content3_1;
    }

    public void setContent3_1(String content3_1) {
        this.content3_1 = content3_1;
    }

    public String getContent3_1_val() {
        return content3_1_val;
    }

    public void setContent3_1_val(String content3_1_val) {
        this.content3_1_val = content3_1_val;
    }

    public String getContent3_2() {
        return content3_2;
    }

    public void setContent3_2(String content3_2) {
        this.content3_2 = content3_2;
    }

    public String getContent3_2_val() {
        return content3_2_val;
    }

    public void setContent3_2_val(String content3_2_val) {
        this.content3_2_val = content3_2_val;
    }

    public String getTitle4() {
        return title4;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    public String getContent4() {
        return content4;
    }

    public void setContent4(String content4) {
        this.content4 = content4;
    }

    public String getTitle5() {
        return title5;
    }

    public void setTitle5(String title5) {
        this.title5 = title5;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * The five coin_txt strings are independent fields; nothing here joins them or checks that all
     * of them are set.
     */
    public String getCoin_txt1() {
        return coin_txt1;
    }

    public void setCoin_txt1(String coin_txt1) {
        this.coin_txt1 = coin_txt1;
    }

    public String getCoin_txt2() {
        return coin_txt2;
    }

    public void setCoin_txt2(String coin_txt2) {
        this.coin_txt2 = coin_txt2;
    }

    public String getCoin_txt3() {
        return coin_txt3;
    }

    public void setCoin_txt3(String coin_txt3) {
        this.coin_txt3 = coin_txt3;
    }

    public String getCoin_txt4() {
        return coin_txt4;
    }

    public void setCoin_txt4(String coin_txt4) {
        this.coin_txt4 = coin_txt4;
    }

    public String getCoin_txt5() {
        return coin_txt5;
    }

    public void setCoin_txt5(String coin_txt5) {
        this.coin_txt5 = coin_txt5;
    }

    public String getContent3_3() {
        return content3_3;
    }

    public void setContent3_3(String content3_3) {
        this.content3_3 = content3_3;
    }

    public int getContent3_3_val() {
        return content3_3_val;
    }

    public void setContent3_3_val(int content3_3_val) {
        this.content3_3_val = content3_3_val;
    }

    public String getContent3_4() {
        return content3_4;
    }

    public void setContent3_4(String content3_4) {
        this.content3_4 = content3_4;
    }

    public int getContent3_4_val() {
        return content3_4_val;
    }

    public void setContent3_4_val(int content3_4_val) {
        this.content3_4_val = content3_4_val;
    }
}
