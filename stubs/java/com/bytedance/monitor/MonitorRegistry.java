package com.bytedance.monitor;

import com.bytedance.monitor.looper.MessageMonitor;

/**
 * Stands in for the APM SDK's registry: an APM message monitor, when one is set.
 */
public final class MonitorRegistry {
    public static volatile MessageMonitor messageMonitor;
}
