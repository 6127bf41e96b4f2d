/*
 * Shows the stored search history as a row of tappable chips. When the view is created,
 * HistoryLoader reads the list from SearchHistory, and renderHistory adds one TextView per entry
 * to the flow layout, showing the header and the layout whenever there are entries. The delete
 * icon hides both views, clears the stored history and empties the layout. Tapping a chip starts a
 * search through the host only when the fragment's context is a SearchActivityKt.
 */
package com.calderio.mixcode.ui.mall.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.calderio.mixcode.R
import com.calderio.mixcode.ui.mall.activity.SearchActivityKt
import com.calderio.mixcode.ui.mall.util.ClickThrottle
import com.calderio.mixcode.ui.mall.util.ColorUtils
import com.calderio.mixcode.ui.mall.util.DensityUtils
import com.calderio.mixcode.ui.mall.util.SearchHistory
import com.calderio.mixcode.ui.mall.util.Transformers
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.mall.view.XFlowLayout
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

/**
 * 历史搜索
 */
class HistoricalSearchFragment: BaseFragmentNew() {
    /**
     * Emits the loaded list as its only item and does not signal completion; it holds no state, so
     * the single shared instance is reused for every subscription.
     */
    class HistoryLoader private constructor(): ObservableOnSubscribe<ArrayList<String>> {
        override fun subscribe(emitter: ObservableEmitter<ArrayList<String>>) {
            emitter.onNext(SearchHistory.shared.loadHistory())
        }

        companion object {
            val instance = HistoryLoader()
        }
    }

    /**
     * accept has an empty body, so any error passed in is dropped without logging or rethrowing.
     */
    class ErrorIgnorer private constructor(): Consumer<Throwable> {
        override fun accept(t: Throwable?) {
        }

        companion object {
            val instance = ErrorIgnorer()
        }
    }

    override fun provideContentViewId(): Int {
        return com.calderio.crcode.R.layout.fragment_historical_search
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun loadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored history is loaded through Transformers.ioMain() and rendered by
        // renderHistory; a failed load is passed to ErrorIgnorer, so the views stay as laid out.
        Observable.create(HistoryLoader.instance)
            .compose(Transformers.ioMain())
            .subscribe({ renderHistory(it) }, ErrorIgnorer.instance)

        // The handler hides the header and the chips, clears the stored list, and then removes the
        // chip views, so nothing from the old history stays in the layout.
        val deleteIv = requireView().findViewById<ImageView>(R.id.deleteIv)
        deleteIv.throttleClick {
            requireView().findViewById<FrameLayout>(R.id.topView).visibility = View.GONE
            requireView().findViewById<XFlowLayout>(R.id.flowLayout).visibility = View.GONE

            SearchHistory.shared.clearHistory()
            requireView().findViewById<XFlowLayout>(R.id.flowLayout).removeAllViews()
        }
    }

    private fun renderHistory(list: ArrayList<String>?) {
        // For a null list, list?.size == 0 is false and forEach is skipped, so visibility is left
        // as it is; only an empty list hides both views. With entries, every pass sets both to
        // visible again, so a list of 3 sets visibility 3 times.
        if(list?.size == 0) {
            requireView().findViewById<FrameLayout>(R.id.topView).visibility = View.GONE
            requireView().findViewById<XFlowLayout>(R.id.flowLayout).visibility = View.GONE
        }
        list?.forEach {
            requireView().findViewById<FrameLayout>(R.id.topView).visibility = View.VISIBLE
            requireView().findViewById<XFlowLayout>(R.id.flowLayout).visibility = View.VISIBLE

            // Each chip is 12sp gray text with 14dp side padding and 6dp top and bottom padding,
            // on a gray rounded background.
            val textView = TextView(requireContext())
            textView.setTextColor(ColorUtils.getColor(com.calderio.crcode.R.color.text_gray6))
            textView.textSize = 12f

            val paddingH = DensityUtils.dpToPx(requireContext(), 14f)
            val paddingV = DensityUtils.dpToPx(requireContext(), 6f)
            textView.setPadding(paddingH, paddingV, paddingH, paddingV)

            textView.setBackgroundResource(com.calderio.crcode.R.drawable.shape_gray6_radius)
            textView.text = it
            textView.includeFontPadding = false

            // Limiting the chip to one line with an end ellipsis truncates a long query instead of
            // letting it wrap inside the flow layout.
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            requireView().findViewById<XFlowLayout>(R.id.flowLayout).addView(textView)

            // The host check runs on each tap; in any other context the tap does nothing.
            ClickThrottle.shared.onThrottledClick(textView) {
                if(context is SearchActivityKt) {
                    (context as SearchActivityKt).search(it)
                }
            }
        }
    }
}
