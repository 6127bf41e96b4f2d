/*
 * Shows the gasAlarm web route inside the shared web-activity shell, and logs the user out when
 * the page asks. initHandle hides the native toolbar and builds the page URL from the stored
 * request address and token. It also registers a loginOut bridge handler that calls the
 * presenter's logout. When logout succeeds, onSuccess closes every activity and opens the login
 * screen.
 */
package com.calderio.mixcode.ui.service;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.mixcode.base.webview.BaseWebActivity;
import com.calderio.mixcode.presenter.AlarmPresenter;
import com.calderio.mixcode.view.AlarmListView;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

public class AlarmWebActivity extends BaseWebActivity<AlarmPresenter> implements AlarmListView {
    @Override
    public void initHandle() {
        super.initHandle();

        // With the toolbar hidden, ImmersionBar uses spaceView as the title bar, so the page is
        // laid out below the status bar.
        simpleToolbar.setVisibility(View.GONE);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.titleBar(spaceView);

        // Constant.runPara chooses between the two page paths. The stored address is prefixed with
        // no separator added, so it must end with one.
        if (Constant.runPara == 2) {
            url = PreferencesUtil.getString("request_address") + "page/mix/index.html?state=1&from_domain_Id=1&domain_Id=1&token=" + PreferencesUtil.getString("token") + "#/gasAlarm/gas-alarm";
        } else {
            url = PreferencesUtil.getString("request_address") + "index.html?state=1&from_domain_Id=1&domain_Id=1&token=" + PreferencesUtil.getString("token") + "#/gasAlarm/gas-alarm";
        }


        mBridgeWebView.registerHandler("loginOut", (data, function) -> {
            mPresenter.logout();
        });
    }


    @Override
    public void onSuccess() {
        super.onSuccess();
        // Finishing every activity before starting the login screen means back navigation cannot
        // return to a signed-in page.
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(LoginActivity.class);
    }


    @Override
    public void showReminderNotice(ReminderModel data, String msg) {

    }

    @Override
    protected AlarmPresenter createPresenter() {
        return new AlarmPresenter(this);
    }


    @Override
    public void showAlarmList(List<AlarmModel> baseModel) {

    }

}
