/*
 * Builds and caches one Retrofit per base URL, all sharing one lazily built OkHttpClient with
 * 15-second timeouts and the NoJM interceptor. create and getApiService() use the mall address,
 * and getApiService(String) returns ApiService on any base URL. Both paths go through retrofit(),
 * which locks the map so concurrent callers on the same URL share one instance.
 */
package com.calderio.mixcode.ui.mall.util;

import com.calderio.mixcode.http.ApiService;
import com.calderio.mixcode.http.EmptyModelConverterFactory;
import com.calderio.mixcode.http.RetrofitManager;
import com.calderio.mixcode.ui.mall.MallService;
import com.calderio.mixcode.utils.Constant;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit without body encryption ("NoJM"): every request goes through
 * DataEncryptInterceptorNoJM, which adds the app and card-vendor headers and sends the body as it
 * is. Used for the mall (Constant.REQUEST_ADDRESS_DEFAULT_MALL) and for calls on a given base URL;
 * one Retrofit is kept per base URL.
 */
public class RetrofitManagerNoJM {

    private static final RetrofitManagerNoJM INSTANCE = new RetrofitManagerNoJM();
    /**
     * volatile so the double-checked build in client() hands other threads a fully built client.
     */
    private static volatile OkHttpClient client;
    /**
     * Keyed by the exact base URL string, so two URLs that differ only by a trailing slash get
     * separate Retrofits; guarded by locking on the map itself.
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    private RetrofitManagerNoJM() {
    }

    public static RetrofitManagerNoJM getInstance() {
        return INSTANCE;
    }

    /**
     * A service of the given interface on the mall address.
     */
    public <T> T create(Class<T> service) {
        return retrofit(Constant.REQUEST_ADDRESS_DEFAULT_MALL).create(service);
    }

    public static MallService getApiService() {
        return getInstance().create(MallService.class);
    }

    public static ApiService getApiService(String baseUrl) {
        return retrofit(baseUrl).create(ApiService.class);
    }

    static Retrofit retrofit(String baseUrl) {
        synchronized (RETROFITS) {
            Retrofit retrofit = RETROFITS.get(baseUrl);
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client())
                        .addConverterFactory(EmptyModelConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                RETROFITS.put(baseUrl, retrofit);
            }
            return retrofit;
        }
    }

    private static OkHttpClient client() {
        // Double-checked locking: the outer check skips the lock once the client is built, and the
        // inner check stops two threads that both saw null from building it twice.
        if (client == null) {
            synchronized (RetrofitManagerNoJM.class) {
                if (client == null) {
                    client = RetrofitManager.withSsl(new OkHttpClient.Builder())
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(new DataEncryptInterceptorNoJM(false))
                            .build();
                }
            }
        }
        return client;
    }
}
