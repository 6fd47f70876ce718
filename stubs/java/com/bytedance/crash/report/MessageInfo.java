package com.bytedance.crash.report;

/**
 * Stands in for the crash SDK's main-looper message record (type 0 idle, 2 short, 8 over 300 ms).
 */
public class MessageInfo {
    public int count;
    public long cpuDuration;
    public long duration;
    public String msg;
    public int type;
}
