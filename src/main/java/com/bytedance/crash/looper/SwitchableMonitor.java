package com.bytedance.crash.looper;

import com.bytedance.crash.report.MessageInfo;
import com.bytedance.crash.util.LogUtils;
import com.bytedance.monitor.looper.MessageMonitor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Delegates to either a replacement monitor or the logging monitor. Until one of them is set,
 * this is an empty monitor that never reports anything.
 */
public final class SwitchableMonitor implements MessageMonitor {
    /**
     * Set at most once in LooperMonitor.setEnabled, so the delegate is chosen by only one call.
     */
    final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Starts empty and is replaced at most once, under the initialized guard.
     */
    MessageMonitor delegate = new EmptyMonitor();

    SwitchableMonitor() {
    }

    /**
     * Any error from the delegate is reported as null, and the dumper then writes an empty
     * history.
     */
    @Override
    public final List<MessageInfo> getHistoryMessages() {
        try {
            return delegate.getHistoryMessages();
        } catch (Throwable throwable) {
            return null;
        }
    }

    @Override
    public final MessageInfo getCurrentMessage() {
        try {
            return delegate.getCurrentMessage();
        } catch (Throwable e) {
            LogUtils.error("", e);
        }
        return null;
    }

    /**
     * Default delegate that reports nothing.
     */
    static final class EmptyMonitor implements MessageMonitor {
        @Override
        public final List<MessageInfo> getHistoryMessages() {
            return null;
        }

        @Override
        public final MessageInfo getCurrentMessage() {
            return null;
        }
    }
}
