/*
 * Callbacks a view implements for progress, errors and success.
 */
package com.calderio.mixcode.base;

public interface BaseView {

    void showProgress();

    void showProgress(String msg);

    void hideProgress();

    void onError(Exception e);

    void onSuccess();
}
