package com.bytedance.crash.stack;

/**
 * Stands in for the crash SDK's stack collection config; the defaults are all there is here.
 */
public class StackConfig {
}
