package com.alsaren.wt.bean;

/**
 * Carries an amount to add to the running credit total (negative when credit is spent),
 * not a new total.
 */
public class LiveUpdateCreditEvent {

    private double totalCredit;

    public LiveUpdateCreditEvent(double totalCredit) {
        this.totalCredit = totalCredit;
    }

    public double getTotalCredit() {
        return totalCredit;
    }
}
