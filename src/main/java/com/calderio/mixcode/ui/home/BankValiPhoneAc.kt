/*
 * Second step of adding a card: takes the BankCardListBean built on the previous screen, requests
 * an SMS code for a phone number and submits the card together with that code. The code button is
 * disabled on each accepted tap. It is enabled again when the number fails the format check, when
 * the request fails, or when a 60-second countdown after success ends. The confirm button copies
 * the code and phone into the bean and posts all card fields to saveBankCard. On success it sets
 * RESULT_OK and closes.
 */
package com.calderio.mixcode.ui.home

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.RegexUtils
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.entity.BankCardListBean
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.MixcodeApi
import com.calderio.mixcode.json.Login
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_bank_valiphone.*

import java.util.concurrent.TimeUnit

class BankValiPhoneAc : BaseActivityNew() {
    /**
     * Replaced in onCreate by the bean from the "bean" extra. This default instance only exists
     * until then.
     */
    private var cardBean = BankCardListBean()
    override fun getTitleText(): String {
        return "验证手机号"
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_bank_valiphone
    }

    /**
     * Each early exit and failure path enables vaCodeTv again, because the click handler disabled
     * it before calling here.
     */
    private fun requestVerifyCode(mobile: String) {
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码")
            com.jakewharton.rxbinding2.view.RxView.enabled(vaCodeTv).accept(true)
            return
        }
        val login = Login()
        login.mobile = mobile
        // The same type value, 8, is also sent with the save request below.
        login.type = 8
        ApiClient.getInstance().create<MixcodeApi>(MixcodeApi::class.java)
                .requestMobileCode(login)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<Any>>() {

                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        e.printStackTrace()
                        com.jakewharton.rxbinding2.view.RxView.enabled(vaCodeTv).accept(true)
                    }

                    override fun onResult(obj: BaseModel<Any>) {
                        // The countdown is registered with addDisposable. intervalRange emits 1
                        // through 60 at one-second steps with no initial delay, so the label
                        // counts from 59 down to 0.
                        ToastBuilder.showSuccessTip(this@BankValiPhoneAc, obj.msg)
                        // 60-second countdown on the code button before it can be used again
                        addDisposable(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext { aLong ->
                                    com.jakewharton.rxbinding2.widget.RxTextView.text(vaCodeTv).accept("重新获取(" + (60 - aLong) + ")")
                                }
                                .doOnComplete {
                                    // Reached only after the last tick, so the button stays
                                    // disabled for the whole countdown.
                                    com.jakewharton.rxbinding2.view.RxView.enabled(vaCodeTv).accept(true)
                                    com.jakewharton.rxbinding2.widget.RxTextView.text(vaCodeTv).accept("获取验证码")
                                }
                                .subscribe())
                    }

                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or has another type, so this screen must be
        // started with a BankCardListBean under "bean".
        cardBean = intent.getSerializableExtra("bean") as BankCardListBean
        var info = PreferencesUtil.getUserInfo()
        // Pre-fills the phone field from the stored user info when that holds a mobile number. The
        // field stays editable.
        if (!TextUtils.isEmpty(info.mobile)) {
            editPhone.setText(PreferencesUtil.getUserInfo().mobile)
        }
        // throttleFirst drops further taps within 2 seconds of one that passed. The button is
        // disabled in doOnNext before the phone number is read and the request is sent.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(vaCodeTv)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    com.jakewharton.rxbinding2.view.RxView.enabled(vaCodeTv).accept(false)
                }
                .subscribe {
                    var phone = editPhone.text.toString().trim()
                    requestVerifyCode(phone)
                })

        btnSure.throttleClick {
            cardBean.code = editVa.text.toString().trim()
            cardBean.bankMobile = editPhone.text.toString().trim()
            // The card details come from the bean filled on the previous screen. Only code and
            // bankMobile are taken from this screen's inputs.
            var queryMap = hashMapOf<String, Any>()
            queryMap.put("openingName", cardBean.openingName)
            queryMap.put("openingBank", cardBean.openingBank)
            queryMap.put("bankNo", cardBean.bankNo)
            queryMap.put("bankMobile", cardBean.bankMobile)
            queryMap.put("code", cardBean.code)
            queryMap.put("type", 8)
            ApiClient.getInstance().create<MixcodeApi>(MixcodeApi::class.java)
                    .saveBankCard(queryMap)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(object : BaseSubscriber<BaseModel<Any>>() {
                        override fun onError(e: ExceptionHandle.ResponeThrowable) {
                            e.printStackTrace()
                        }

                        override fun onResult(obj: BaseModel<Any>) {
                            // The result is set before finish so the caller that used
                            // startActivityForResult receives RESULT_OK. The toast shows the
                            // server's message.
                            setResult(Activity.RESULT_OK)
                            finish()
                            ToastBuilder.showShort(obj.msg)
                        }
                    })


        }
    }
}
