/*
 * Web-view shop page. initHandle hides the toolbar, sets the page address and passes the current
 * token as initial data. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy. When a ReloadBean with its refresh flag set arrives, the current token is pushed to
 * the page through the bridge handler "getNativeToken".
 */
package com.calderio.mixcode.ui.mall.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.calderio.mixcode.base.webview.BaseWebFrgment;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.mall.bean.ReloadBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallWebFragment extends BaseWebFrgment {

    @Override
    public void initHandle() {
        simpleToolbar.setMainTitle("商城");
        simpleToolbar.setVisibility(View.GONE);
        url = "https://shop.example/pages/index/index?oriShopId=YOUR_SHOP_ID&scope=13";
        // The token is read once here; later token changes reach the page only through
        // onDataChange.
        initData = AppState.token;

    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no isRegistered check, so this relies on onCreate running once per instance and
        // pairing with the unregister in onDestroy.
        EventBus.getDefault().register(this);//注册
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(ReloadBean user) {
        if (user.isRefresh()) {
            // The page's reply comes back asynchronously and is only logged.
            mBridgeWebView.callHandler("getNativeToken", AppState.token, data -> LogUtils.d("数据加载成功" + data));

        }
    }


    @Override
    public void onDestroy() {
        // Unregistering before the base teardown stops further events from reaching the web view
        // while it is being destroyed.
        EventBus.getDefault().unregister(this);//释放event
        super.onDestroy();
    }
}
