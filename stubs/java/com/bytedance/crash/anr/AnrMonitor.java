package com.bytedance.crash.anr;

/**
 * Stands in for the crash SDK's ANR watchdog, which is not in this tree: an ANR's end has nothing
 * to resume.
 */
final class AnrMonitor {
    static void resume() {
    }
}
