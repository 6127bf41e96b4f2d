/*
 * A RequestBody decorator: the content type and length come from the wrapped body, and writeTo
 * routes the bytes through a counting sink. That sink calls the callback's onLoading after each
 * chunk.
 */
package com.calderio.mixcode.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a part body and reports to the RetrofitCallback, through onLoading, how many of its bytes
 * have been written.
 */
public final class FileRequestBody<T> extends RequestBody {

    private final RequestBody requestBody;
    private final RetrofitCallback<T> callback;

    public FileRequestBody(RequestBody requestBody, RetrofitCallback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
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
        // Writes reach countingSink as this buffer drains, and the final flush pushes the
        // remaining bytes and their last report.
        BufferedSink counting = Okio.buffer(countingSink(sink));
        requestBody.writeTo(counting);
        counting.flush();
    }

    private Sink countingSink(Sink sink) {
        return new ForwardingSink(sink) {
            // A fresh count starts on each writeTo, because a new sink is built each time. For
            // example, chunks of 8192 and 1808 bytes report 8192 and then 10000.
            long written = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // contentLength is asked again on every chunk and is whatever the wrapped body
                // returns.
                callback.onLoading(contentLength(), written);
            }
        };
    }
}
