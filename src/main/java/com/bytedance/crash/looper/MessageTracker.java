/*
 * Turns the main Looper's start and end log lines into timing records kept in a 100-slot ring
 * buffer. recordStart measures the idle gap since the previous message, and recordEnd measures the
 * finished message. A span over 300 ms is written alone, while shorter ones merge into a
 * SwitchingRecord group. Once adding to the group would pass 300 ms, getDurationGap decides
 * whether the group or the new span is written. snapshot reports the running message, or the idle
 * time since the last one, up to now, and the public record and query methods all synchronize on
 * the tracker.
 */
package com.bytedance.crash.looper;

import android.os.SystemClock;

import com.bytedance.crash.jni.NativeBridge;
import com.bytedance.crash.report.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the start and end of main Looper messages and keeps a ring buffer of finished ones.
 */
public final class MessageTracker {
    private final MessageRecord currentRecord;
    private final MessageRecord lastRecord;
    final SwitchingRecord switchRecord;
    private final PlainRecord plainRecord;
    private final CpuTrackingRecord cpuRecord;

    final RingBuffer history;
    /**
     * True between a start line and its end line; CpuTrackingRecord uses it to tell a running
     * message from idle time.
     */
    boolean started;

    public MessageTracker() {
        this.currentRecord = new MessageRecord();
        this.lastRecord = new MessageRecord();
        this.switchRecord = new SwitchingRecord();
        this.plainRecord = new PlainRecord();
        this.cpuRecord = new CpuTrackingRecord();
        this.history = new RingBuffer();
        this.started = false;
    }

    /**
     * Returns a copy in slot order. When the buffer is full it starts after head, for example
     * capacity 100 and head 37 give slots 38..99, then 0..37.
     */
    public final synchronized List<MessageInfo> getHistory() {
        RingBuffer buffer = this.history;
        // The list is new, but its elements are the buffer's own MessageInfo objects, which
        // advance refills in place once the buffer is full.
        List<MessageInfo> ret = new ArrayList<>();
        if (buffer.entries.size() == buffer.capacity) {
            for (int i = buffer.head + 1; i < buffer.entries.size(); i++) {
                ret.add(buffer.entries.get(i));
            }
            for (int i = 0; i < buffer.head + 1; i++) {
                ret.add(buffer.entries.get(i));
            }
        } else {
            ret.addAll(buffer.entries);
        }
        return ret;
    }

    public final synchronized void recordStart(String msg) {
        long cpuTime = SystemClock.currentThreadTimeMillis();
        long uptime = SystemClock.uptimeMillis();
        this.currentRecord.start.set(msg, cpuTime, uptime);
        this.started = true;
        // The gap runs from the previous message's end to this start. Before any message has
        // ended, the previous end is zero and the gap counts as 0 ms.
        plainRecord.finishRecord(this.currentRecord, this.lastRecord);

        // A gap over 300 ms is written alone, and a shorter gap that still fits with the open
        // group is dropped. Otherwise the group is flushed when its wall span exceeds the gap's
        // cpu time, else the gap itself is written.
        if (!this.plainRecord.wouldExceed(null)) {
            if (!this.plainRecord.wouldExceed(this.switchRecord)) {
                return;
            }
            if (this.switchRecord.getDurationGap(this.plainRecord) > 0) {
                this.switchRecord.advance();
                return;
            }
        }
        this.plainRecord.advance();
    }

    public final synchronized MessageInfo snapshot() {
        MessageInfo ret = new MessageInfo();
        this.cpuRecord.finishRecord(this.currentRecord, this.lastRecord);
        this.cpuRecord.fillInfo(ret);
        return ret;
    }

    public final synchronized void recordEnd(String msg) {
        MessageRecord destination = null;

        long cpuTime = SystemClock.currentThreadTimeMillis();
        long uptime = SystemClock.uptimeMillis();
        this.currentRecord.end.set(msg, cpuTime, uptime);

        // A message over 300 ms goes straight to history at level 8, and one that fits with the
        // group is merged below. Otherwise the group is flushed or the message is written alone.
        // For example, a 250 ms group and an 80 ms message give 330; with 50 ms of message cpu the
        // gap is 200, so the group is flushed.
        if (this.currentRecord.wouldExceed(null)) {
            this.currentRecord.advance();
        } else if (!this.switchRecord.wouldExceed(this.currentRecord)) {
            destination = this.currentRecord;
        } else if (this.switchRecord.getDurationGap(this.currentRecord) > 0L) {
            this.switchRecord.advance();
        } else {
            this.currentRecord.advance();
        }

        // Only the merge branch sets destination; in every other branch null resets the group.
        this.switchRecord.assignFrom(destination);
        this.lastRecord.assignFrom(this.currentRecord);
        this.started = false;
        this.currentRecord.assignFrom(null);
    }

    /**
     * A simple implementation of timestamped messages.
     */
    static final class MessageSnapshot {
        String label;
        long uptime;
        long threadTime;

        MessageSnapshot() {
            copyFrom(null);
        }

        final void copyFrom(MessageSnapshot source) {
            if (source != null) {
                label = source.label;
                threadTime = source.threadTime;
                uptime = source.uptime;
            } else {
                label = "no message running";
                uptime = 0;
                threadTime = 0;
            }
        }

        final void set(String label, long threadTime, long uptime) {
            this.label = label;
            this.threadTime = threadTime;
            this.uptime = uptime;
        }
    }

    static final class RingBuffer {
        final int capacity;
        final List<MessageInfo> entries;
        /**
         * Index of the newest entry, -1 while empty; until the list holds capacity entries, head
         * is its last index.
         */
        int head;

        RingBuffer() {
            this.capacity = 100;
            this.entries = new ArrayList<>();
            this.head = -1;
        }
    }

    /**
     * Describes a single timestamped message, which can be short or long.
     */
    class MessageRecord {
        protected final MessageSnapshot start;
        protected final MessageSnapshot end;

        @SuppressWarnings("WeakerAccess")
        MessageRecord() {
            this.start = new MessageSnapshot();
            this.end = new MessageSnapshot();
        }

        /**
         * Returns 0 when either timestamp is unset (0), for example before the first message ends,
         * instead of a difference against zero.
         */
        private static long elapsed(long start, long end) {
            return start == 0 || end == 0 ? 0 : end - start;
        }

        int getLevel() {
            // Level 8 marks a span over 300 ms and 2 a shorter one; the idle-span subclasses
            // return 0.
            return wouldExceed(null) ? 8 : 2;
        }

        final void fillInfo(MessageInfo info) {
            info.duration = getWallDuration();
            info.cpuDuration = getCpuDuration();
            info.msg = this.start.label;
            // count is switchRecord.memberCount at the moment of filling, which is the size of the
            // merged group rather than a per-record value.
            info.count = MessageTracker.this.switchRecord.memberCount;
            info.type = getLevel();
        }

        @SuppressWarnings("WeakerAccess")
        void assignFrom(MessageRecord source) {
            start.copyFrom(source == null ? null : source.start);
            end.copyFrom(source == null ? null : source.end);
        }

        void advance() {
            RingBuffer buffer = MessageTracker.this.history;
            MessageInfo destination;

            // Once the buffer is full, head moves to the oldest slot and its MessageInfo is
            // overwritten; for example head 99 wraps to 0.
            if (buffer.entries.size() == buffer.capacity) {
                buffer.head = (buffer.head + 1) % buffer.capacity;
                destination = buffer.entries.get(buffer.head);
            } else {
                buffer.head += 1;
                destination = new MessageInfo();
                buffer.entries.add(destination);
            }
            fillInfo(destination);
        }

        final boolean wouldExceed(MessageRecord source) {
            long duration = this.getWallDuration();
            if (source != null) {
                duration += source.getWallDuration();
            }
            // Wall time only. With a source the two spans are summed, so 200 and 120 ms give 320
            // and exceed the limit.
            return duration > 300;
        }

        final long getWallDuration() {
            return elapsed(start.uptime, end.uptime);
        }

        final long getCpuDuration() {
            return elapsed(start.threadTime, end.threadTime);
        }
    }

    /**
     * Fills in a measurement of the current message for which cpu data will be added.
     */
    final class CpuTrackingRecord extends MessageRecord {
        @Override
        final int getLevel() {
            return MessageTracker.this.started ? super.getLevel() : 0;
        }

        /**
         * Ends the span at the current time, starting from the running message's start or, when
         * idle, from the last message's end.
         */
        final void finishRecord(MessageRecord messageSource, MessageRecord lastSource) {
            long uptime = SystemClock.uptimeMillis();
            long threadTime = NativeBridge.getThreadCpuTime(android.os.Process.myPid());
            start.copyFrom(MessageTracker.this.started ? messageSource.start : lastSource.end);
            if (!MessageTracker.this.started) {
                start.label = "no message running";
            }
            end.set(start.label, threadTime, uptime);
        }
    }

    /**
     * Measures the idle gap between the end of the last message and the start of the current one.
     */
    final class PlainRecord extends MessageRecord {
        @Override
        final int getLevel() {
            return 0;
        }

        final void finishRecord(MessageRecord currentSource, MessageRecord lastSource) {
            // The idle span starts at the previous end and stops at the current start, so its cpu
            // duration is the thread time used between messages.
            start.copyFrom(lastSource.end);
            end.copyFrom(currentSource.start);
            start.label = "no message running";
        }
    }

    /**
     * Merges consecutive short records until they are flushed into the history.
     */
    final class SwitchingRecord extends MessageRecord {
        /**
         * pending keeps the longest member of the group and memberCount counts the members.
         */
        private final MessageRecord pending;
        int memberCount;

        SwitchingRecord() {
            this.pending = new MessageRecord();
            this.memberCount = 0;
        }

        @Override
        final void assignFrom(MessageRecord source) {
            if (source == null) {
                super.assignFrom(null);
                this.pending.assignFrom(null);
                this.memberCount = 0;
                return;
            }
            // The first member sets start and every member extends end, so the span covers the
            // whole group.
            if (this.memberCount == 0) {
                this.start.copyFrom(source.start);
            }
            this.end.copyFrom(source.end);

            if (source.getWallDuration() >= pending.getWallDuration()) {
                pending.assignFrom(source);
            }
            this.memberCount += 1;
        }

        @Override
        final void advance() {
            if (this.memberCount > 0) {
                this.pending.advance();
                this.assignFrom(null);
            }
        }

        /**
         * Group wall span minus the other record's cpu time; for example, a 200 ms span and 50 ms
         * of cpu give 150.
         */
        final long getDurationGap(MessageRecord source) {
            return this.getWallDuration() - source.getCpuDuration();
        }
    }
}
