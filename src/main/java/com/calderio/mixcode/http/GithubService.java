package com.calderio.mixcode.http;

/**
 * Builds the upload services (RetorfitUtils.updateFiles / updateFileMall) on RetrofitClient's
 * shared client, with the given address as base URL.
 */
public class GithubService {

    public static <S> S createRetrofitService(Class<S> serviceClass, String url) {
        return RetrofitClient.createService(serviceClass, url);
    }
}
