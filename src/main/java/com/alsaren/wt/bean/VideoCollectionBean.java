package com.alsaren.wt.bean;

/**
 * Reply of collecting a course or video: only the base message is read.
 */
public class VideoCollectionBean extends BaseBean {
}
