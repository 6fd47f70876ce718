package com.alsaren.wt.bean;

/**
 * Reply of the face-verification query; no caller reads a member of it.
 */
public class FaceBean {
}
