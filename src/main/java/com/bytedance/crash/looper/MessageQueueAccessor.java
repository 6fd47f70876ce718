/*
 * Resolves the main thread's MessageQueue once and caches reflective handles to its mMessages head
 * and to each Message's next link, which MessageDumper uses to walk the queue.
 */
package com.bytedance.crash.looper;

import android.os.Build;
import android.os.Looper;
import android.os.MessageQueue;

import com.bytedance.crash.util.ReflectUtils;

import java.lang.reflect.Field;

/**
 * Caches the fields for reflective access to the main MessageQueue.
 */
public final class MessageQueueAccessor {
    final MessageQueue queue;
    final Field messagesField;
    final Field nextField;

    public MessageQueueAccessor() {
        this.queue = getMainQueue();
        this.messagesField = ReflectUtils.getField("android.os.MessageQueue", "mMessages");
        this.nextField = ReflectUtils.getField("android.os.Message", "next");
    }

    private static MessageQueue getMainQueue() {
        Looper looper = Looper.getMainLooper();
        MessageQueue queue = null;
        // On the main thread myQueue suffices. Elsewhere the public getQueue exists only from API
        // 23, and older releases read Looper.mQueue reflectively, leaving queue null if that
        // fails.
        if (looper == Looper.myLooper()) {
            queue = Looper.myQueue();

        } else if (Build.VERSION.SDK_INT >= 23) {
            queue = looper.getQueue();

        } else {
            try {
                Field messageQueue = looper.getClass().getDeclaredField("mQueue");
                messageQueue.setAccessible(true);
                queue = (MessageQueue) messageQueue.get(looper);
            } catch (Throwable ignore) {
            }
        }

        return queue;
    }
}
