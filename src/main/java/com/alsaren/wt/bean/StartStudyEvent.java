/*
 * Empty class whose type alone is the signal; it holds no fields.
 */
package com.alsaren.wt.bean;

public class StartStudyEvent {
}
