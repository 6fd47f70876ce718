package com.alsaren.wt.bean;

/**
 * Asks HomeFragment to copy its live credit into Constant; carries no data.
 */
public class UpdateConstantCreditEvent {
    public UpdateConstantCreditEvent() {
    }
}
