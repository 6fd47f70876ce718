/*
 * Carries one remaining-time value in milliseconds; the no-argument constructor leaves it at 0,
 * the same as a value set to zero.
 */
package com.alsaren.wt.bean;

public class UpdateCountDownEvent {

    private long millisUntilFinished;

    public UpdateCountDownEvent() {
    }

    public UpdateCountDownEvent(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    public void setMillisUntilFinished(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }
}
