/*
 * Carries no data; receivers can tell it apart only by its type.
 */
package com.alsaren.wt.bean;

public class UpdateConstantHoursEvent {
    public UpdateConstantHoursEvent() {
    }
}
