/*
 * Lists the user's delivery addresses and lets them add, edit or delete one, or mark one as
 * default. Unless the screen was opened with isMe set, the user can also pick an address for a
 * given domain. Add and edit both open AddAddressActivity under one request code, and a RESULT_OK
 * from either reloads the list through loadAddresses. Every refresh, retry and successful change
 * also goes through loadAddresses. Picking an address first asks the server whether the domain is
 * open at that address's area code, and only then returns the address to the caller. Chosen and
 * default addresses are also written into AppState.
 */
package com.calderio.mixcode.ui.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.config.AppState
import com.calderio.mixcode.custom.StateView
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.handler.IntReceiver
import com.calderio.mixcode.ui.mall.adapter.AddressAdapter
import com.calderio.mixcode.ui.mall.bean.AddressBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.UIUtils
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_myaddress.*

class MyAddressActivity : BaseActivityNew(), StateView.OnRetryClickListener, OnRefreshListener, OnLoadMoreListener {
    private val addressAdapter = AddressAdapter()
    // One code serves both the add and edit launches, so onActivityResult cannot tell them apart
    // and simply reloads.
    private val requestCode = 1001
    // When true, the screen only manages addresses, and tapping a row selects nothing.
    private var isMe = false
    private var domainId = 0
    override fun getTitleText(): String {
        return "我的收件地址"
    }

    override fun initListener() {
        super.initListener()
        stateView.setOnRetryClickListener(this)
        refreshLayout!!.setOnRefreshListener(this as OnRefreshListener)
        refreshLayout!!.setOnLoadMoreListener(this as OnLoadMoreListener)
    }

    override fun initView() {
        super.initView()
        stateView = StateView.inject(rv_commont)
        isMe = intent.getBooleanExtra("isMe", false)
        domainId = intent.getIntExtra("domainId", 0)

    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_myaddress
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // this.requestCode is needed because the parameter shadows the field. A cancelled editor
        // or a different request code leaves the list as it is.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            loadAddresses()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rv_commont.adapter = addressAdapter
        titleToolbar?.apply {
            setRightTitleText("添加")
            setRightTitleColor(ContextCompat.getColor(this@MyAddressActivity, R.color.text_theme))
            setRightTitleClickListener {
                val intent = Intent(this@MyAddressActivity, AddAddressActivity::class.java)
                this@MyAddressActivity.startActivityForResult(intent, requestCode)
            }
        }
        // Selection flow: ask whether domainId serves the tapped address's areaCode. On true,
        // store the address as AppState.defaultAddress, hand it back under the "ads" extra with
        // RESULT_OK and close the screen. Otherwise show a warning and stay.
        addressAdapter.setOnItemClickListener { _, _, position ->
            if (!isMe) {
                val address = addressAdapter.getItem(position)!!
                CommonApi.queryDomainOpen(address.areaCode, domainId, object : CommonApi.BooleanCallback {
                    override fun onResult(b: Boolean) {
                        if (b) {
                            AppState.defaultAddress = address
                            setResult(Activity.RESULT_OK, Intent().putExtra("ads", address))
                            finish()
                        } else {
                            ToastBuilder.showLongWarning("所选地址不在商家服务区")
                        }
                    }
                })
            }
        }
        // Row buttons are told apart by view id; a child view with any other id matches no branch
        // and nothing happens.
        addressAdapter.setOnItemChildClickListener { _, view, position ->
            val address = addressAdapter.getItem(position)
            when (view.id) {
                R.id.updateTv -> {
                    val intent = Intent(this@MyAddressActivity, AddAddressActivity::class.java)
                    intent.putExtra("bean", address)
                    startActivityForResult(intent, requestCode)
                }
                R.id.layoutCk -> {
                    // Rows whose defaultAble is already 1 get no prompt, so tapping the current
                    // default does nothing.
                    if (address!!.defaultAble != 1)
                        UIUtils.showXPopupDef(this@MyAddressActivity, "提示", "是否设为默认?", object : OnConfirmListener {
                            override fun onConfirm() {
                                setDefaultAddress(address)
                            }
                        })
                }
                R.id.delTv -> {
                    // Deletion runs only after the user confirms the dialog.
                    UIUtils.showXPopupDef(this@MyAddressActivity, "提示", "是否确认删除?", object : OnConfirmListener {
                        override fun onConfirm() {
                            deleteAddress(address!!.id)
                        }
                    })
                }
            }
        }
        loadAddresses()
    }

    override fun onRetryClick() {
        loadAddresses()
    }

    // Same whole-list reload as a pull refresh. A null obj shows the empty view, and a non-null
    // list, even an empty one, replaces the adapter data. An error just stops both spinners.
    fun loadAddresses() {
        ApiClient.getInstance().create(MallApi::class.java).findAddressList().compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<List<AddressBean>>>() {
                override fun onResult(data: BaseModel<List<AddressBean>>) {
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                    if (data.obj == null) {
                        stateView.showEmpty()
                    } else {
                        stateView.showContent()
                        addressAdapter.setNewData(data.obj)
                    }
                }

                override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                    throwable.printStackTrace()
                }
            })
    }

    // Load more requests the full list again rather than a next page.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadAddresses()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadAddresses()
    }

    // The id is wrapped in an IntReceiver as the request payload. The toast appears for any
    // response that arrives. Only an isSuccess response records the address in
    // AppState.selectedAddress and reloads, so the new default flag shows. showLoading is matched
    // by dismissLoading in both callbacks.
    private fun setDefaultAddress(address: AddressBean) {
        showLoading()
        val intReceiver = IntReceiver()
        intReceiver.acceptInt(address.id)
        ApiClient.getInstance().create(MallApi::class.java).setDefaultAddress(intReceiver).compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                override fun onResult(data: BaseModel<Any>) {
                    dismissLoading()
                    ToastBuilder.showShort("默认地址设置成功")
                    if (data.isSuccess) {
                        AppState.selectedAddress = address
                        loadAddresses()
                    }
                }

                override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    throwable.printStackTrace()
                }
            })
    }

    // Same pattern as setDefaultAddress: the id is wrapped in an IntReceiver and the loading
    // dialog is closed in either callback. The list reloads only when isSuccess is set.
    private fun deleteAddress(addressId: Int) {
        showLoading()
        val intReceiver = IntReceiver()
        intReceiver.acceptInt(addressId)
        ApiClient.getInstance().create(MallApi::class.java).removeAddress(intReceiver).compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                override fun onResult(data: BaseModel<Any>) {
                    dismissLoading()
                    ToastBuilder.showShort("删除地址成功")
                    if (data.isSuccess) {
                        loadAddresses()
                    }
                }

                override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    throwable.printStackTrace()
                }
            })
    }
}
