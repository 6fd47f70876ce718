package com.jjyxns.net.bean;

/**
 * Posted when the server answers 401: the saved login is missing or no longer valid.
 */
public class NeedLoginEvent {
}
