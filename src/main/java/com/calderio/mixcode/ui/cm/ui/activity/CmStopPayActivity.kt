/*
 * Lets the user pick a parking lot and a plate number, asks the server for the fee, and opens
 * CmPayActivity with the result. The shared state is parkId and carNo, where 0 and empty mean not
 * chosen yet. Three throttled clicks set up in initListener fill or check this state: the lot
 * picker sets parkId, plate switching fills carNo, and pay calls queryStopPayFee. On success the
 * fee, plate, lot id and record id go to CmPayActivity in a Bundle. Otherwise a CmPayErrorDialog
 * shows the server's msg.
 */
package com.calderio.mixcode.ui.cm.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.ui.cm.model.CmPayTempCountInfo
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.ui.cm.dialog.CmPayErrorDialog
import com.calderio.mixcode.ui.main.LoginActivity
import com.calderio.mixcode.ui.mall.util.ToastHelper
import com.calderio.mixcode.ui.mall.util.ToastType
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.showCarNoInput
import com.calderio.mixcode.utils.showCustomDialog
import com.calderio.mixcode.utils.toStartActivity
import kotlinx.android.synthetic.main.activity_cm_stop_pay.*

class CmStopPayActivity : CmBaseActivity() {

    // Zero means no lot is chosen yet; the switch-plate and pay clicks refuse to go on while it is
    // still zero.
    private var parkId: Long = 0;
    private var carNo: String = "";


    override fun provideContentViewId(): Int {
        return R.layout.activity_cm_stop_pay
    }

    override fun getTitleText(): String {
        return "停车缴费"
    }


    // Reads parkId and carNo when called, so the listeners must have set both first; the pay click
    // checks this.
    private fun queryStopPayFee(){
        showLoading()
        val paramsMap = hashMapOf<String, Any>()
        paramsMap.put("parkid",parkId)
        paramsMap.put("carNo",carNo)
        ApiClient.getService(CM_URL).stopPayFee(paramsMap)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<CmPayTempCountInfo>>() {

                // Only hides the loader and prints the trace, so the user sees no message on this
                // path.
                override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    throwable.printStackTrace()
                }

                override fun onResult(obj: BaseModel<CmPayTempCountInfo>) {
                    dismissLoading()
                    if(obj.isSuccess()){
                        val paramsMap = Bundle()
                        paramsMap.putString("receivablefee", obj.obj.receivablefee)
                        paramsMap.putString("carNo", carNo)
                        paramsMap.putLong("parkId",parkId)
                        paramsMap.putString("recordid",obj.obj.recordid)

                        // The fee and recordid come from the response; carNo and parkId are the
                        // values this screen sent.
                        toStartActivity(CmPayActivity::class.java,paramsMap)
                    }else{
                        val dialog = CmPayErrorDialog(this@CmStopPayActivity, obj.msg)
                        showCustomDialog(this@CmStopPayActivity,dialog )



                    }
                }
            })

    }

    override fun initListener() {
        cmSpCarPark.throttleClick {
            getParkList(true,show = {parkName, id ->
                cmSpCarPark.text = parkName
                parkId = id
            })
        }
        cmSpSwitchCarNo.throttleClick {
            // An empty stored mobile is treated as not logged in, so the login screen opens
            // instead of the plate list.
            if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().mobile)) {
                toStartActivity(LoginActivity::class.java)
            } else {
                if (parkId == 0L) {
                    ToastHelper.shared.showToast("请选择车场", ToastType.WARNING)
                    return@throttleClick
                }
                // The chosen plate is stored at once and prefilled into the boxes; later edits in
                // the boxes overwrite carNo through the callback.
                getCarList(parkId,true,show = {carNo, _ ->
                    this.carNo = carNo
                    arrayOf<TextView>(cmSpOne,cmSpTwo,cmSpThree,cmSpFour,cmSpFive,cmSpSix,cmSpSeven, cmSpNew).showCarNoInput(this@CmStopPayActivity,carNo) {
                        this.carNo = it
                    }
                })
            }

        }
        cmSpPayBtn.throttleClick {
            // A plate shorter than seven characters, for example six, is rejected before the lot
            // is checked.
            if (carNo.length < 7) {
                ToastHelper.shared.showToast("请输入合规车牌", ToastType.WARNING)
                return@throttleClick
            }
            if (parkId == 0L) {
                ToastHelper.shared.showToast("请选择车场", ToastType.WARNING)
                return@throttleClick
            }
            queryStopPayFee()
        }

        // Binds the eight plate boxes so that typing updates carNo directly, without choosing from
        // the list.
        arrayOf<TextView>(cmSpOne,cmSpTwo,cmSpThree,cmSpFour,cmSpFive,cmSpSix,cmSpSeven, cmSpNew).showCarNoInput(this) {
            this.carNo = it
        }
        // Loads lots once at start, without the true flag the click passes, and sets the same
        // label and parkId.
        getParkList(show = {parkName, id ->
            cmSpCarPark.text = parkName
            parkId = id
        })


    }
}
