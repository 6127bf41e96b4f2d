/*
 * Supplies one shared transformer that subscribes upstream on the IO scheduler and delivers items
 * on the Android main thread.
 */
package com.calderio.mixcode.ui.mall.util

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Observable转换器
 */
class Transformers {

    companion object {
        /**
         * IO，主线程调度转换器
         */
        fun <T> ioMain():ObservableTransformer<T, T> {
            // One IoMainComposer<Any> is cast to any T. This works because apply only changes
            // schedulers and never touches the items.
            return IoMainComposer.shared as ObservableTransformer<T, T>
        }

        private class IoMainComposer<T> :ObservableTransformer<T, T> {
            override fun apply(upstream: Observable<T>):Observable<T> {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }

            companion object {
                val shared = IoMainComposer<Any>()
            }
        }
    }
}
