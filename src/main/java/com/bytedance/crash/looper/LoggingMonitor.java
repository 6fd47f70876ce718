/*
 * Implements the message monitor on top of the main Looper's logging printer. install hooks a
 * PrinterHook and routes each '>' line to MessageTracker.recordStart and each '<' line to
 * recordEnd. The two query methods read back the tracker's ring buffer and a live snapshot of the
 * running message.
 */
package com.bytedance.crash.looper;

import android.util.Printer;

import com.bytedance.crash.report.MessageInfo;
import com.bytedance.monitor.looper.MessageMonitor;

import java.util.List;

/**
 * Tracks main Looper messages by installing a message logging printer and recording the
 * start ('>') and end ('<') lines it receives.
 */
 public final class LoggingMonitor implements MessageMonitor {
    /**
     * Guards install against running twice; LooperMonitor.setEnabled also flips it when it unhooks
     * or rehooks the printer.
     */
    boolean enabled;
    final MessageTracker tracker;
    final PrinterHook printerHook;

    LoggingMonitor() {
        this.tracker = new MessageTracker();
        this.printerHook = new PrinterHook();
        install();
    }

    @Override
    public final List<MessageInfo> getHistoryMessages() {
        return this.tracker.getHistory();
    }

    @Override
    public final MessageInfo getCurrentMessage() {
        return this.tracker.snapshot();
    }

    final void install() {
        // The start and end printers are added only here, under this guard, so rehooking later
        // through printerHook.install never registers them twice.
        if (this.enabled) {
            return;
        }
        this.enabled = true;
        this.printerHook.install();
        this.printerHook.addStartPrinter(new Printer() {
            @Override
            public final void println(String msg) {
                tracker.recordStart(msg);
            }
        });
        this.printerHook.addEndPrinter(new Printer() {
            @Override
            public final void println(String msg) {
                tracker.recordEnd(msg);
            }
        });
    }
}
