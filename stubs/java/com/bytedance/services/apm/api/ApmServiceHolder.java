package com.bytedance.services.apm.api;

/**
 * Stands in for the APM SDK's handle on its registered service.
 */
public final class ApmServiceHolder {
    public static ApmService service;
}
