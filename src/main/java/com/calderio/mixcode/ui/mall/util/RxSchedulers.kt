/*
 * Provides a reusable transformer, applied with compose, that subscribes upstream on the RxJava IO
 * scheduler and delivers items on the Android main thread.
 */
package com.calderio.mixcode.ui.mall.util

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxSchedulers {

    companion object {
        fun <T> io2main(): ObservableTransformer<T, T> {
            return ObservableTransformer { upstream ->
                upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    }

}
