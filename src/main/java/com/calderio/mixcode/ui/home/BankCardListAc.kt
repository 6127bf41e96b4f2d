/*
 * Shows the user's saved bank cards in a RecyclerView and lets them delete one or open the screen
 * for adding a card. The list is fetched in onStart, so each time the activity becomes visible
 * setNewData reloads it. A tap on an item's closeLayout child sends removeBankCard with that
 * item's id. Matching rows are removed locally only after the server call reaches onResult.
 */
package com.calderio.mixcode.ui.home

import android.content.Intent
import android.os.Bundle

import com.calderio.crcode.R
import com.calderio.mixcode.adapter.BankCardAdapter
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BasePageModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.entity.BankCardListBean
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.MixcodeApi
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import kotlinx.android.synthetic.main.activity_bankcard.*

class BankCardListAc : BaseActivityNew() {
    // Shared by the fetch, the delete handler and the child-click listener. Its data list is what
    // the delete loop searches by id.
    private var adapter: BankCardAdapter = BankCardAdapter()
    override fun getTitleText(): String {
        return "银行卡"
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_bankcard
    }

    // Fetching here rather than in onCreate means a card added on a later screen shows up when
    // this activity comes back to the foreground.
    override fun onStart() {
        super.onStart()
        requestBankCards()
    }

    // On error the list is left untouched and the user gets no message, only the printed stack
    // trace.
    private fun requestDelete(id: Int) {
        val queryMap = hashMapOf<String, Any>()
        queryMap.put("id", id)
        ApiClient.getInstance().create<MixcodeApi>(MixcodeApi::class.java)
                .removeBankCard(queryMap)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        e.printStackTrace()
                    }

                    override fun onResult(obj: BaseModel<Any>) {
                        ToastBuilder.showShort("删除成功")
                        run {
                            // Walks from the last index down so that removing a row does not shift
                            // the indices still to be checked. For example, with ids [4,7,7] and
                            // id 7, indices 2 and then 1 are removed and index 0 is kept.
                            var i = adapter.data.size - 1
                            while (i >= 0) {
                                if ((adapter.data[i] as BankCardListBean ).id == id) {
                                    adapter.remove(i)
                                    adapter.notifyItemRemoved(i)
                                    // Rebinds all remaining rows so the positions passed to later
                                    // child clicks match the shortened list.
                                    adapter.notifyItemRangeChanged(0, adapter.data.size)
                                }
                                i--
                            }
                        }
                    }
                })
    }

    private fun requestBankCards() {
        val queryMap = hashMapOf<String, Any>()
        ApiClient.getInstance().create<MixcodeApi>(MixcodeApi::class.java)
                .listBankCards(queryMap)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<BasePageModel<List<BankCardListBean>>>>() {
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        e.printStackTrace()
                    }

                    // Only a non-null page with non-null rows replaces the list. Otherwise the
                    // previous contents stay on screen.
                    override fun onResult(obj: BaseModel<BasePageModel<List<BankCardListBean>>>) {
                        if (obj.obj != null) {
                            if (obj.obj.rows != null) {
                                adapter.setNewData(obj.obj.rows)
                            }
                        }
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recycler.adapter = adapter
        layoutAdd.throttleClick {
            var intent = Intent(this@BankCardListAc, BankAddCardAct::class.java)
            startActivity(intent)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = this@BankCardListAc.adapter.getItem(position)
            if (view.id == R.id.closeLayout) {
                requestDelete(item!!.id)
            }
        }
    }
}
