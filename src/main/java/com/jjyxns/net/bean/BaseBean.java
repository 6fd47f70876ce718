package com.jjyxns.net.bean;

/**
 * Base of the network library's own beans; it has no members.
 */
public class BaseBean {
}
