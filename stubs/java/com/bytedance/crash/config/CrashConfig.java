package com.bytedance.crash.config;

/**
 * Stands in for the crash SDK's per-session config; no member of it is read here.
 */
public class CrashConfig {
}
