/*
 * Shows an HTML string from the fragment's arguments in a WebView, pointing /file/ image paths at
 * the mall image server and scaling images to fit the width.
 */
package com.calderio.mixcode.ui.mall.fragment

import android.os.Bundle
import android.view.View
import com.calderio.crcode.R
import com.calderio.mixcode.utils.Constant
import kotlinx.android.synthetic.main.fragment_web.*

class WebFragment : BaseFragmentNew(){

    companion object{
        /**
         * Stores the HTML under str; a null value reads back as an empty string, which gives a
         * blank page.
         */
        fun newInstance(str:String?):WebFragment{
            val iF=WebFragment()
            val bundle = Bundle()
            bundle.putString("str",str)
            iF.arguments = bundle
            return iF
        }
    }
    override fun getTitleText(): String {
        return ""
    }

    override fun provideContentViewId(): Int {
        return R.layout.fragment_web
    }

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val str=arguments!!.getString("str","")
        // Lays the page out to the WebView's width and zooms out to fit it.
        webView.settings.useWideViewPort = false
        webView.settings.loadWithOverviewMode = true
        // 图片地址补全为商城图片服务地址，并限制图片宽度
        val result = str.replace("/file/", Constant.REQUEST_IMG_MALL+"file/")
            .replace("<img", "<img style=max-width:100%;height:auto")
        // No base URL is given, so relative paths left after the rewrite have no base to resolve
        // against.
        webView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
