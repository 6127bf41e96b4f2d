package com.calderio.mixcode.http;

import android.text.TextUtils;

import com.calderio.mixcode.security.DataEncryptInterceptor;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app's own server: every request goes through security/DataEncryptInterceptor,
 * which adds the app headers and, once the key exchange has given a server key, seals the body and
 * opens the sealed answer. The base URL is the "request_address" setting
 * (Constant.REQUEST_ADDRESS_DEFAULT while none is set), read on each call so that a changed
 * setting takes effect; one Retrofit is kept per base URL.
 */
public class RetrofitManager {

    private static final RetrofitManager INSTANCE = new RetrofitManager();
    private static volatile OkHttpClient client;
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    /**
     * A service of the given interface on the current request address.
     */
    public <T> T create(Class<T> service) {
        return retrofit(requestAddress()).create(service);
    }

    public static ApiService getApiService() {
        return retrofit(requestAddress()).create(ApiService.class);
    }

    public static ApiService getApiService(String baseUrl) {
        return retrofit(baseUrl).create(ApiService.class);
    }

    /**
     * The "request_address" setting, or the default address while none is set.
     */
    static String requestAddress() {
        String address = PreferencesUtil.getString(Constant.REQUEST_ADDRESS);
        return TextUtils.isEmpty(address) ? Constant.REQUEST_ADDRESS_DEFAULT : address;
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
        if (client == null) {
            synchronized (RetrofitManager.class) {
                if (client == null) {
                    client = withSsl(new OkHttpClient.Builder())
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(new DataEncryptInterceptor(false))
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * TLS with the platform's trust store and host name check (SslUtils); left at OkHttp's own
     * default when SslUtils cannot build them.
     */
    public static OkHttpClient.Builder withSsl(OkHttpClient.Builder builder) {
        SSLSocketFactory factory = SslUtils.createSslSocketFactory();
        X509TrustManager trustManager = SslUtils.createTrustManager();
        if (factory != null && trustManager != null) {
            builder.sslSocketFactory(factory, trustManager);
        }
        return builder.hostnameVerifier(new SslUtils.DefaultHostnameVerifier());
    }
}
