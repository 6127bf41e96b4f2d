/*
 * Lets the user enter or scan a device code and asks the presenter to look it up, then moves to
 * the next screen when the presenter delivers a device through showAlarm. A code arrives in one of
 * three ways: typed and submitted with the query button, returned as the result of the scanner
 * activity, or posted as a ScanDevNo event that also starts the lookup at once. The other
 * AlarmView callbacks have empty bodies, so any such data sent here is ignored.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.entity.ScanDevNo;
import com.calderio.mixcode.presenter.AlarmPresenter2;
import com.calderio.mixcode.view.AlarmView;
import com.calderio.mixcode.ui.model.AlarmBannerModel;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.AlarmMsgModel;
import com.calderio.mixcode.ui.model.AlarmNoticeModel;
import com.calderio.mixcode.ui.model.DisclaimerModel;
import com.calderio.mixcode.ui.model.FamilyModel;
import com.calderio.mixcode.zxing.CaptureActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmDevAddActivity extends BaseActivity<AlarmPresenter2> implements
    AlarmView {

  @BindView(R.id.etDevCode)
  EditText etDevCode;

  @Override
  protected String getTitleText() {
    return "添加设备";
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.alarm_dev_add;
  }

  @Override
  protected AlarmPresenter2 createPresenter() {
    return new AlarmPresenter2(this);
  }

  /**
   * Passes the loaded model to AlarmDevNewActivity under the extra key devBean, then finishes this
   * screen, so pressing back from there skips the add screen.
   */
  @Override
  public void showAlarm(AlarmModel devBean) {
    ActivityUtils.startActivity(new Intent(this, AlarmDevNewActivity.class).putExtra("devBean", devBean));
    finish();
  }

  @Override
  public void showAlarmItems(List<AlarmModel> alarmModels) {

  }

  @Override
  public void showAlarmNotice(AlarmNoticeModel noticeModel) {

  }

  @Override
  public void showBanners(List<AlarmBannerModel> banners) {

  }

  @Override
  public void showAlarmData(Object percents) {

  }

  @Override
  public void showAlarmMessages(List<AlarmMsgModel> items) {

  }

  @Override
  public void showDisclaimer(DisclaimerModel disclaimerModel) {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed scan leaves the current text in the field unchanged. requestCode is
    // not checked, so any OK result carrying a qrCode extra fills the field.
    if (resultCode != RESULT_OK) {
      return;
    }
    if (data != null) {
      String qrCode = data.getStringExtra("qrCode");
      etDevCode.setText(qrCode);
    }
  }

  @Override
  public void showFamilies(List<FamilyModel> items) {

  }

  /**
   * Runs on the main thread, so the field can be updated directly. Unlike the query button, this
   * path passes true as the second argument to loadDeviceByCode.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAddSuccess(ScanDevNo scanDevNo) {
    mPresenter.loadDeviceByCode(scanDevNo.getDevNo(), true);
    etDevCode.setText(scanDevNo.getDevNo());
  }

  @OnClick({R.id.sbtQuery, R.id.imgScan})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.sbtQuery:
        mPresenter.loadDeviceByCode(etDevCode.getText().toString(), false);
        break;
      case R.id.imgScan:
        // Request code 2 and the isTrans extra go to the scanner. The scanned text comes back
        // through onActivityResult and does not start a lookup by itself.
        startActivityForResult(new Intent(this, CaptureActivity.class).putExtra("isTrans", true), 2);
        break;
    }
  }
}
