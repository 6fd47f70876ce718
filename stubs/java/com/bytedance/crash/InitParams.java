package com.bytedance.crash;

/**
 * Stands in for the crash SDK's init configuration; no member of it is read here.
 */
public class InitParams {
}
