package com.bytedance.crash;

/**
 * Stands in for the crash SDK's report payload encryptor.
 */
public interface Encryptor {
    byte[] encrypt(byte[] src);
}
