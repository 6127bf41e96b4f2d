package com.calderio.mixcode.http;

import retrofit2.Callback;

/**
 * A Retrofit callback that ProgressRequestBody also tells how far the upload has got.
 */
public abstract class ProgressCallback<T> implements Callback<T> {

    /**
     * Called as each chunk of a part body is written, with the part's length and the bytes written
     * so far.
     */
    public void onProgress(long total, long progress) {
    }
}
