/*
 * Wraps another RequestBody, passing its length, type and bytes straight through while reporting
 * upload progress. Each writeTo call wraps the given sink in a counting ForwardingSink, so the
 * wrapped body writes through the counter. After every chunk, the callback gets the total length
 * and the running byte count.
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
 * 带进度的请求体
 */
public final class ProgressRequestBody<T> extends RequestBody {
    private RequestBody body;
    private ProgressCallback<T> progressCallback;
    /**
     * Built anew on each writeTo call, around the sink that call is given.
     */
    private BufferedSink sink;

    public ProgressRequestBody(RequestBody body,
                               ProgressCallback<T> progressCallback) {
        this.body = body;
        this.progressCallback = progressCallback;
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        sink = Okio.buffer(wrapSink(bufferedSink));

        body.writeTo(sink);
        // 必须调用flush，否则最后一部分数据可能不会被写入
        sink.flush();
    }

    /**
     * 封装sink
     */
    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {

            // These counters live in the anonymous sink, and wrapSink runs on every writeTo, so a
            // repeated write starts again from zero.
            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is fetched on the first chunk. While contentLength() reports 0 it is
                // asked again on each chunk; a -1 (unknown) is stored once and passed on as the
                // total.
                if (contentLength == 0) {
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                progressCallback.onProgress(contentLength, bytesWritten);
            }
        };
    }
}
