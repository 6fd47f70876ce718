package com.bytedance.frameworks.core.encrypt;

import java.util.Arrays;

/**
 * Stands in for the native report cipher, which can't be had here: the first len bytes pass
 * unchanged.
 */
public final class TTEncryptUtils {
    public static byte[] encrypt(byte[] data, int len) {
        return Arrays.copyOf(data, len);
    }
}
