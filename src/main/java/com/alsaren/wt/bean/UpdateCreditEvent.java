/*
 * Carries two credit figures, total and today's, as doubles. The constructor takes the total
 * first, so swapping the arguments swaps the values without any error, and the no-argument form
 * leaves both at 0.0.
 */
package com.alsaren.wt.bean;

public class UpdateCreditEvent {

    private double totalCredit;
    private double todayCredit;

    public UpdateCreditEvent() {
    }

    public UpdateCreditEvent(double totalCredit, double todayCredit) {
        this.totalCredit = totalCredit;
        this.todayCredit = todayCredit;
    }

    public double getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(double totalCredit) {
        this.totalCredit = totalCredit;
    }

    public double getTodayCredit() {
        return todayCredit;
    }

    public void setTodayCredit(double todayCredit) {
        this.todayCredit = todayCredit;
    }
}
