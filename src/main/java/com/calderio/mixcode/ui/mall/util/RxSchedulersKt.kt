/*
 * Extension functions that tie an Observable, Flowable or Single subscription to an Android
 * lifecycle through AutoDispose. Each one builds a scope provider from the owner and converts the
 * stream with as. A subscription made through the returned proxy is disposed when the chosen
 * lifecycle event arrives.
 */
package com.calderio.mixcode.ui.mall.util

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

fun <T> Observable<T>.transform(owner: LifecycleOwner): ObservableSubscribeProxy<T> {
    val provider = AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)
    return this.`as`(AutoDispose.autoDisposable(provider))
}

/**
 * Disposes at ON_STOP rather than ON_DESTROY, for work that should not continue once the owner is
 * stopped.
 */
fun <T> Observable<T>.transformStop(owner: LifecycleOwner): ObservableSubscribeProxy<T> {
    val provider = AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_STOP)
    return this.`as`(AutoDispose.autoDisposable(provider))
}

fun <T> Flowable<T>.transform(owner: LifecycleOwner): FlowableSubscribeProxy<T> {
    val provider = AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)
    return this.`as`(AutoDispose.autoDisposable(provider))
}


fun <T> Single<T>.transform(owner: LifecycleOwner): SingleSubscribeProxy<T> {
    val provider = AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)
    return this.`as`(AutoDispose.autoDisposable(provider))
}
