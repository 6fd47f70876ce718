package com.bytedance.crash.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * Stands in for the crash SDK's reader of serialized objects; null when the file holds none.
 */
public final class ObjectReader {
    public static Object read(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
