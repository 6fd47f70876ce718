/*
 * Reports upload progress for an OkHttp request body. It wraps a body, forwards its type and
 * length, and sends each write through a counting sink. After every chunk, the running total goes
 * to the listener.
 */
package com.jjyxns.net.listener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports how many bytes of it have been written.
 */
public class ProgressRequestBody extends RequestBody {

    public interface ProgressRequestListener {
        void onRequestProgress(long bytesWritten, long contentLength, boolean done);
    }

    private final RequestBody requestBody;
    private final ProgressRequestListener listener;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing. If the inner body reports -1 for an unknown length, done is
        // never true.
        final long contentLength = contentLength();
        Sink counting = new ForwardingSink(sink) {
            private long bytesWritten = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are passed on first, so the count never runs ahead of what was written.
                super.write(source, byteCount);
                bytesWritten += byteCount;
                // For example, a 10000-byte body written as 8192 and then 1808 bytes reports
                // (8192, 10000, false) and then (10000, 10000, true).
                listener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
            }
        };
        // The buffer in front of the counting sink collects the inner body's small writes into
        // chunks.
        BufferedSink bufferedSink = Okio.buffer(counting);
        requestBody.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through the counter, so the final progress call
        // is made.
        bufferedSink.flush();
    }
}
