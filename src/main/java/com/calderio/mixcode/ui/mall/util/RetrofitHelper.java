package com.calderio.mixcode.ui.mall.util;

import com.calderio.mixcode.http.ApiService;

/**
 * ApiService on a given base URL (the version check on Constant.APP_SYSTEM_URL), through
 * RetrofitManagerNoJM.
 */
public class RetrofitHelper {

    public static ApiService getService(String baseUrl) {
        return RetrofitManagerNoJM.getApiService(baseUrl);
    }
}
