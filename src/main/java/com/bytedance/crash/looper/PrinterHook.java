/*
 * Puts one DispatchPrinter in the main Looper's logging slot. It fans each line out to the
 * registered start or end printers by its first character, then passes the line on to whatever
 * printer was installed before. install does nothing while the dispatcher is still in place, so
 * repeated calls keep the saved previous printer.
 */
package com.bytedance.crash.looper;

import android.os.Looper;
import android.util.Printer;

import com.bytedance.crash.util.LogUtils;
import com.bytedance.crash.util.ReflectUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Installs a dispatching Printer as the main Looper's message logger.
 */
public final class PrinterHook {
    final Printer dispatcher;
    final LooperLoggingAccessor loggingSlot;
    final List<Printer> startPrinters;
    final List<Printer> endPrinters;
    /**
     * The printer that was in the slot before the dispatcher; it is null when none was set.
     */
    Printer chainedPrinter;

    PrinterHook() {
        this.dispatcher = new DispatchPrinter();
        this.loggingSlot = new LooperLoggingAccessor();
        this.startPrinters = new ArrayList<>();
        this.endPrinters = new ArrayList<>();
        this.chainedPrinter = null;
    }

    final void install() {
        Printer current = loggingSlot.getLogging();
        if (current == dispatcher) {
            return;
        }
        loggingSlot.setLogging(dispatcher);
        chainedPrinter = current;
    }

    final void addEndPrinter(Printer printer) {
        endPrinters.add(printer);
    }

    final void addStartPrinter(Printer printer) {
        startPrinters.add(printer);
    }

    final class DispatchPrinter implements Printer {
        @Override
        public final void println(String msg) {
            if (msg == null) {
                return;
            }

            List<Printer> printers;
            // Looper logs a '>' line before dispatching each message and a '<' line after it;
            // other lines reach only the chained printer.
            if (msg.charAt(0) == '>') {
                printers = PrinterHook.this.startPrinters;
                // A throwing printer stops the rest of its list for that line, but the error is
                // logged and the chained printer still runs.
                try {
                    for (int i = 0; i < printers.size(); i++) {
                        Printer printer = printers.get(i);
                        printer.println(msg);
                    }
                } catch (Throwable e) {
                    LogUtils.error("", e);
                }

            } else if (msg.charAt(0) == '<') {
                printers = PrinterHook.this.endPrinters;
                try {
                    for (int i = 0; i < printers.size(); i++) {
                        Printer printer = printers.get(i);
                        printer.println(msg);
                    }
                } catch (Throwable e) {
                    LogUtils.error("", e);
                }
            }

            // Skipping itself avoids endless recursion if the dispatcher was saved as its own
            // predecessor.
            if (PrinterHook.this.chainedPrinter != null && PrinterHook.this.chainedPrinter != this) {
                PrinterHook.this.chainedPrinter.println(msg);
            }
        }
    }

    static final class LooperLoggingAccessor {
        private final Looper mainLooper;
        private final Field loggingField;

        public LooperLoggingAccessor() {
            this.mainLooper = Looper.getMainLooper();
            // Looper has no public getter for its printer, so mLogging is read reflectively, while
            // setting goes through the public setMessageLogging.
            this.loggingField = ReflectUtils.getField("android.os.Looper", "mLogging");
        }

        final Printer getLogging() {
            return (Printer) ReflectUtils.getFieldValue(loggingField, mainLooper);
        }

        final void setLogging(Printer printer) {
            if (mainLooper == null) {
                return;
            }
            mainLooper.setMessageLogging(printer);
        }
    }
}
