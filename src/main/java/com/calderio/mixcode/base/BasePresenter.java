package com.calderio.mixcode.base;

import com.calderio.mixcode.http.ApiService;
import com.calderio.mixcode.http.RetrofitManager;
import com.calderio.mixcode.utils.TransformUtils;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * 所有Presenter的基类：持有View与接口服务，统一管理请求的订阅
 */
public abstract class BasePresenter<V> {

    /**
     * Set to null by detachView, once the screen is destroyed.
     */
    protected V mView;

    /**
     * The Retrofit service over the "request_address" preference as it stands when the presenter
     * is made.
     */
    protected ApiService mApiService;

    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(V view) {
        this.mView = view;
        this.mApiService = RetrofitManager.getApiService();
    }

    /**
     * Runs the request on the io scheduler and delivers to the subscriber on the main thread.
     * Every subscription is kept until detachView. Raw types: a subscriber often names the
     * payload that a plain BaseModel observable carries, or the other way round.
     */
    @SuppressWarnings("unchecked")
    protected void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(subscriber));
    }

    /**
     * Drops the view and unsubscribes every pending request, so no callback reaches a destroyed
     * screen.
     */
    public void detachView() {
        this.mView = null;
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
