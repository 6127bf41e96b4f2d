/*
 * Lets the user register a plate number for a parking lot. On start, the remembered or first park
 * fills the park field, and tapping that field reopens the park picker. Eight input cells feed
 * carNo through showCarNoInput. The add button checks the plate and the park before posting both
 * to the server, which on success broadcasts an event and closes the screen.
 */
package com.calderio.mixcode.ui.cm.ui.activity

import android.widget.TextView
import com.calderio.crcode.R as CrcodeR
import com.calderio.mixcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.g.config.BooleanConfig
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.ui.mall.util.ToastHelper
import com.calderio.mixcode.ui.mall.util.ToastType
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.showCarNoInput
import org.greenrobot.eventbus.EventBus

class CmCarNoAddActivity : CmBaseActivity() {
    private var carNo = ""
    /**
     * Zero means no park has been chosen yet. It stays zero if the park list is empty or fails to
     * load, and that blocks submitting.
     */
    private var parkId = 0L
    override fun provideContentViewId(): Int {
        return CrcodeR.layout.activity_cm_car_no_add
    }

    override fun getTitleText(): String {
        return "增加车牌"
    }

    private fun submitCarNo() {
        showLoading();
        val map = HashMap<String, Any>()
        map["parkid"] = parkId
        map["carNo"] = carNo
        ApiClient.createApi(CM_URL)
                .addCarNo(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                    override fun onResult(obj: BaseModel<Any>) {
                        dismissLoading()
                        if (obj.isSuccess) {
                            // Posted before finish() so that subscribers to BooleanConfig on the
                            // default EventBus learn of the successful add.
                            EventBus.getDefault().post(BooleanConfig(true))
                            ToastHelper.shared.showLong(obj.msg)

                            finish()
                        } else {
                            ToastHelper.shared.showToast(obj.msg, ToastType.WARNING)
                        }
                    }

                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        e.printStackTrace()
                    }
                })
    }

    override fun initListener() {
        findViewById<TextView>(R.id.cmCnAddCarPark).throttleClick {
            getParkList(true) { s, p2 ->
                findViewById<TextView>(R.id.cmCnAddCarPark).text = s
                parkId = p2
            }
        }
        findViewById<TextView>(R.id.cmCnAddBtn).throttleClick {
            // The plate length is checked before the park, so a six-character entry gets the plate
            // warning even when no park is chosen, while a seven-character one passes this check.
            if (carNo.length < 7) {
                ToastHelper.shared.showToast("请输入合规车牌", ToastType.WARNING)
            } else if (parkId == 0L) {
                ToastHelper.shared.showToast("请选择车场", ToastType.WARNING)
            } else {
                submitCarNo()
            }
        }
        // The eight cells are handed to showCarNoInput, whose callback replaces carNo with the
        // current entry each time it fires.
        arrayOf<TextView>(findViewById(R.id.cmCnOne), findViewById(R.id.cmCnTwo),
                findViewById(R.id.cmCnThree), findViewById(R.id.cmCnFour), findViewById(R.id.cmCnFive),
                findViewById(R.id.cmCnSix), findViewById(R.id.cmCnSeven), findViewById(R.id.cmCnNew)).showCarNoInput(this) {
            carNo = it;
        }
        getParkList { s, p2 ->
            findViewById<TextView>(R.id.cmCnAddCarPark).text = s
            parkId = p2
        }
    }
}
