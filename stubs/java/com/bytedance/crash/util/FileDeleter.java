package com.bytedance.crash.util;

import java.io.File;

/**
 * Stands in for the crash SDK's file deleter; hands on to FileUtils.delete.
 */
public final class FileDeleter {
    public static void delete(File file) {
        FileUtils.delete(file);
    }
}
