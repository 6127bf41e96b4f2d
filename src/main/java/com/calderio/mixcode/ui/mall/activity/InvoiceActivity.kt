/*
 * Lets the user pick an invoice type and enter the invoice title and tax number, then returns the
 * edited InvoiceParam to the caller. The param arrives under the "para" extra and is updated in
 * place by item taps and the save button. It goes back under the same key with RESULT_OK.
 * loadInvoices fetches the types and, when the param's id is not "0", restores the saved text
 * fields and reselects the matching type.
 */
package com.calderio.mixcode.ui.mall.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.ui.mall.adapter.InvoiceAdapter
import com.calderio.mixcode.ui.mall.bean.InvoiceBean
import com.calderio.mixcode.ui.mall.bean.InvoiceParam
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import kotlinx.android.synthetic.main.activity_invoice.*

class InvoiceActivity : BaseActivityNew(){
    override fun getTitleText(): String {
        return "发票信息"
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_invoice
    }


    private val adapter = InvoiceAdapter()
    // Replaced in onCreate by the caller's param; this default only exists until then.
    private var invoiceParam = InvoiceParam()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        invoiceParam = intent.getSerializableExtra("para") as InvoiceParam


        titleToolbar?.run {
            setRightTitleDrawable(R.drawable.icon_msg)
            // The right toolbar icon is wired to LogClickListener, which only posts a toast.
            setRightTitleClickListener(LogClickListener)
        }
        recyclerInvoice.layoutManager = GridLayoutManager(this,3)
        recyclerInvoice.adapter = adapter
        loadInvoices()


        // Single selection: every item is cleared first, then only the tapped one is marked, and
        // its value and text become the param's id and desc.
        adapter.setOnItemClickListener { _, _, position ->
            val itemNew = adapter.getItem(position)
            for (item in adapter.data){
                item.isSelected = false
            }

            itemNew?.run {
                isSelected = true
                // The checkbox is checked for every type whose value is not "1".
                ckDefault.isChecked = itemNew.value != "1"
                invoiceParam.id = value
                invoiceParam.desc = text

            }

            // A full refresh is used because both the old and the new selection change.
            adapter.notifyDataSetChanged()

        }
        
        saveTv.throttleClick {
            val title = nameEt.text.toString().trim()
            val taxNumber = numberEt.text.toString().trim()
            // Title and tax number are only optional when the selected id is "1"; otherwise an
            // empty field shows a toast and keeps the screen open.
            if (invoiceParam.id != "1" && (title.isEmpty() || taxNumber.isEmpty())){
                ToastBuilder.showShort("请填写发票抬头和纳税人识别号")
                return@throttleClick
            }
            invoiceParam.taitou = title
            invoiceParam.sbh = taxNumber
            invoiceParam.isSelect=true
            setResult(Activity.RESULT_OK,Intent().putExtra("para",invoiceParam))
            finish()
        }



    }
    
    fun loadInvoices(){
        ApiClient.getInstance().create(MallApi::class.java)
                .findInvoiceTypes()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(object :BaseSubscriber<BaseModel<List<InvoiceBean>>>(){
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        e.printStackTrace()
                    }

                    override fun onResult(obj: BaseModel<List<InvoiceBean>>) {
                        dismissLoading()
                        obj.obj?.let {
                            adapter.setNewData(it)
                            if(invoiceParam.id != "0"){
                                nameEt.setText(invoiceParam.taitou)
                                numberEt.setText(invoiceParam.sbh)
                                for (item in adapter.data){
                                    // Reselection compares each item's value with the saved id, so
                                    // a saved id of "2" marks the item whose value is "2".
                                    if(invoiceParam.id == item.value){
                                        item.isSelected = true
                                        // Mirrors the item-click rule, so a restored type whose
                                        // value is not "1" shows the checkbox checked.
                                        if(item.value != "1"){
                                            ckDefault.isChecked = true
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                })
    }
}
