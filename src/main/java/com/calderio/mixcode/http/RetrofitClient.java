/*
 * Builds Retrofit service proxies that all share one lazily created OkHttpClient, stored in a
 * volatile field and created under a class lock. The client has a 100 MB disk cache in the app
 * cache directory and 15-second timeouts. Its requests pass through interceptors for cache
 * control, fixed headers, per-request session headers and timing. Token and domainId are read from
 * AppState again on each request.
 */
package com.calderio.mixcode.http;

import com.blankj.utilcode.util.NetworkUtils;
import com.calderio.mixcode.base.App;
import com.calderio.mixcode.config.AppState;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static volatile OkHttpClient httpClient;

    /**
     * 以给定的地址作为 BaseUrl 创建服务
     */
    public static <S> S createService(Class<S> serviceClass, String serviceName) {

        // A new Retrofit instance is built on every call, but all of them use the same client.
        // serviceName becomes the base URL, so Retrofit requires it to end in a slash when it has
        // a path.
        return new Retrofit.Builder()
                .client(getClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(serviceName)
                .build()
                .create(serviceClass);
    }


    private RetrofitClient() {
    }

    public static OkHttpClient getClient() {
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);

        if (httpClient == null) {
            synchronized (RetrofitClient.class) {
                // 1024 * 1024 * 100 = 104,857,600 bytes, the cache's maximum size.
                int size = 1024 * 1024 * 100;

                Cache cache = new Cache(new File(App.getInstance().getCacheDir(), "HttpCache"), size);

                HeaderInterceptor.HeaderBuilder headerBuilder = new HeaderInterceptor.HeaderBuilder();
                // AppState.token and currentDomainId are set again on every request by
                // sessionHeaderInterceptor, so later changes are sent.
                headerBuilder.addHeader("token", AppState.token);
                headerBuilder.addHeader("domainId", AppState.currentDomainId);
                headerBuilder.addHeader("part", "APP");
                headerBuilder.addHeader("Connection", "close");

                // Rechecked inside the lock: a thread that waited here while another built the
                // client must not replace it.
                if (httpClient == null) {
                    // Application interceptors run in the order added, so sessionHeaderInterceptor
                    // runs after the header builder's interceptor. Its header() calls then replace
                    // any token or domainId already on the request.
                    httpClient = new OkHttpClient.Builder()
                            .cache(cache)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .addInterceptor(cacheInterceptor)
                            .addInterceptor(headerBuilder.build())
                            .addInterceptor(sessionHeaderInterceptor)
                            .addInterceptor(timingInterceptor)
                            .addNetworkInterceptor(cacheInterceptor)
                            .build();
                }
            }
        }

        return httpClient;
    }

    /**
     * Registered as both an application and a network interceptor. When NetworkUtils.isConnected() is false,
     * the request is forced to be served from cache.
     */
    private static final Interceptor cacheInterceptor = chain -> {
        Request request = chain.request();
        // Offline, FORCE_CACHE makes OkHttp answer only from cache, returning a 504 when nothing
        // is stored.
        if (!NetworkUtils.isConnected()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        Response response = chain.proceed(request);
        if (NetworkUtils.isConnected()) {
            String cacheControl = request.cacheControl().toString();
            return response.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // Offline, a cached response may be up to 2 * 24 * 60 * 60 = 172800 seconds (two days)
            // stale.
            return response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 2 * 24 * 60 * 60)
                    .removeHeader("Pragma")
                    .build();
        }
    };


    /**
     * Sets token and domainId from the current AppState on each request.
     */
    private static final Interceptor sessionHeaderInterceptor = chain -> {
        Request.Builder builder = chain.request().newBuilder();
        putHeader(builder, "token", AppState.token);
        putHeader(builder, "domainId", AppState.currentDomainId);
        return chain.proceed(builder.build());
    };

    /**
     * header() replaces every existing value of that name. A null value removes the header rather
     * than sending the text null, and any other value is sent through String.valueOf.
     */
    private static void putHeader(Request.Builder builder, String name, Object value) {
        if (value == null) {
            builder.removeHeader(name);
        } else {
            builder.header(name, String.valueOf(value));
        }
    }

    /**
     * Proceeds with the request unchanged and returns the response as it came; the two nanoTime
     * readings bracket the call.
     */
    private static final Interceptor timingInterceptor = chain -> {
        Request request = chain.request();

        long t1 = System.nanoTime();

        Response response = chain.proceed(request);

        long t2 = System.nanoTime();
        return response;
    };


}
