/*
 * Hosts a goods search screen: onCreate wires the cancel and search buttons, then runs doSearch
 * once with an empty term, which creates a GoodsSearchFragment for the category id taken from the
 * intent. Later searches reuse that fragment by rewriting its "keyword" argument and calling
 * refreshGoods, and every non-blank term is stored through SearchHistory.
 */
package com.calderio.mixcode.ui.mall.activity

import android.os.Bundle
import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.fragment.GoodsSearchFragment
import com.calderio.mixcode.ui.mall.util.KeyboardUtils2
import com.calderio.mixcode.ui.mall.util.SearchHistory
import com.calderio.mixcode.ui.mall.util.throttleClick
import kotlinx.android.synthetic.main.activity_type_good.*

class TypeGoodActivity : BaseActivityNew() {
    private var searchFragment: GoodsSearchFragment? = null
    private var keyword = ""
    private var typeId = 0


    override fun initView() {
        super.initView()
        // A missing extra gives 0, and the value is read only when doSearch first builds the
        // fragment, so it must be set before that first call.
        typeId = intent.getIntExtra("id", 0)
    }

    override fun provideContentViewId(): Int = R.layout.activity_type_good

    override fun getTitleText(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleBar(findViewById(R.id.toolbar_main_title))
        cancelTv.throttleClick { finish() }
        msgTv.throttleClick {
            val content = searchEdit.text.toString()

            doSearch(content.trim())

        }
        doSearch(keyword)
    }

    /**
     * 搜索
     */
    fun doSearch(keyword: String) {
        // 收起键盘
        if (KeyboardUtils2.isKeyboardShown(this)) {
            KeyboardUtils2.hideKeyboard(this)
        }
        searchEdit.setText(keyword)
        searchEdit.setSelection(keyword.length)

        if (searchFragment == null) {
            searchFragment = GoodsSearchFragment.newInstance(keyword, typeId)
            supportFragmentManager.beginTransaction().replace(R.id.container, searchFragment!!).commit()
        } else {
            // Only the keyword is rewritten here, so the fragment keeps the typeId it was created
            // with.
            searchFragment!!.arguments!!.putString("keyword", keyword)
            searchFragment!!.refreshGoods()
        }

        if (keyword.trim().isNotEmpty()) {
            SearchHistory.saveHistory(keyword.trim())
        }


    }

    companion object {
    }
}
