package com.calderio.mixcode.ui.mall.util;

import com.calderio.mixcode.http.ApiService;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.mall.api.MallApi;
import com.calderio.mixcode.utils.Constant;

import retrofit2.Retrofit;

/**
 * The mall's client, on RetrofitManagerNoJM's unencrypted Retrofit: the mall API on
 * Constant.REQUEST_ADDRESS_DEFAULT_MALL, and services on a given base URL (request address,
 * version server, card and valve vendors, insurer).
 */
public class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    public static Retrofit getRetrofit() {
        return RetrofitManagerNoJM.retrofit(Constant.REQUEST_ADDRESS_DEFAULT_MALL);
    }

    public static Retrofit getHttpInstance() {
        return getRetrofit();
    }

    public static Retrofit retrofit() {
        return getRetrofit();
    }

    public static MallApi getApi() {
        return getInstance().create(MallApi.class);
    }

    public static ApiService getApi(String baseUrl) {
        return RetrofitManagerNoJM.getApiService(baseUrl);
    }

    public static MixcodeApi getService(String baseUrl) {
        return RetrofitManagerNoJM.retrofit(baseUrl).create(MixcodeApi.class);
    }

    public static MixcodeApi create(String baseUrl) {
        return getService(baseUrl);
    }
}
