/*
 * Holds process-wide crash-collection switches, time limits and the encryptor as static fields
 * with defaults, exposed through static accessors.
 */
package com.bytedance.crash.config;

import com.bytedance.crash.Encryptor;
import com.bytedance.crash.cache.CrashSessionBase;
import com.bytedance.crash.cache.CrashSessionManager;
import com.bytedance.frameworks.core.encrypt.TTEncryptUtils;

public final class CrashSettings {
    /**
     * 是否启用，默认为true。
     */
    private static boolean enabled = true;

    private static boolean debugEnabled = false;

    /**
     * 最大收集时间，默认为8秒。
     */
    private static long maxCollectTimeMs = 8000;

    /**
     * 最小间隔，默认500毫秒。
     */
    private static long minIntervalMs = 500;

    /**
     * 默认信息加密器
     */
    private static Encryptor encryptor = new DefaultEncryptor();

    private static boolean uploadEnabled = true;

    private static boolean reportEnabled = true;

    public static long getMinIntervalMs() {
        return minIntervalMs;
    }

    /**
     * A null argument is ignored and the current encryptor is kept.
     */
    public static void setEncryptor(Encryptor encryptor) {
        if (encryptor != null) {
            CrashSettings.encryptor = encryptor;
        }
    }

    public static long getMaxCollectTimeMs() {
        return maxCollectTimeMs;
    }

    public static Encryptor getEncryptor() {
        return encryptor;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void enable() {
        enabled = true;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * True only when there is a current session and its tag contains "test_crash" anywhere, e.g. a
     * tag of "my_test_crash_1" counts.
     */
    public static boolean hasTestCrashTag() {
        CrashSessionBase session = CrashSessionManager.getCurrentSession();
        if (session == null) {
            return false;
        }

        String tag = session.getTag();
        if (tag != null && tag.contains("test_crash")) {
            return true;
        }

        return false;
    }

    /**
     * Encrypts the whole input array in one call, so src must not be null because its length is
     * read.
     */
    final static class DefaultEncryptor implements Encryptor {

        @Override
        public byte[] encrypt(byte[] src) {
            return TTEncryptUtils.encrypt(src, src.length);
        }
    }
}
