package com.bytedance.crash.anr;

/**
 * Stands in for the crash SDK's ANR watchdog, which is not in this tree: it keeps only the switch
 * that an ANR's end turns back on.
 */
final class AnrMonitor {
    static volatile boolean suspended;

    static void resume() {
        suspended = false;
    }
}
