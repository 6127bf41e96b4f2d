/*
 * Runs the car service screen: a two-column grid of service entries, a park picker, a back button
 * and a login prompt that shows only while no mobile number is stored. The lazily built adapter is
 * shared by initView, which attaches it to the grid, and initListener, which sets its item click
 * handler. Whichever runs first creates it. Item clicks branch on the entry's title, and some
 * entries open their screen through the login-gated start.
 */
package com.calderio.mixcode.ui.service

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.calderio.mixcode.R
import com.calderio.mixcode.entity.GridSelectBean
import com.calderio.mixcode.ui.cm.ui.activity.CmBaseActivity
import com.calderio.mixcode.ui.cm.ui.activity.CmNoActivity
import com.calderio.mixcode.ui.cm.ui.activity.CmStopPayActivity
import com.calderio.mixcode.ui.cm.ui.activity.CmVipRechargeActivity
import com.calderio.mixcode.ui.mall.util.throttleClick
import com.calderio.mixcode.utils.BarOtherUtils
import com.calderio.mixcode.utils.PreferencesUtil
import com.calderio.mixcode.utils.UIUtils
import com.calderio.mixcode.utils.getStringExt

class CarManageActivity : CmBaseActivity() {
    /**
     * Creation is delegated to CarAdapterFactory and runs once under a lock, so the grid and the
     * click listener work on the same adapter instance.
     */
    private val carAdapter by lazy (LazyThreadSafetyMode.SYNCHRONIZED, CarAdapterFactory)
    override fun initListener() {
        val carManageBack = findViewById<ImageView>(R.id.carManageBack)
        carManageBack.throttleClick {
            finish()
        }
        val carManageQrcodeLayout = findViewById<LinearLayout>(R.id.carManageQrcodeLayout)
        carManageQrcodeLayout.throttleClick(QrCodeClickAction)
        val carManageLoginLayout = findViewById<LinearLayout>(R.id.carManageLoginLayout)
        carManageLoginLayout.throttleClick(LoginClickAction)
        val cmParkSelect = findViewById<TextView>(R.id.cmParkSelect)
        cmParkSelect.throttleClick {
            // The callback receives the chosen name and id, and only the name is shown. The lookup
            // by id returns the same TextView as cmParkSelect.
            getParkList(true) { name, id ->
                val cmParkSelect1 = findViewById<TextView>(R.id.cmParkSelect)
                cmParkSelect1.text = name
            }
        }
        carAdapter.setOnItemClickListener { adapter, view, position ->
            val gridSelectBean = adapter.data[position] as GridSelectBean
            // A null title is ignored. A title that differs from the factory's strings matches no
            // branch, so the click does nothing.
            gridSelectBean.title?.let {
                when (it) {
                    "访客登记" -> {
                        // This entry only shows a notice dialog with the application-not-open
                        // message and opens no screen.
                        UIUtils.showXPopupNoCancel(
                            this,
                            "温馨提示",
                            getStringExt(com.calderio.crcode.R.string.application_not_open)
                        )
                    }
                    "车牌管理" -> {
                        // Plate management and monthly recharge go through the base class's
                        // startActivityAfterLogin, while parking payment below starts its screen
                        // directly.
                        startActivityAfterLogin(Intent(this, CmNoActivity::class.java))
                    }
                    "月租充值" -> {
                        startActivityAfterLogin(Intent(this, CmVipRechargeActivity::class.java))
                    }
                    "停车缴费" -> {
                        ActivityUtils.startActivity(CmStopPayActivity::class.java)
                    }
                }


            }
        }


    }

    override fun getTitleText(): String {
        return ""
    }

    override fun provideContentViewId(): Int {
        // The layout comes from the crcode module's R, while the view ids used here come from this
        // module's R.
        return com.calderio.crcode.R.layout.activity_car_manage
    }

    override fun initView() {
        val cmToolbarTitle = findViewById<Toolbar>(R.id.cmToolbarTitle)
        immersionBar.titleBar(cmToolbarTitle)
        BarOtherUtils.changeStatusBarTextColor(
            this,
            true
        )
        val carManageRv = findViewById<RecyclerView>(R.id.carManageRv)
        // Two columns, so the four factory entries form a two-by-two grid.
        carManageRv.layoutManager = GridLayoutManager(this, 2)
        carManageRv.adapter = carAdapter
    }

    override fun onResume() {
        super.onResume()
        val userInfo = PreferencesUtil.getUserInfo()
        // This runs on every resume, so the prompt hides after returning from login once a mobile
        // number is stored. TextUtils.isEmpty treats both null and empty as logged out.
        if (TextUtils.isEmpty(userInfo.mobile)) {
            val carManageLoginLayout = findViewById<LinearLayout>(R.id.carManageLoginLayout)
            carManageLoginLayout.visibility = View.VISIBLE
        } else {
            val carManageLoginLayout = findViewById<LinearLayout>(R.id.carManageLoginLayout)
            carManageLoginLayout.visibility = View.GONE
        }
    }
}
