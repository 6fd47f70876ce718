/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.alsaren.wt.bean;

public class SearchDeleteBean {
}
