/*
 * Keeps a most-recent-first list of up to ten search keywords in memory and stores it in ACache
 * under one key. Writes run on an IO thread through RxSchedulers.io2main, and their results and
 * errors are ignored, while getKeyWords reads on the caller's thread. Every change to the shared
 * list happens inside synchronized(this), locking on the object itself.
 */
package com.calderio.mixcode.ui.mall.util

import io.reactivex.Observable

object HistoricalUtil {
    private const val KEY = "historical"
    private var historical = arrayListOf<String>()

    fun clear() {
        Observable.create<String> {
            val aCache = ACache.get(UiUtil.getContext())
            synchronized(this) {
                historical.clear()
                aCache.remove(KEY)
            }
            it.onNext("")
            it.onComplete()
        }
            .compose(RxSchedulers.io2main())
            .subscribe({ }, {})
    }

    @Suppress("UNCHECKED_CAST")
    fun getKeyWords(): ArrayList<String> {
        val aCache = ACache.get(UiUtil.getContext())
        val asObject = aCache.getAsObject(KEY) ?: ArrayList<String>()
        // Refills the shared list from the cache and hands the caller a copy of it.
        synchronized(this) {
            historical.clear()
            historical.addAll(asObject as ArrayList<String>)
            return ArrayList(historical)
        }
    }

    fun addKeyWords(key: String) {
        Observable.create<String> {
            val aCache = ACache.get(UiUtil.getContext())
            synchronized(this) {
                // Removing the keyword first moves a repeated one to the front instead of listing
                // it twice.
                historical.remove(key)
                historical.add(0, key)
                // Adding an eleventh distinct keyword makes the size 11, so the oldest one, at the
                // tail, is dropped.
                if (historical.size > 10) {
                    historical.removeAt(historical.size - 1)
                }
                aCache.put(KEY, historical)
            }

            it.onNext("")
            it.onComplete()
        }
            .compose(RxSchedulers.io2main())
            .subscribe({ }, {})
    }

}
