/*
 * Hosts a product search screen whose container shows either a search-history fragment or a
 * results fragment. search is the one path for running a query, reached from the keyboard submit
 * action, the search button, a keyword extra in onCreate and onNewIntent. It creates the results
 * fragment once and afterwards only updates its "keyword" argument and refreshes it.
 * searchFragment doubles as a state flag: non-null means results are shown, so back returns to
 * history instead of closing. History is read off the main thread by the loader objects, and
 * errors from those reads are dropped.
 */
package com.calderio.mixcode.ui.mall.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.fragment.GoodsSearchFragment
import com.calderio.mixcode.ui.mall.fragment.HistoricalSearchFragment
import com.calderio.mixcode.ui.mall.util.ClickThrottle
import com.calderio.mixcode.ui.mall.util.EditTextSubmit
import com.calderio.mixcode.ui.mall.util.KeyboardUtils2
import com.calderio.mixcode.ui.mall.util.SearchHistory
import com.calderio.mixcode.ui.mall.util.ToastHelper
import com.calderio.mixcode.ui.mall.util.Transformers
import com.calderio.mixcode.ui.mall.util.autoDispose
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.mall.view.DJEditText

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_index_search.*

class SearchActivityKt : BaseActivityNew() {

    companion object {

    }

    private var searchFragment: GoodsSearchFragment? = null

    override fun getTitleText(): String {
        return ""
    }

    override
    fun provideContentViewId(): Int {
        return R.layout.activity_index_search
    }

    //更新搜索界面的搜索词
    fun search(keyword: String) {

        // The keyboard is hidden before validation, so it also hides when the keyword is rejected.
        if (KeyboardUtils2.isSoftInputVisible(this)) {
            KeyboardUtils2.hideSoftInput(this)
        }

        // Whitespace-only input counts as blank and is rejected before the field or fragments
        // change.
        if (keyword.isBlank()) {
            ToastHelper.postToast("搜索关键词不能为空")
            return
        }

        searchEdit.setText(keyword)
        searchEdit.setSelection(keyword.length)

        container.visibility = View.VISIBLE

        // First search creates the results fragment; later ones reuse it.
        if (this.searchFragment == null) {
            searchFragment = GoodsSearchFragment.newInstance(keyword, 0)
            supportFragmentManager.beginTransaction().replace(R.id.container, searchFragment!!).commit()
        } else {
            // Throws if the fragment has no arguments bundle.
            searchFragment!!.arguments!!.putString("keyword", keyword)
            searchFragment!!.refreshGoods()
        }

        // Saved trimmed, so " shoes " is stored as "shoes" while the field keeps the untrimmed
        // text.
        SearchHistory.saveHistory(keyword.trim())
    }

    override fun onBackPressed() {
        if (this.searchFragment != null) {
            Observable.create(HistoryLoader)
                    .compose(Transformers.ioMain<ArrayList<String>>())
                    .autoDispose(this)
                    .subscribe(Consumer {
                        // The history fragment is swapped in only when history has entries; with
                        // none, the results fragment stays in the container although
                        // searchFragment is cleared.
                        if(it.size > 0){
                            // commitAllowingStateLoss is used because this callback arrives
                            // asynchronously, possibly after state is saved, when commit would
                            // throw.
                            supportFragmentManager
                                    .beginTransaction()
                                    .replace(R.id.container, HistoricalSearchFragment())
                                    .commitAllowingStateLoss()
                        }
                    }, ErrorIgnorer)

            val editText = searchEdit as DJEditText
            editText.setText(null)
            // Clearing the flag makes the next back press close the screen and the next search
            // build a new results fragment.
            this.searchFragment = null

        } else {
            super.onBackPressed()
        }
    }

    // Emits the loaded history once on the subscribing thread.
    private object HistoryLoader : ObservableOnSubscribe<ArrayList<String>> {
        override
        fun subscribe(emitter: ObservableEmitter<ArrayList<String>>) {
            emitter.onNext(SearchHistory.loadHistory())
        }
    }

    // Drops any error from the history load, so a failed read leaves the screen unchanged.
    private object ErrorIgnorer : Consumer<Throwable> {
        override
        fun accept(throwable: Throwable) {

        }
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(findViewById(R.id.toolbar_main_title))

        searchEdit.requestFocus()
        //带参的搜索逻辑
        val keyword = intent.getStringExtra("keyword")
        // Null or blank shows history; unlike onBackPressed, the history fragment replaces the
        // container even when the list is empty.
        if (keyword == null || keyword.isBlank()) {
            //加载历史搜索词, 如果有的话
            Observable.create(HistorySourceLoader)
                    .compose(Transformers.ioMain<ArrayList<String>>())
                    .autoDispose(this@SearchActivityKt)
                    .subscribe(Consumer {
                        supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.container, HistoricalSearchFragment())
                                .commit()
                    }, ErrorIgnorerSecond)
        } else {
            // The search runs 500 ms later through the edit text's message queue.
            searchEdit.postDelayed({ search(keyword) }, 500)
        }

        // The submit action ignores blank text silently, whereas the search button passes it to
        // search, which shows a toast.
        EditTextSubmit.setOnSubmitListener(searchEdit as DJEditText) {
            if (!it.isBlank()) {
                search(it)
            }
        }

        //退出本页面
        ClickThrottle.onThrottledClick(cancelTv) {
            finish()
        }

        //点击搜索
        searchTv.throttleClick {
            search(searchEdit.text.toString())
        }
    }

    override
    fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //带参的搜索逻辑
        if (intent != null) {
            val keyword = intent.getStringExtra("keyword")
            // Only a non-blank keyword triggers a search; otherwise the current screen is kept.
            if (keyword != null && !keyword.isBlank()) {
                search(keyword)
            }
        }
    }

    private object HistorySourceLoader : ObservableOnSubscribe<ArrayList<String>> {
        override
        fun subscribe(emitter: ObservableEmitter<ArrayList<String>>) {
            emitter.onNext(SearchHistory.loadHistory())
        }
    }

    // Same as ErrorIgnorer, used for the history load in onCreate.
    private object ErrorIgnorerSecond : Consumer<Throwable> {
        override
        fun accept(throwable: Throwable) {

        }
    }
}
