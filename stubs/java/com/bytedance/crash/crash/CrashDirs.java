package com.bytedance.crash.crash;

/**
 * Stands in for the crash SDK's directory names.
 */
public final class CrashDirs {
    public static String getSubDirName() {
        return "anr";
    }
}
