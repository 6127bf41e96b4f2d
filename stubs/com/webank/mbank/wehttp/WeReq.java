/* Stand-in for WeBank's WeHttp request (com.webank.mbank.wehttp.WeReq), written for this app: one HTTP
   request carried out by OkHttp. The reply body is read as JSON (Gson) into the class the caller names
   and handed to the caller's callback on the main thread: start, then success or failure, then finish.
   Failure codes: errorCode -1 for a transport error (httpCode 0), the HTTP status for a non-2xx reply,
   -2 for a reply that is not JSON of the named class. Requests to WeBank's cloud (hosts under webank.com)
   never leave this machine: WeBankCloud answers them. */
package com.webank.mbank.wehttp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WeReq {
    /**
     * Callers implement one of two namings for the outcome: onSuccess/onFailed or
     * onRequestSuccess/onRequestFails. The request calls onSuccess/onFailed, which pass on to the
     * other pair unless overridden.
     */
    public interface Callback<T> {
        void onStart(WeReq req);

        void onFinish();

        default void onSuccess(WeReq req, T result) {
            onRequestSuccess(req, result);
        }

        default void onFailed(WeReq req, int httpCode, int errorCode, String errorMsg, IOException e) {
            onRequestFails(req, httpCode, errorCode, errorMsg, e);
        }

        default void onRequestSuccess(WeReq req, T result) {
        }

        default void onRequestFails(WeReq req, int httpCode, int errorCode, String errorMsg, IOException e) {
        }
    }

    /** Short-named callback: a(req) start, a(req, httpCode, errorCode, msg, e) failure, a(req, result) success. */
    public interface b_2<T> {
        void a(WeReq req);

        void a(WeReq req, int httpCode, int errorCode, String errorMsg, IOException e);

        void a(WeReq req, T result);

        void onFinish();
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final i settings;
    private final String method;
    private final String url;
    Object body;

    WeReq(i settings, String method, String url) {
        this.settings = settings;
        this.method = method;
        this.url = url;
    }

    public <T> void execute(final Class<T> type, final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onStart(this);
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if ("POST".equals(method)) {
                builder.post(RequestBody.create(JSON, GSON.toJson(body == null ? new Object() : body)));
            }
            request = builder.build();
        } catch (IllegalArgumentException e) {
            fail(main, callback, 0, -1, "bad url: " + url, new IOException(e));
            return;
        }
        String cloudReply = WeBankCloud.answer(request.url());
        if (cloudReply != null) {
            deliver(main, callback, type, 200, cloudReply);
            return;
        }
        settings.client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(main, callback, 0, -1, e.getMessage(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    fail(main, callback, response.code(), -1, e.getMessage(), e);
                    return;
                }
                if (!response.isSuccessful()) {
                    fail(main, callback, response.code(), response.code(), response.message(), null);
                    return;
                }
                deliver(main, callback, type, response.code(), text);
            }
        });
    }

    private <T> void deliver(Handler main, final Callback<T> callback, Class<T> type, int httpCode, String text) {
        final T value;
        try {
            value = GSON.fromJson(text, type);
        } catch (JsonParseException e) {
            fail(main, callback, httpCode, -2, e.getMessage(), new IOException(e));
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(WeReq.this, value);
                callback.onFinish();
            }
        });
    }

    private <T> void fail(Handler main, final Callback<T> callback, final int httpCode, final int errorCode,
                          final String msg, final IOException e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(WeReq.this, httpCode, errorCode, msg, e);
                callback.onFinish();
            }
        });
    }

    /** Lets a short-named callback be told through the execute path. */
    static <T> Callback<T> adapt(final b_2<T> listener) {
        return new Callback<T>() {
            @Override
            public void onStart(WeReq req) {
                listener.a(req);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }

            @Override
            public void onSuccess(WeReq req, T result) {
                listener.a(req, result);
            }

            @Override
            public void onFailed(WeReq req, int httpCode, int errorCode, String errorMsg, IOException e) {
                listener.a(req, httpCode, errorCode, errorMsg, e);
            }
        };
    }
}
