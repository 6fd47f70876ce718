package com.bytedance.monitor.looper;

import com.bytedance.crash.report.MessageInfo;

import java.util.List;

/**
 * Stands in for the APM SDK's main-looper message monitor.
 */
public interface MessageMonitor {
    List<MessageInfo> getHistoryMessages();

    MessageInfo getCurrentMessage();
}
