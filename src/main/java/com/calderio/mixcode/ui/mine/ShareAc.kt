/*
 * Builds a share screen around one link. onCreate serializes a small account map to JSON, encrypts
 * it with QjEncryptUtils under secretKey, and appends it to pageUrl as the data query parameter.
 * That shareUrl then drives every action on the page: WeChat and WeChat Moments web shares through
 * the Umeng ShareAction, a logo-stamped QR code in a DialogPlus popup that can be saved, and
 * copying the link. The Umeng SDK is tied to this activity: results are forwarded in
 * onActivityResult, outcomes arrive in shareListener, and onDestroy releases it.
 */
package com.calderio.mixcode.ui.mine

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils
import com.calderio.mixcode.security.QjEncryptUtils
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.AESUtils
import com.calderio.mixcode.utils.Constant
import com.calderio.mixcode.utils.ImgUtils
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.QRCodeUtil
import com.calderio.mixcode.utils.ToastBuilder
import com.calderio.mixcode.utils.UIUtils
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.activity_sharenew.*

class ShareAc : BaseActivityNew() {

    private val shareText = "我正在用这款智慧燃气管家，账单查询、抄表交费全都有"

    private val secretKey = "YOUR_AES_KEY_16B"

    // Read once when the activity instance is built, so a later change to the stored address only
    // takes effect in a new instance.
    private var pageUrl: String = PreferencesUtil.getString("request_address")+"index.html"

    // Stays empty until onCreate builds it; the copy-link handler checks for this empty case.
    private var shareUrl: String = ""

    override fun getTitleText(): String="分享好友"

    override fun provideContentViewId(): Int = com.calderio.crcode.R.layout.activity_sharenew

    // Passes every result on to UMShareAPI so share flows that come back through this activity can
    // finish and reach shareListener.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val map: MutableMap<String, Any> = HashMap()
        // Stored as a number, so the JSON holds 2 rather than "2".
        map["fromDomainId"] = Integer.parseInt("2")
        map["type"] = "account"
        // The account id is added only when the stored user id is not blank after trimming, and
        // parseInt throws on non-numeric text. With user id "123" the JSON carries fromDomainId 2,
        // type "account" and fromAccountId 123, in whatever key order the HashMap gives.
        if (!StringUtils.isTrimEmpty(PreferencesUtil.getString("user_id"))) map["fromAccountId"] =
            Integer.parseInt(PreferencesUtil.getString("user_id"))
        val data = JSON.toJSONString(map)

        shareUrl = "$pageUrl?data=" + QjEncryptUtils.encryptAES(secretKey, data)
        Log.e("PBPB 带加密参数后URL", shareUrl)
        // Constant.runPara picks the logo set in the middle of the QR code: 1 and 4 choose their
        // own launcher icons, and any other value uses the default one.
        var logoBitmap =
            when (Constant.runPara) {
                1 -> BitmapFactory.decodeResource(
                    resources,
                    com.calderio.crcode.R.mipmap.ic_launcher_jn
                )
                4 -> BitmapFactory.decodeResource(
                    resources,
                    com.calderio.crcode.R.mipmap.ic_launcher_cr
                )
                else -> BitmapFactory.decodeResource(
                    resources,
                    com.calderio.crcode.R.mipmap.ic_launcher
                )
            }
        //生成二维码
        val QR1 = QRCodeUtil.createQRImage(
            shareUrl,
            400, 400,
            logoBitmap
        )
        // 下方二维码弹窗相关
        val holderView = LayoutInflater.from(this).inflate(
            com.calderio.crcode.R.layout.window_querycode,
            null
        )
        // The sizes divide before they multiply. On a 1080 x 2340 screen this gives 1080/6*5 = 900
        // wide and 2340/5*3 = 1404 high.
        val dialogPlus = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(holderView))
            .setContentWidth(ScreenUtils.getScreenWidth() / 6 * 5)
            .setContentHeight(ScreenUtils.getScreenHeight() / 5 * 3)
            .setGravity(Gravity.CENTER)
            .setPadding(60, 60, 60, 60)
            .setCancelable(true)
            .setContentBackgroundResource(0)
            .create()
        holderView.findViewById<ImageView>(com.calderio.crcode.R.id.icon_close).throttleClick {
            dialogPlus.dismiss()
        }
        holderView.findViewById<ImageView>(com.calderio.crcode.R.id.imgIv).setImageBitmap(QR1)
        // Saves the same bitmap shown in the popup, then confirms with a toast and closes the
        // dialog.
        holderView.findViewById<TextView>(com.calderio.crcode.R.id.saveTv).throttleClick {
            //保存图片
            ImgUtils.saveImageToGallery(
                this, QR1
            )
            ToastBuilder.showShort("二维码已保存至本地")
            dialogPlus.dismiss()
        }

        // Shares shareUrl as a web card to a WeChat chat. The title and the description both use
        // shareText.
        wechatLayout.throttleClick {
            val share_media = SHARE_MEDIA.WEIXIN
            val web = UMWeb(shareUrl)
            web.setTitle(shareText)
            web.setThumb(UMImage(this, com.calderio.crcode.R.drawable.icon_share_head))
            web.setDescription(shareText)
            ShareAction(this)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(shareListener).share()
        }
        // Same card as the WeChat handler; only the platform differs.
        wechatCircleLayout.throttleClick {
            val share_media = SHARE_MEDIA.WEIXIN_CIRCLE
            val web = UMWeb(shareUrl)
            web.setTitle(shareText)
            web.setThumb(UMImage(this, com.calderio.crcode.R.drawable.icon_share_head))
            web.setDescription(shareText)
            ShareAction(this)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(shareListener).share()
        }
        // Shows the QR popup. The round trip below uses AESUtils, which is separate from the
        // QjEncryptUtils call that built shareUrl, and only writes the decrypted JSON to the log.
        queryCodeLayout.throttleClick {
            dialogPlus.show()
            // 参数加密后再解密，输出日志核对
            val enStr  = AESUtils.encrypt(data)
            val dddd = Base64.decode(enStr,Base64.DEFAULT);
            val sssss = AESUtils.decrypt(dddd);

            Log.e("PBPB 解密后字符串(不带前面的链接)  ",String(sssss))
        }
        // Copies the link only when it was built, and warns otherwise.
        urlLayout.throttleClick {
            if (!TextUtils.isEmpty(shareUrl)) {
                UIUtils.copyFromEditText(this, shareUrl, "链接已复制到剪切板")
            } else {
                ToastBuilder.showWarnTip(this, "无效地址！")
            }
        }

    }

    // Only onError and onCancel show a toast. The other callbacks do nothing.
    private val shareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {}
        override fun onResult(platform: SHARE_MEDIA) {}
        // Logs the Umeng error message before telling the user the share failed.
        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            Log.e("shareUM", " error Message:" + throwable.message)
            ToastBuilder.showShortError("分享失败")
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            ToastBuilder.showShortWarning("分享取消")
        }
    }

    // Frees the Umeng share resources held for this activity, after the base class has finished
    // its own teardown.
    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }
}
