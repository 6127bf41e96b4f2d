/*
 * Collects a card holder's name, bank and card number, copies them into a BankCardListBean and
 * passes that bean to BankValiPhoneAc for phone verification. On creation it requests the bank
 * type list through MixcodeApi.listBankTypes. The bank field opens a single-column picker built
 * from those names, so it offers choices only once that request has filled bankNames. The confirm
 * button builds the intent only when all three inputs are non-empty, and otherwise shows a
 * warning.
 */
package com.calderio.mixcode.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.entity.BankCardListBean
import com.calderio.mixcode.entity.BankNameBean
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.MixcodeApi
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.calderio.mixcode.utils.UIUtils
import kotlinx.android.synthetic.main.activity_bank_addcard.*

class BankAddCardAc : BaseActivityNew() {
    // Reused on each confirm tap: its three fields are overwritten from the inputs before it goes
    // into the intent under the key "bean", which BankValiPhoneAc reads back.
    private var cardBean = BankCardListBean()
    // Starts empty and is replaced only when listBankTypes returns a non-null list. The picker's
    // selected index is applied to this list, so its order must match the names shown.
    var bankNames: List<BankNameBean> = arrayListOf()

    override fun getTitleText(): String {
        return "银行卡"
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_bank_addcard
    }

    // Sends an empty query map. On error it only prints the stack trace, leaving bankNames as it
    // was.
    private fun loadBankNames() {
        val queryMap = hashMapOf<String, Any>()
        ApiClient.getInstance().create<MixcodeApi>(MixcodeApi::class.java)
                .listBankTypes(queryMap)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object : BaseSubscriber<BaseModel<List<BankNameBean>>>() {
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        e.printStackTrace()
                    }

                    override fun onResult(obj: BaseModel<List<BankNameBean>>) {
                        if (obj.obj != null) {
                            bankNames = obj.obj
                        }
                    }
                })
    }

    // True only when name, bank and number each hold at least one character. The check uses
    // untrimmed text, so a field of spaces passes here and then becomes empty when trimmed below.
    private fun checkInputFilled(): Boolean {
        return if (editName.text.isNotEmpty()) {
            if (editBank.text.isNotEmpty()) {
                if (editNumber.text.isNotEmpty()) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cancelTv.throttleClick {
            finish()
        }
        ckSure.throttleClick {
            if (checkInputFilled()) {
                cardBean.openingName = editName.text.toString().trim()
                cardBean.openingBank = editBank.text.toString().trim()
                cardBean.bankNo = editNumber.text.toString().trim()
                var intent = Intent(this@BankAddCardAc, BankValiPhoneAc::class.java)
                intent.putExtra("bean", cardBean)
                // Request code 10086 tags the verification screen's result when it comes back to
                // this activity.
                startActivityForResult(intent, 10086)
            } else {
                ToastBuilder.showShortWarning("请先完善信息")
            }
        }
        relInfo3.throttleClick {

        }

        relInfo1.throttleClick {
            UIUtils.showXPopupNoCancel(this, "提示", "请填写银行卡持卡人姓名") { }
        }
        // Until this response arrives, a tap on the bank field reaches the empty-list warning
        // below.
        loadBankNames()
        editBank.throttleClick {
            if (bankNames.isEmpty()) {
                ToastBuilder.showShortWarning("未获取到银行数据")
                return@throttleClick
            }
            // Names are collected in bankNames order, so the picker's options1 index maps straight
            // back to the same entry. For example, picking position 2 writes
            // bankNames[2].codeName.
            var temp = arrayListOf<String>()
            for (bank in bankNames) {
                temp.add(bank.codeName)
            }
            UIUtils.showOptions1Picker(this, temp, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    editBank.setText(bankNames[options1].codeName)
                }
            })
        }
    }
}
