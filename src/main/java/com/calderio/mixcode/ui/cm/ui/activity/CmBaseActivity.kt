/*
 * Gives parking screens two shared lookups against the server at CM_URL: the parks for the stored
 * domainId and the cars for one park. Both take the same path: the request runs on the default
 * schedulers, the loading indicator is dismissed on reply or error, and a successful non-empty
 * list yields one (name, id) pair through the show callback. With showPicker the user picks from
 * the list, or the only entry is taken directly. Without it, a pair remembered in preferences is
 * preferred over the first entry. Each selection is stored back in preferences so later calls
 * without a picker reuse it.
 */
package com.calderio.mixcode.ui.cm.ui.activity

import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.g.model.ParkInfo
import com.calderio.mixcode.ui.cm.model.CmSpTitleModel
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.UIUtils

/**
 * Base URL of the parking server (its brakeApi/ paths), a setting like Constant's base URLs.
 */
@JvmField
var CM_URL = "http://192.168.3.197:9002/"

/**
 * 公共方法
 */
abstract class CmBaseActivity : BaseActivityNew() {
    /**
     * Park choices are remembered under car_park_def and car_parkid_def, and only the name key
     * decides whether a default exists. On a failed reply, an empty list or an error, show is
     * never called, so callers keep their previous state. Example with parks A (id 5) and B (id 9)
     * and showPicker true: picking index 1 calls show("B", 9) and saves B and 9.
     */
    fun getParkList(showPicker:Boolean = false, show:(String, Long) -> Unit = { _, _ -> }) {
        val getString = PreferencesUtil.getString("domainId")
        val map = HashMap<String, Any>()
        map["domainId"] = getString
        ApiClient.createApi(CM_URL).queryParkList(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<List<ParkInfo>>>() {
                    override fun onResult(obj: BaseModel<List<ParkInfo>>) {
                        dismissLoading()
                        if (obj.isSuccess) {
                            if (obj.obj.isEmpty()) {
                                return;
                            }
                            if (showPicker) {
                                val arrayListOf = arrayListOf<String>().apply {
                                    obj.obj.forEach {
                                        this.add(it.parkName)
                                    }
                                }
                                // A single park skips the picker and is saved at once, the same
                                // way a picked one is.
                                if (arrayListOf.size == 1) {
                                    show(obj.obj[0].parkName, obj.obj[0].parkid)
                                    PreferencesUtil.putLong("car_parkid_def", obj.obj[0].parkid)
                                    PreferencesUtil.putString("car_park_def", obj.obj[0].parkName)
                                } else {
                                    UIUtils.showOptions1Picker(this@CmBaseActivity, arrayListOf) { options1, _, _, _ ->
                                        show(obj.obj[options1].parkName, obj.obj[options1].parkid)
                                        PreferencesUtil.putString("car_park_def", obj.obj[options1].parkName)
                                        PreferencesUtil.putLong("car_parkid_def", obj.obj[options1].parkid)
                                    }
                                }
                            } else {
                                // Only the stored name is checked. When it is present, the stored
                                // id is read with it and the pair is passed on without being
                                // matched against the fetched list.
                                val carParkDef = PreferencesUtil.getString("car_park_def")
                                if (carParkDef.isEmpty()) {
                                    show(obj.obj[0].parkName, obj.obj[0].parkid)
                                    PreferencesUtil.putLong("car_parkid_def", obj.obj[0].parkid)
                                    PreferencesUtil.putString("car_park_def", obj.obj[0].parkName)
                                } else {
                                    val parkNameDef = PreferencesUtil.getString("car_park_def")
                                    val parkIdDef = PreferencesUtil.getLong("car_parkid_def")
                                    show(parkNameDef,parkIdDef)
                                }

                            }
                        }
                    }

                    // Errors are only printed, so show is not called and the user sees no message.
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        e.printStackTrace()
                    }
                })
    }

    /**
     * Cars are read only from the first element of the reply, and the pair passed to show is the
     * car number with its accCarId. Choices are remembered under car_def and carid_def, mirroring
     * the park keys. Unlike getParkList, every argument must be given.
     */
    fun getCarList(parkId:Long, showPicker: Boolean, show:(String, Long) -> Unit) {
        val map = HashMap<String, Any>()
        map["parkid"] = parkId
        ApiClient.createApi(CM_URL).getCarNoList(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<List<CmSpTitleModel>>>() {
                    override fun onResult(obj: BaseModel<List<CmSpTitleModel>>) {
                        dismissLoading()
                        if (obj.isSuccess) {
                            // An empty reply and a first element without cars both end the call
                            // without calling show.
                            if (obj.obj.isEmpty() || obj.obj[0].carList.isEmpty()) {
                                return;
                            }
                            val carList = obj.obj[0].carList
                            if (showPicker) {
                                val arrayListOf = arrayListOf<String>().apply {
                                    carList.forEach {
                                        this.add(it.carNo)
                                    }
                                }
                                if (arrayListOf.size == 1) {
                                    show(carList[0].carNo, carList[0].accCarId)
                                    PreferencesUtil.putLong("carid_def", carList[0].accCarId)
                                    PreferencesUtil.putString("car_def", carList[0].carNo)
                                } else {
                                    UIUtils.showOptions1Picker(this@CmBaseActivity, arrayListOf) { options1, _, _, _ ->
                                        show(carList[options1].carNo, carList[options1].accCarId)
                                        PreferencesUtil.putString("car_def", carList[options1].carNo)
                                        PreferencesUtil.putLong("carid_def", carList[options1].accCarId)
                                    }
                                }
                            } else {
                                // The saved keys are not tied to a park id, so a number saved
                                // while one park was queried is also returned for another park.
                                val carDefSaved = PreferencesUtil.getString("car_def")
                                if (carDefSaved.isEmpty()) {
                                    show(carList[0].carNo, carList[0].accCarId)
                                    PreferencesUtil.putLong("carid_def", carList[0].accCarId)
                                    PreferencesUtil.putString("car_def", carList[0].carNo)
                                } else {
                                    val carDef = PreferencesUtil.getString("car_def")
                                    val carIdDef = PreferencesUtil.getLong("carid_def")
                                    show(carDef, carIdDef)
                                }

                            }
                        }
                    }

                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        e.printStackTrace()
                    }
                })
    }
}
