package com.calderio.mixcode.http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a fixed set of headers, built once with HeaderBuilder, to every request.
 */
public class HeaderInterceptor implements Interceptor {

    private final Map<String, String> headers;

    private HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }

    public static class HeaderBuilder {

        private final Map<String, String> headers = new LinkedHashMap<>();

        /**
         * A null value leaves the header out (OkHttp refuses null header values).
         */
        public HeaderBuilder addHeader(String name, String value) {
            if (value != null) {
                headers.put(name, value);
            }
            return this;
        }

        public HeaderInterceptor build() {
            return new HeaderInterceptor(new LinkedHashMap<>(headers));
        }
    }
}
