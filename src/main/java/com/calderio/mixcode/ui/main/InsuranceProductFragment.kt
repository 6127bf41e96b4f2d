/*
 * Shows a list of insurance products fetched from the promoter QR-code endpoint, and pops up QR
 * codes for the user and for single products. When the view is created, one request fills the
 * adapter and stores the user's own QR link in qrUrl. The link button and each row's QR button
 * both go through displayQrCode, which renders the code in a dialog and offers to save it. Tapping
 * a row opens InsuranceBuyNewActivity for that product.
 */
package com.calderio.mixcode.ui.main

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.calderio.mixcode.R
import com.calderio.mixcode.adapter.InsuranceProductAdapter
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.http.ApiClient
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.MixcodeApi
import com.calderio.mixcode.ui.mall.fragment.BaseFragmentNew
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.ui.model.InsuranceProductBean
import com.calderio.mixcode.ui.service.InsuranceBuyNewActivity
import com.calderio.mixcode.utils.ImgUtils
import com.calderio.mixcode.utils.QRCodeUtil
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

class InsuranceProductFragment : BaseFragmentNew() {

    /**
     * Created with the fragment, so a response can fill it whether or not it is already attached
     * to the RecyclerView.
     */
    private var adapter: InsuranceProductAdapter = InsuranceProductAdapter()
    /**
     * Empty until loadInsuranceProducts succeeds; displayQrCode treats the empty string as not
     * loaded yet and shows a warning instead of a dialog.
     */
    private var qrUrl: String = ""

    override fun provideContentViewId(): Int {
        return R.layout.fragment_insurance_product
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the request before the adapter is attached; the order does not matter because the
        // result only touches the adapter field and qrUrl.
        loadInsuranceProducts()
        requireView().findViewById<RecyclerView>(R.id.rv_commont).adapter = adapter
        // Reads qrUrl at click time, so a tap before the response arrives hits the empty-string
        // guard in displayQrCode.
        requireView().findViewById<TextView>(R.id.getMyQrTv).throttleClick {

            displayQrCode(qrUrl)
        }

        // Only the getQrTv child is handled; it shows that row's own QR link rather than the
        // user's.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.getQrTv -> {
                    displayQrCode(item!!.qrCodeUrl)
                }
            }

        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The product id travels under the extra key produceId, which the receiving screen
            // must read by that exact name.
            startActivity(Intent(activity, InsuranceBuyNewActivity::class.java).putExtra("produceId", item!!.id))
        }

    }

    fun loadInsuranceProducts() {
        ApiClient.getInstance().create(MixcodeApi::class.java)
            .getPromoterQrCode().compose(TransformUtils.defaultSchedulers())
            .subscribe(object : BaseSubscriber<BaseModel<InsuranceProductBean>>() {
                override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                    dismissLoading()
                    throwable.printStackTrace()
                }

                // A null payload leaves qrUrl and the list unchanged; a null product list still
                // updates qrUrl but keeps the old rows.
                override fun onResult(obj: BaseModel<InsuranceProductBean>) {
                    dismissLoading()
                    obj.obj?.let {
                        qrUrl = it.userQrUrl
                        it.insuranceProduces?.let { it -> adapter.setNewData(it) }
                    }
                }

            })
    }

    /**
     * The parameter shadows the field, so each caller chooses which link is rendered.
     */
    private fun displayQrCode(qrUrl: String) {
        if (qrUrl == "") {
            ToastBuilder.showShortWarning("二维码未获取成功")
            return
        }
        // Builds a 600 by 600 bitmap from the link, with the launcher icon decoded from resources
        // as the fourth argument.
        val mBitmap = QRCodeUtil.createQRImage(
            qrUrl,
            600,
            600,
            BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
        )
        val view = LayoutInflater.from(activity).inflate(R.layout.window_querycode, null)
        // Integer division runs before multiplication: a 1080 by 1920 screen gives 1080 / 6 * 5 =
        // 900 wide and 1920 / 5 * 3 = 1152 high.
        val dialog = DialogPlus.newDialog(activity)
            .setContentHolder(ViewHolder(view))
            .setContentWidth(ScreenUtils.getScreenWidth() / 6 * 5)
            .setContentHeight(ScreenUtils.getScreenHeight() / 5 * 3)
            .setGravity(Gravity.CENTER)
            .setPadding(60, 60, 60, 60)
            .setCancelable(true)
            .setContentBackgroundResource(0)
            .create()
        view.findViewById<ImageView>(R.id.icon_close).throttleClick {
            dialog.dismiss()
        }
        view.findViewById<ImageView>(R.id.imgIv).setImageBitmap(mBitmap)
        // Saves the same bitmap shown in the dialog, then shows a toast and closes the dialog.
        view.findViewById<TextView>(R.id.saveTv).throttleClick {
            ImgUtils.saveImageToGallery(activity, mBitmap)
            ToastBuilder.showShort("二维码已保存至本地")
            dialog.dismiss()
        }
        dialog.show()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
