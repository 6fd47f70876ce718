/*
 * Carries no data; only its type distinguishes it from other events.
 */
package com.alsaren.wt.bean;

public class UpdateHomeHoursEvent {
    public UpdateHomeHoursEvent() {
    }
}
