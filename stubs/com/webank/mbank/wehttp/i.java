/* Stand-in for WeBank's WeHttp client settings (short name com.webank.mbank.wehttp.i), written for
   this app: timeouts and log level, turned into the OkHttp client that carries the requests. */
package com.webank.mbank.wehttp;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class i {
    private long connectSeconds = 15;
    private long readSeconds = 15;
    private long writeSeconds = 15;
    private WeLog.Level level;
    private OkHttpClient client;

    /** Connect, read and write timeouts, in seconds. */
    public synchronized i a(long connect, long read, long write) {
        connectSeconds = connect;
        readSeconds = read;
        writeSeconds = write;
        client = null;
        return this;
    }

    public synchronized i a(WeLog.Level logLevel) {
        level = logLevel;
        client = null;
        return this;
    }

    synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectSeconds, TimeUnit.SECONDS)
                    .readTimeout(readSeconds, TimeUnit.SECONDS)
                    .writeTimeout(writeSeconds, TimeUnit.SECONDS);
            if (level == WeLog.Level.BODY) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.d("WeHttp", message);
                    }
                });
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            client = builder.build();
        }
        return client;
    }
}
