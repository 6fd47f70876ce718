/*
 * Serializes monitor data for the looper dump into an open JsonFileWriter. writeHistory emits the
 * monitor's finished messages as the history_message array. writePending walks the main queue's
 * internal linked list through cached reflective fields and emits the messages already due as
 * pending_messages. Each method writes a name and an array, flushes, and returns the writer so the
 * caller can chain a separator.
 */
package com.bytedance.crash.looper;

import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import com.bytedance.crash.report.MessageInfo;
import com.bytedance.crash.util.ReflectUtils;
import com.bytedance.crash.writer.json.JsonFileWriter;

import java.util.List;

/**
 * Writes the message history and the pending main queue messages as JSON.
 */
public final class MessageDumper {
    final SwitchableMonitor monitor;
    private final MessageQueueAccessor queueAccess;

    MessageDumper(SwitchableMonitor monitor) {
        this.monitor = monitor;
        this.queueAccess = new MessageQueueAccessor();
    }

    final JsonFileWriter writeHistory(JsonFileWriter generator) {
        generator.name("history_message");
        generator.beginArray();

        List<MessageInfo> history = this.monitor.getHistoryMessages();
        // A null history, as from the empty monitor or a failing delegate, still produces an empty
        // array.
        if (history != null) {
            for (int i = 0; i < history.size(); i++) {
                MessageInfo info = history.get(i);
                generator.beginObject();

                generator.name("count").value(info.count).separator();
                generator.name("cpuDuration").value(info.cpuDuration).separator();
                generator.name("duration").value(info.duration).separator();
                generator.name("msg").stringValue(info.msg).separator();
                generator.name("type").value(info.type);

                generator.endObject();
                // A separator goes only between elements, so the array has no trailing comma.
                if (i != history.size() - 1) {
                    generator.separator();
                }
            }
        }
        generator.endArray();
        generator.flush();
        return generator;
    }

    final JsonFileWriter writePending(JsonFileWriter generator) {
        int write_limit = 50;

        generator.name("pending_messages");
        generator.beginArray();
        MessageQueue queue = this.queueAccess.queue;

        if (queue != null) {
            // MessageQueue synchronizes on itself when enqueuing and taking messages, so holding
            // its monitor keeps the chain from being relinked during the walk.
            synchronized (queue) {
                // Message.getWhen() is based on uptimeMillis
                long now = SystemClock.uptimeMillis();
                Message message = (Message) ReflectUtils.getFieldValue(
                        this.queueAccess.messagesField, queue);

                int count = 0;
                // The queue is kept sorted by when, so the walk stops at the first message not yet
                // due. For example, now 1200 and when 1000 write when as -200, meaning 200 ms
                // overdue.
                while (message != null && message.getWhen() < now) {
                    generator.beginObject();
                    JsonFileWriter temp = generator.name("when");
                    temp.value(message.getWhen() - now);
                    temp.separator();

                    if (message.getCallback() != null) {
                        generator.name("callback").stringValue(String.valueOf(message.getCallback())).separator();
                    }
                    temp = generator.name("what");
                    temp.value(message.what);
                    temp.separator();

                    if (message.getTarget() != null) {
                        temp = generator.name("target").stringValue(String.valueOf(message.getTarget()));
                    } else {
                        temp = generator.name("barrier");
                        temp.value(message.arg1);
                    }
                    temp.separator();
                    temp = generator.name("arg1");
                    temp.value(message.arg1);
                    temp.separator();
                    temp = generator.name("arg2");
                    temp.value(message.arg2);
                    temp.separator();

                    if (message.obj != null) {
                        temp = generator.name("obj").stringValue(String.valueOf(message.obj));
                        temp.separator();
                    }

                    count += 1;
                    generator.name("id").value(count);

                    generator.endObject();
                    message = (Message) ReflectUtils.getFieldValue(
                            this.queueAccess.nextField, message);
                    // The limit is checked after count is incremented, so up to 51 entries are
                    // written. The separator is written only when another entry follows.
                    if (message == null || message.getWhen() >= now || count > write_limit) {
                        break;
                    }
                    generator.separator();
                }
            }
        }
        generator.endArray();
        generator.flush();
        return generator;
    }
}
