/*
 * Lets the user create a new shipping address or edit an existing one, then saves it through
 * MallApi. An AddressBean passed in the intent switches the screen into edit mode and fills the
 * form. Tapping the area field opens a BottomDialog region picker, whose callbacks write the
 * region names, codes and list positions into the activity's fields. The toolbar button runs
 * saveAddress, which validates the form, copies the form and picker state into the bean and posts
 * it. On a successful response the activity finishes with RESULT_OK.
 */
package com.calderio.mixcode.ui.mall.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.ui.mall.bean.AddressBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.smarttop.library.bean.City
import com.smarttop.library.widget.AddressSelector
import com.smarttop.library.widget.BottomDialog
import com.smarttop.library.widget.OnAddressSelectedListener
import kotlinx.android.synthetic.main.activity_addupdate_address.*

/**
 *  新建或修改收件地址
 */
class AddAddressActivity : BaseActivityNew(),
    OnAddressSelectedListener,
    AddressSelector.OnDialogCloseListener,
    AddressSelector.onSelectorAreaPositionListener {
    // Null means create mode; getTitleText, onCreate and saveAddress all branch on it.
    private var addressBean: AddressBean? = null
    override fun provideContentViewId(): Int {
        return R.layout.activity_addupdate_address
    }

    // Holds the street code from the latest picker selection, or the bean's own areaCode in edit
    // mode, and is empty if neither exists.
    private var areaCode: String = ""

    override fun initView() {
        super.initView()
        // The nullable cast yields null when the "bean" extra is absent, which leaves the screen
        // in create mode.
        addressBean = intent.getSerializableExtra("bean") as AddressBean?
    }

    override fun getTitleText(): String {
        return if (addressBean == null) "新建收件地址" else "修改收件地址"
    }

    // Built on the first tap of the area field and reused after that, so later taps reopen it with
    // its previous state.
    private var picker: BottomDialog? = null
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The region names are copied into the activity fields because saveAddress writes those
        // fields back into the bean. Without this, saving an edit without reopening the picker
        // would blank the names. The codes are not copied, so provinceCode stays empty and the
        // bean keeps its original codes.
        addressBean?.run {
            editName.setText(contacts)
            editPhone.setText(phone)
            editArea.setText("$province$city$county$street")
            editAddress.setText(address)
            // A defaultAble value of 1 marks the default address, and any other value leaves the
            // box unchecked.
            ckDefault.isChecked = defaultAble == 1
            this@AddAddressActivity.province = province
            this@AddAddressActivity.city = city
            this@AddAddressActivity.county = county
            this@AddAddressActivity.street = street
            this@AddAddressActivity.areaCode = areaCode ?:""
        }
        titleToolbar?.apply {
            setRightTitleText(if (addressBean == null) "添加" else "修改")
            setRightTitleColor(ContextCompat.getColor(this@AddAddressActivity, R.color.text_theme))
            setRightTitleClickListener { saveAddress() }
        }
        ckDefault.throttleClick {
            ckDefault.isChecked = !ckDefault.isChecked
        }
        editArea.throttleClick {
            if (picker != null) picker?.show() else {
                // 地址选择弹窗，已有地址时定位到原来的选择
                picker = BottomDialog(this)
                picker?.run {
                    setOnAddressSelectedListener(this@AddAddressActivity as OnAddressSelectedListener)
                    setDialogDismisListener(this@AddAddressActivity as AddressSelector.OnDialogCloseListener)
                    setSelectorAreaPositionListener(this@AddAddressActivity as AddressSelector.onSelectorAreaPositionListener)
                    addressBean?.run {
                        // Preselection needs at least four stored positions and four codes, as
                        // written by an earlier save. Entries 0 to 3 are cast to String and Int
                        // for the province, city, county and street levels.
                        if (getPos() != null && getPos().size >= 4 && getCodes().size >= 4) {
                            setDisplaySelectorArea(
                                getCodes()[0] as String,getPos()[0] as Int,
                                getCodes()[1] as String,getPos()[1] as Int,
                                getCodes()[2] as String,getPos()[2] as Int,
                                getCodes()[3] as String,getPos()[3] as Int
                            )
                        }
                    }
                    show()
                }
            }
        }
    }

    // Called both by the picker's close listener and at the end of onAddressSelected.
    override fun dialogclose() {
        picker?.dismiss()
    }

    // A value of -1 means no position has been reported yet. saveAddress stores these values
    // only after the picker has reported them.
    private var provincePosition = -1
    private var cityPosition =-1
    private var countyPosition =-1
    private var streetPosition =-1
    // Each level the picker leaves null becomes an empty code and name. For example, a selection
    // without a street gives streetCode "" and therefore an empty areaCode.
    override fun onAddressSelected(
        p: com.smarttop.library.bean.Province?,
        c: City?,
        co: com.smarttop.library.bean.County?,
        s: com.smarttop.library.bean.Street?
    ) {
        provinceCode= p?.code ?:""
        cityCode=c?.code ?:""
        countyCode=co?.code ?:""
        streetCode=s?.code ?:""
        province= p?.name ?:""
        city=c?.name ?:""
        county=co?.name ?:""
        street=s?.name ?:""
        com.smarttop.library.utils.LogUtil.d("PB数据", "省份Code= $provinceCode 名称= $province")
        com.smarttop.library.utils.LogUtil.d("PB数据", "城市Code= $cityCode 名称= $city")
        com.smarttop.library.utils.LogUtil.d("PB数据", "乡镇Code= $countyCode 名称= $county")
        com.smarttop.library.utils.LogUtil.d("PB数据", "街道Code= $streetCode 名称= $street")
        editArea.setText("$province$city$county$street")
        // The area code is the deepest level's code, which is the street.
        areaCode=streetCode
        dialogclose()
    }


    // The positions are kept so that saveAddress can store them as pos. A later edit can then
    // reopen the picker at the same items.
    override fun selectorAreaPosition(position0: Int, position1: Int, position2: Int, position3: Int) {
        com.smarttop.library.utils.LogUtil.d("PB位置", "省份Positon= $position0")
        com.smarttop.library.utils.LogUtil.d("PB位置", "城市Positon= $position1")
        com.smarttop.library.utils.LogUtil.d("PB位置", "区域Positon= $position2")
        com.smarttop.library.utils.LogUtil.d("PB位置", "街道Positon= $position3")
        provincePosition=position0
        cityPosition=position1
        countyPosition=position2
        streetPosition=position3
    }

    // Posts the addressBean as saveAddress left it. The loading indicator is dismissed in both the
    // error branch and the result branch.
    private fun postAddress() {
        showLoading()
        ApiClient.getInstance().create(MallApi::class.java)
            .saveAddress(addressBean)
            .compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                // The screen stays open and a warning is shown here, so the user can tap save
                // again.
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    e.printStackTrace()
                    ToastBuilder.showShortWarning("保存失败")
                }

                override fun onResult(obj: BaseModel<Any>) {
                    dismissLoading()
                    // A response that is not a success dismisses the loading indicator but leaves
                    // the screen open without a message.
                    if (obj.isSuccess) {
                        setResult(android.app.Activity.RESULT_OK)
                        finish()
                    }
                }
            })
    }
    // These fields are filled only by onAddressSelected, so an empty provinceCode means the picker
    // made no selection in this session.
    private var provinceCode: String = ""
    private var cityCode: String = ""
    private var countyCode: String = ""
    private var streetCode: String = ""
    private var province: String = ""
    private var city: String = ""
    private var county: String = ""
    private var street: String = ""

    // Checks run in order, and the first failure shows its warning and returns false. Values
    // containing only whitespace count as empty. The phone is trimmed before the exact-mobile
    // regex. The local areaCode is the displayed area text, not the picker code field.
    private fun checkInput(): Boolean {
        val contacts = editName.text.toString()
        if (TextUtils.isEmpty(contacts.trim())) {
            ToastBuilder.showShortWarning("姓名不能为空")
            return false
        }
        val phone = editPhone.text.toString()
        if (TextUtils.isEmpty(phone.trim())) {
            ToastBuilder.showShortWarning("手机号码不能为空")
            return false
        }
        if (!RegexUtils.isMobileExact(phone.trim())) {
            ToastBuilder.showShortWarning("手机号格式错误")
            return false
        }
        val areaCode = editArea.text.toString()
        if (TextUtils.isEmpty(areaCode.trim())) {
            ToastBuilder.showShortWarning("所在地区不能为空")
            return false
        }
        val address = editAddress.text.toString()
        if (TextUtils.isEmpty(address.trim())) {
            ToastBuilder.showShortWarning("详细地址不能为空")
            return false
        }
        return true
    }

    private fun saveAddress() {
        if (!checkInput())return
        // Create mode gets a fresh bean, while edit mode changes the bean received from the intent
        // in place.
        addressBean?:let {addressBean=AddressBean() }
        addressBean?.run {
            contacts = editName.text.toString().trim()
            phone=  editPhone.text.toString().trim()
            areaCode=  this@AddAddressActivity.areaCode
            province = this@AddAddressActivity.province
            city=this@AddAddressActivity.city
            county = this@AddAddressActivity.county
            street = this@AddAddressActivity.street
            address = editAddress.text.toString().trim()
            defaultAble = if (ckDefault.isChecked) 1 else 0
            // Codes and positions are replaced only when the picker reported them in this session.
            // Otherwise the bean keeps the values it arrived with.
            if (this@AddAddressActivity.provinceCode.isNotEmpty())
                codes= arrayListOf(provinceCode,cityCode,countyCode,streetCode)
            if (this@AddAddressActivity.provincePosition != -1)
                pos= arrayListOf(provincePosition,cityPosition,countyPosition,streetPosition)
        }
        postAddress()
    }

}
