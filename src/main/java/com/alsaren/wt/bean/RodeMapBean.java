/*
 * One entry with a left date and description and, optionally, a right date and description, plus
 * an isLeft flag. The two constructors differ only in whether the right-hand pair is filled, and
 * there is no no-argument constructor.
 */
package com.alsaren.wt.bean;

public class RodeMapBean extends BaseBean {
    /**
     * 两条都有
     * @param isLeft
     * @param dateLeft
     * @param desLeft
     * @param dateRight
     * @param desRight
     */
    public RodeMapBean(boolean isLeft, String dateLeft, String desLeft, String dateRight, String desRight) {
        this.isLeft = isLeft;
        this.dateLeft = dateLeft;
        this.desLeft = desLeft;
        this.dateRight = dateRight;
        this.desRight = desRight;
    }

    /**
     * 只有一条
     * @param isLeft
     * @param dateLeft
     * @param desLeft
     */
    public RodeMapBean(boolean isLeft, String dateLeft, String desLeft) {
        // The right-hand pair is not assigned in this form, so dateRight and desRight stay null,
        // and a reader can tell the one-entry case by that null.
        this.isLeft = isLeft;
        this.dateLeft = dateLeft;
        this.desLeft = desLeft;
    }

    private boolean isLeft;

    private String dateLeft;

    private String desLeft;

    private String dateRight;

    private String desRight;

    public boolean isLeft() {
        return isLeft;
    }

    /**
     * Named setLeft, following the bean convention for a boolean field called isLeft.
     */
    public void setLeft(boolean left) {
        isLeft = left;
    }

    public String getDateLeft() {
        return dateLeft;
    }

    public void setDateLeft(String dateLeft) {
        this.dateLeft = dateLeft;
    }

    public String getDesLeft() {
        return desLeft;
    }

    public void setDesLeft(String desLeft) {
        this.desLeft = desLeft;
    }

    public String getDateRight() {
        return dateRight;
    }

    public void setDateRight(String dateRight) {
        this.dateRight = dateRight;
    }

    public String getDesRight() {
        return desRight;
    }

    public void setDesRight(String desRight) {
        this.desRight = desRight;
    }
}
