package com.bytedance.crash;

/**
 * Stands in for the crash SDK's crash categories; the name is the upload type.
 */
public enum CrashType {
    CUSTOM("custom"),
    ANR("anr");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
