package com.calderio.mixcode.http;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.json.CardCode;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.DevNo;
import com.calderio.mixcode.json.PwdBean;
import com.calderio.mixcode.security.ReqRsaKeyBean;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.PswMeterModel;

import java.util.List;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * The app's server client, on RetrofitManager's encrypted Retrofit: the request address for the
 * calls without an address, the given base URL for the others (the parking server).
 */
public class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return RetrofitManager.getInstance().create(service);
    }

    // ---- calls made on the instance ----

    /** Key exchange: sends the app's public key, answers the server's public key and secret. */
    public Observable<BaseModel<ReqRsaKeyBean>> getRsaKey(ReqRsaKeyBean bean) {
        return create(ApiService.class).submitServerKey(bean);
    }

    public Observable<BaseModel<List<CardShowModel<CardModel>>>> getCardList() {
        return create(ApiService.class).getCardList();
    }

    public Observable<BaseModel<PswMeterModel>> getPasswordMeterInfo(ConsNo consNo) {
        return create(ApiService.class).getPswMeter(consNo);
    }

    public Observable<BaseModel<PwdBean>> getDevicePassword(DevNo devNo) {
        return create(ApiService.class).getAiPwd(devNo);
    }

    public Observable<BaseModel<Object>> setDefaultCard(CardCode cardCode) {
        return create(ApiService.class).setCurrentCard(cardCode);
    }

    // ---- services on the request address ----

    public static MixcodeApi getApi() {
        return getInstance().create(MixcodeApi.class);
    }

    public static MixcodeApi getService() {
        return getApi();
    }

    public static MixcodeApi getDefaultApi() {
        return getApi();
    }

    public static MixcodeApi getApiService() {
        return getApi();
    }

    public static Retrofit getRetrofit() {
        return RetrofitManager.retrofit(RetrofitManager.requestAddress());
    }

    public static Retrofit getClient() {
        return getRetrofit();
    }

    public static Retrofit getHttpClient() {
        return getRetrofit();
    }

    // ---- services on a given base URL ----

    public static MixcodeApi getApi(String baseUrl) {
        return RetrofitManager.retrofit(baseUrl).create(MixcodeApi.class);
    }

    public static MixcodeApi getService(String baseUrl) {
        return getApi(baseUrl);
    }

    public static MixcodeApi create(String baseUrl) {
        return getApi(baseUrl);
    }

    public static MixcodeApi createApi(String baseUrl) {
        return getApi(baseUrl);
    }
}
