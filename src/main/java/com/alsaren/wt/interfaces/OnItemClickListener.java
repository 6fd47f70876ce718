/*
 * Generic single-method callback that passes a value of type T to a click handler.
 */
package com.alsaren.wt.interfaces;

public interface OnItemClickListener<T> {

    void onClick(T action);
}
