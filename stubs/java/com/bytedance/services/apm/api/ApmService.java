package com.bytedance.services.apm.api;

/**
 * Stands in for the APM SDK's service contract, which asks nothing of an implementation.
 */
public interface ApmService {
}
