/*
 * Lets the user rate each item of an order, attach photos to one item at a time, and post all the
 * ratings together. onCreate turns the order passed in the intent into one SubmitEvaBean per item,
 * held in evaluations and shown by the adapter. The adapter, handed this activity, reports the row
 * being edited through setNowPos. A photo pick then flows through takeSuccess, uploadImage and
 * appendUploadedImages, which add the returned file data to the row at nowPos. The release button
 * sends the whole evaluations list in one request through submit.
 */
package com.calderio.mixcode.ui.mall.activity

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.calderio.crcode.R
import com.calderio.mixcode.base.BaseFileModel
import com.calderio.mixcode.base.BaseModel
import com.calderio.mixcode.base.BaseSubscriber
import com.calderio.mixcode.mall.api.MallApi
import com.calderio.mixcode.http.CommonApi
import com.calderio.mixcode.http.ExceptionHandle
import com.calderio.mixcode.http.UploadCallback
import com.calderio.mixcode.ui.mall.adapter.EvaluationAdapter2
import com.calderio.mixcode.ui.mall.bean.BuyNowBean
import com.calderio.mixcode.ui.mall.bean.BuyNowItemBean
import com.calderio.mixcode.ui.mall.bean.SubmitEvaBean
import com.calderio.mixcode.ui.mall.util.ApiClient
import com.calderio.mixcode.ui.mall.util.ColorUtils
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.Constant
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.TransformUtils
import com.jph.takephoto.model.TResult

class ReleaseEvaluationActivity:BasePhotoActivityNew(){
    override fun takeSuccess(result: TResult?) {
        // Runs on the UI thread because uploading shows a loading dialog and toasts. Compressed
        // paths are joined with commas and the trailing comma is cut, e.g. a.jpg and b.jpg give
        // "a.jpg,b.jpg," then "a.jpg,b.jpg"; with no images the builder stays empty and nothing is
        // uploaded.
        runOnUiThread {
            val sb = StringBuilder()
            result!!.images.forEach {
                sb.append(it.compressPath)
                sb.append(",")
            }
            if (!TextUtils.isEmpty(sb)){
                uploadImage(sb.deleteCharAt(sb.length -1).toString(),0)
            }
        }



    }

    override fun getTitleText(): String {
        return "发布评价"
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_release_evaluation
    }

    private var orderItems:ArrayList<BuyNowItemBean>? = null
    private var buyNow:BuyNowBean? = null

    /**
     * Index, shared by evaluations and the adapter rows, of the item that receives the next
     * uploaded images; starts at 0 and changes only through setNowPos.
     */
    private var nowPos = 0

    /**
     * One entry per order item, in order; the same list is given to the adapter and sent whole by
     * submit.
     */
    private var evaluations = ArrayList<SubmitEvaBean>()

    private var adapter = EvaluationAdapter2()

    /**
     * Loading is dismissed in both callbacks; the screen closes only when the response reports
     * success, otherwise it stays open with no message.
     */
    private fun submit(){
        showLoading()
        ApiClient.getInstance().create(MallApi::class.java).submitEvaluation(evaluations).compose(TransformUtils.defaultSchedulers())
                .subscribe(object:BaseSubscriber<BaseModel<Any>>(){
                    override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                        dismissLoading()
                        throwable.printStackTrace()
                        ToastBuilder.showShortError("发布评论失败")
                    }

                    override fun onResult(obj: BaseModel<Any>) {
                        dismissLoading()
                        if (obj.isSuccess){
                            ToastBuilder.showShort("发布评论成功")
                            finish()
                        }
                    }

                })
    }


    fun setNowPos(position:Int){
        nowPos = position
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter.setActivity(this)
        // The non-null cast throws if the "bean" extra is missing; orderItems may still be null,
        // in which case no rows are built.
        buyNow = intent.getSerializableExtra("bean") as BuyNowBean
        orderItems = buyNow?.orderItems as ArrayList<BuyNowItemBean>?

        val recycler = findViewById<RecyclerView>(R.id.recycler_eva)
        recycler.adapter = adapter

        //构建数据

       if (orderItems != null) {
           orderItems!!.forEach {
               val bean = SubmitEvaBean()
               bean.skuId = it.id
               bean.skuName = it.skuName
               bean.headUrl = it.imgUrl
               // Each item starts at level 5 until changed in the adapter; order id and code are
               // copied from the parent order into every bean.
               bean.level = 5
               bean.orderId = buyNow!!.id
               bean.sku = it.sku
               bean.spuId = it.spuId
               bean.spu = it.spu
               bean.orderCode = buyNow!!.orderCode
               evaluations.add(bean)
           }

           adapter.setNewData(evaluations)
       }

        val submitTv = findViewById<TextView>(R.id.releaseTv)
        submitTv.throttleClick {
            //上传的数据
            Log.e("EvalLog", evaluations.toString())
            submit()

        }

    }

    /**
     * A success callback with null or empty data is treated as an error and shows the server
     * message; only non-empty data reaches appendUploadedImages.
     */
    fun uploadImage(path: String?, position: Int) {
        showLoading("图片上传中...")
        CommonApi.uploadImage(path, Constant.IMG_TYPE, object : UploadCallback {
            override fun onSuccess(baseFileModel: BaseFileModel, index: Int) {
                LogUtils.v(baseFileModel.toString())
                dismissLoading()
                if (baseFileModel.data == null || baseFileModel.data.isEmpty()) {//上传有误
                    ToastBuilder.showShortError(baseFileModel.msg)
                    return
                }
                appendUploadedImages(baseFileModel, position)
            }

            override fun onFailure(msg: String) {
                dismissLoading()
                ToastBuilder.showShortError(msg)
            }
        })
    }

    /**
     * The row is chosen by nowPos; the getItem null check skips the append when the adapter has no
     * row there. Example: a row holding [x] with an upload returning [y, z] ends with imgList [x,
     * y, z] and imgUrls rebuilt from all three.
     */
    fun appendUploadedImages(model: BaseFileModel, position: Int) {
        //适配器的更新
        val item = adapter.getItem(nowPos)
        if (item != null) {
            val submitEvaBean = evaluations[nowPos]
            val list = submitEvaBean.imgList
            model.data.forEach {

                list.add(it)
            }
            submitEvaBean.imgList = list
            submitEvaBean.imgUrls = ColorUtils.listToString(list)
        }


        // Full refresh so the edited row shows its new images.
        adapter.notifyDataSetChanged()
    }
}
