/*
 * Shows the current domain's car plates as groups, with each group's cars nested beneath it and a
 * footer entry at the end that opens the add-car screen. initView attaches the adapter and calls
 * loadCarList. loadCarList fetches groups for the domainId stored in preferences and hands them to
 * setCarGroups. A car's delete button asks for confirmation and then calls requestDeleteCar. A
 * successful delete posts a BooleanConfig event, and domainIdChange reloads the list whenever such
 * an event reaches it. The pay-log button opens CmPayLogActivity for that car.
 */
package com.calderio.mixcode.ui.cm.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.ui.cm.adapter.CmSpAdapter
import com.calderio.mixcode.g.config.BooleanConfig
import com.calderio.mixcode.ui.cm.model.CmSpInfoModel
import com.calderio.mixcode.ui.cm.model.CmSpFootModel
import com.calderio.mixcode.ui.cm.model.CmSpTitleModel
import com.calderio.mixcode.ui.mall.util.ToastHelper
import com.calderio.mixcode.ui.mall.util.ToastType
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.UIUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lxj.xpopup.interfaces.OnConfirmListener

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_cm_no.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("NAME_SHADOWING")
class CmNoActivity : CmBaseActivity() {

    /**
     * Created on first use with an empty list; initView attaches it, and setCarGroups later
     * replaces its data.
     */
    private val carAdapter by lazy {

        CmSpAdapter(arrayListOf())
    }


    /**
     * Attaches each group's cars as expandable sub-items and appends the footer entry.
     */
    private fun setCarGroups(groups: List<CmSpTitleModel>) {

        val entities: MutableList<MultiItemEntity> = arrayListOf()
        groups.forEach { group ->
            group.carList.forEach { car ->
                group.addSubItem(car)
            }
            entities.add(group)
        }
        entities.add(CmSpFootModel())
        carAdapter.setNewData(entities)
        // Expanding inserts each group's cars right after the group in adapter.data, so positions
        // count cars too. Groups with 3 and 1 cars give 2 group entries, 4 car entries and the
        // footer, 7 in all, with the footer at position 6. Both item listeners index adapter.data
        // with these positions.
        carAdapter.expandAll()

    }


    /**
     * Runs on the main thread for every BooleanConfig delivered to it, whatever its value, and
     * refetches the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun domainIdChange(event: BooleanConfig) {
        loadCarList()
    }

    private fun loadCarList() {
        showLoading()
        val map = HashMap<String, Any>()
        map["domainId"] = PreferencesUtil.getString("domainId")
        ApiClient.getApi(CM_URL).getCarNoList(map)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<List<CmSpTitleModel>>>() {
                override fun onResult(obj: BaseModel<List<CmSpTitleModel>>) {
                    dismissLoading()
                    // A response that is not successful leaves the current list unchanged and
                    // shows nothing; dismissLoading runs on both the result and the error path.
                    if (obj.isSuccess) {
                        setCarGroups(obj.obj)
                    }
                }

                override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    throwable.printStackTrace()
                }

            })
    }

    override fun initListener() {

        carAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemCmSpInfoDel -> {

                    // position is taken when the button is tapped. The item at that position is
                    // cast to CmSpInfoModel only once the user confirms, since the delete button
                    // belongs to car rows.
                    UIUtils.showXPopupDef(this, "温馨提示", "删除车牌无法恢复，是否确认删除", object : OnConfirmListener {
                        override fun onConfirm() {
                            requestDeleteCar(adapter.data[position] as CmSpInfoModel)
                        }
                    })

                }
                R.id.itemCmSpInfoPayLog -> {
                    // The park id goes under the key "parkid", which CmPayLogActivity reads as a
                    // Long that defaults to 0.
                    ActivityUtils.startActivity(
                        Intent(this, CmPayLogActivity::class.java).putExtra(
                            "parkid",
                            (adapter.data[position] as CmSpInfoModel).parkId
                        ).putExtra("carNo", (adapter.data[position] as CmSpInfoModel).carNo)
                    )
                }
            }

        }


        // The last item is the footer that opens the add-car screen
        carAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.data.size - 1 == position) {
                ActivityUtils.startActivity(CmCarNoAddActivity::class.java)
            }

        }

    }

    override fun initView() {
        val carList: RecyclerView = cmNoRv
        carList.layoutManager = LinearLayoutManager(this)
        carList.adapter = carAdapter
        loadCarList()
    }


    private fun requestDeleteCar(
        model: CmSpInfoModel
    ) {
        showLoading()
        val map = HashMap<String, Any>()
        // Identifies the car to delete by its account-car id, phone, park id and plate, all taken
        // from the row's model.
        map["accCarid"] = model.accCarId
        map["phone"] = model.phone
        map["parkid"] = model.parkId
        map["carNo"] = model.carNo
        ApiClient.getApi(CM_URL).deleteCarNo(map)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                override fun onResult(obj: BaseModel<Any>) {
                    dismissLoading()
                    if (obj.isSuccess) {
                        // The list is not edited locally; this event drives domainIdChange, which
                        // reloads the list from the server.
                        EventBus.getDefault().post(BooleanConfig(true))
                        ToastHelper.shared.showLong(obj.msg)
                    } else {
                        ToastHelper.shared.showToast(obj.msg, ToastType.WARNING)
                    }
                }

                override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    throwable.printStackTrace()
                }

            })
    }




    override fun getTitleText(): String {
        return "车牌管理"
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_cm_no
    }



}
