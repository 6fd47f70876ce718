/*
 * Holds no fields; instances are distinguishable only by their class.
 */
package com.alsaren.wt.bean;

public class VideoCollectionEvent {

    public VideoCollectionEvent() {
    }
}
