/*
 * Binds an Observable to a LifecycleOwner so that its subscription is disposed once the owner
 * reaches ON_DESTROY.
 */
package com.calderio.mixcode.ui.mall.util

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

/**
 * rx生命周期管理，自动管理取消订阅
 */
fun <T> Observable<T>.autoDispose(owner:LifecycleOwner):ObservableSubscribeProxy<T>{
    // ON_DESTROY is always the end event, whatever state the owner is in when this is called.
    val provider = AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)
    return this.`as`(AutoDispose.autoDisposable(provider)) as ObservableSubscribeProxy<T>
}
