package com.bytedance.services.apm.api;

/**
 * Stands in for the APM SDK's monitor service interface (obfuscated name "b").
 */
public interface b {
}
