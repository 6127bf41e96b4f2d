/*
 * Loads the mall web page from the saved request address with the current token, and resends the
 * token to the page when a reload event asks for a refresh.
 */
package com.calderio.mixcode.ui.mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.mixcode.base.webview.BaseWebFrgment;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.ui.mall.bean.ReloadBean;
import com.calderio.mixcode.utils.PreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebMallFragment extends BaseWebFrgment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so reload events arrive only while the fragment
        // exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(ReloadBean reloadBean) {
        // Events with refresh false are ignored.
        if (reloadBean.isRefresh()) {
            mBridgeWebView.callHandler("getNativeToken", GlobalConfig.TOKEN, str -> LogUtils.d("数据加载成功" + str));
        }

    }

    @Override
    public void initHandle() {
        simpleToolbar.setMainTitle("商城");
        // A null or empty token is sent as -1, e.g. token=-1.
        url = PreferencesUtil.getString("request_address") + "qjcode-mall/index.html#/index?state=" + "2" + "&token=" + (TextUtils.isEmpty(GlobalConfig.TOKEN) ? "-1" : GlobalConfig.TOKEN);
        initData = GlobalConfig.TOKEN;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
