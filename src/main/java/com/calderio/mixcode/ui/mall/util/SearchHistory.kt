/*
 * Keeps up to ten search keywords, newest first, in one shared list, and stores them in DiskCache
 * under "historical". loadHistory refills the list synchronously. saveHistory and clearHistory run
 * on an IO thread and deliver to the main thread, with the result and any error dropped. Every
 * change locks the list. loadHistory must run before the first save, or that save writes only the
 * new keyword over the stored entries.
 */
package com.calderio.mixcode.ui.mall.util

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

/**
 * 保存搜索历史记录
 */
object SearchHistory {
    val shared = this

    /**
     * This one instance is the lock, and loadHistory returns it, so callers see later changes to
     * it.
     */
    private var history:ArrayList<String> = ArrayList()

    /**
     * 读取历史记录
     */
    fun loadHistory():ArrayList<String>{
        // A null result from the cache becomes an empty list.
        val got = DiskCache.get(ColorUtils.getContext()).getObject("historical")
        //得到的是ArrayList<String>老是报错，没法只能强转下
        val historical: ArrayList<String> = got as ArrayList<String>? ?: arrayListOf()
        // 先清空，再添加
        synchronized(history) {
            history.run {
                clear()
                addAll(historical)
            }
        }
        return history
    }

    /**
     * 清除历史记录
     */
    @SuppressLint("CheckResult")
    fun clearHistory(){
        Observable.create(ClearHistorySource.shared)
            .compose(Transformers.ioMain()) // 同样用调度保证在IO中修改，在主线程调用
            .subscribe(
                IgnoreClearConsumer.shared,
                IgnoreClearErrorConsumer.shared
            )

    }

    /**
     * 添加记录
     *
     * @param keyword 关键字
     */
    @SuppressLint("CheckResult")
    fun saveHistory(keyword: String){
        Observable.create(SaveKeywordSource(keyword))
            .compose(Transformers.ioMain()) // 同样用调度保证在IO中修改，在主线程调用
            .subscribe(
                IgnoreSaveConsumer.shared,
                IgnoreSaveErrorConsumer.shared
            )
    }

    /**
     * Clearing memory and removing the cached entry share one lock, so a save cannot come between
     * the two steps.
     */
    private class ClearHistorySource : ObservableOnSubscribe<String>{
        override fun subscribe(emitter: ObservableEmitter<String>) {
            val editor:DiskCache = DiskCache.get(ColorUtils.getContext())
            synchronized(history) {
                history.clear()
                editor.remove("historical")
            }
            // The empty string only signals completion; the subscribers ignore it.
            emitter.onNext("")
            emitter.onComplete()
        }

        companion object {
            val shared = ClearHistorySource()
        }
    }

    private class IgnoreClearConsumer private constructor(): Consumer<String> {


        override fun accept(t: String?) {
        }

        companion object {
            val shared = IgnoreClearConsumer()
        }
    }

    private class IgnoreClearErrorConsumer private constructor(): Consumer<Throwable> {


        override fun accept(t: Throwable?) {
        }

        companion object {
            val shared = IgnoreClearErrorConsumer()
        }
    }

    /**
     * Moves the keyword to the front. For example, saving a into [b, a, c] gives [a, b, c], and a
     * new keyword saved into ten entries drops the oldest.
     */
    private class SaveKeywordSource(private val keyword: String): ObservableOnSubscribe<String>{
        override fun subscribe(emitter: ObservableEmitter<String>) {
            synchronized(history) {
                history.remove(keyword)// 如果有重复的，先移除，然后再塞进去
                history.add(0, keyword)
                // 通常历史记录都在10条以内
                if (history.size > 10) {
                    // Each save adds exactly one item, so removing one keeps the size at ten.
                    history.removeAt(history.size - 1)
                }
                // The whole list is written while still locked, so the stored copy matches memory.
                DiskCache.get(ColorUtils.getContext()).put("historical", history)
            }
            emitter.onNext("")
            emitter.onComplete()
        }
    }

    private class IgnoreSaveConsumer : Consumer<String> {


        override fun accept(t: String?) {
        }
        companion object {
            val shared = IgnoreSaveConsumer()
        }
    }

    private class IgnoreSaveErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
        }
        companion object {
            val shared = IgnoreSaveErrorConsumer()
        }
    }
}
