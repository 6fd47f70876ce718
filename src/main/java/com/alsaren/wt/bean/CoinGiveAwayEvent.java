/*
 * Serializable class with no fields; receivers can tell it apart only by its type.
 */
package com.alsaren.wt.bean;

import java.io.Serializable;

public class CoinGiveAwayEvent implements Serializable {
}
