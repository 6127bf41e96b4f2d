/*
 * Shows the readings of one probe of an alarm device. initView reads id, deviceCode and
 * alarmDeviceNo from the intent, stores them in params and asks the presenter for details, and
 * pull-to-refresh repeats the same request. When the presenter answers through showAlarm, the
 * matching probe entry is turned into label and value rows for a three-column grid. The toolbar's
 * right button opens the edit screen with the last loaded model, so it does nothing before the
 * first load.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.AlarmProbeAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.presenter.AlarmPresenter2;
import com.calderio.mixcode.view.AlarmView;
import com.calderio.mixcode.ui.model.AlarmBannerModel;
import com.calderio.mixcode.ui.model.AlarmDeviceInfoRespDtoListDTO;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.AlarmMsgModel;
import com.calderio.mixcode.ui.model.AlarmNoticeModel;
import com.calderio.mixcode.ui.model.AlarmProbeBean;
import com.calderio.mixcode.ui.model.DisclaimerModel;
import com.calderio.mixcode.ui.model.FamilyModel;
import com.calderio.mixcode.ui.model.UploadInfoDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlarmDevDetailActivity extends BaseActivity<AlarmPresenter2> implements
    AlarmView {

  @BindView(R.id.rv_commont)
  RecyclerView rvCommont;
  @BindView(R.id.tvTime)
  TextView tvTime;
  private String id;
  private String deviceCode;
  private String alarmDeviceNo;
  AlarmProbeAdapter adapter;
  /**
   * Built once in initView and reused by refresh, so every reload sends the same three values,
   * including null for any missing extra.
   */
  HashMap<String, String> params = new HashMap<>();
  AlarmModel alarmModel;

  @BindView(R.id.llContent)
  LinearLayout llContent;

  @Override
  protected String getTitleText() {
    return getIntent().getStringExtra("title");
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_alarm_dev_detail;
  }

  @Override
  public void initView() {
    super.initView();
    id = getIntent().getStringExtra("id");
    deviceCode = getIntent().getStringExtra("deviceCode");
    alarmDeviceNo = getIntent().getStringExtra("alarmDeviceNo");
    params.put("id", id);
    params.put("deviceCode", deviceCode);
    params.put("alarmDeviceNo", alarmDeviceNo);
    mPresenter.loadAlarmDetail(params);
    adapter = new AlarmProbeAdapter(new ArrayList());
    rvCommont.setLayoutManager(new GridLayoutManager(this, 3));
    rvCommont.setAdapter(adapter);
    llContent.setBackgroundResource(R.drawable.alarm_probe_bg);
    titleToolbar.setRightTitleDrawable(R.mipmap.alarm_modify);
    titleToolbar.setRightTitleClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (alarmModel == null) {
          return;
        }
        // The id from the intent is written onto the model before it is sent, so the edit screen
        // gets the id this screen was opened with.
        alarmModel.setId(id);
        ActivityUtils.startActivity(new Intent(AlarmDevDetailActivity.this, AlarmDevEditeActivity.class)
            .putExtra("devBean", alarmModel));
      }
    });
    // Only pull-to-refresh stays enabled, and it calls refresh, which reloads with the same
    // params.
    refreshLayout.setEnableLoadMore(false);
  }

  @Override
  public void refresh() {
    super.refresh();
    mPresenter.loadAlarmDetail(params);
  }

  @Override
  protected AlarmPresenter2 createPresenter() {
    return new AlarmPresenter2(this);
  }

  @Override
  public void showAlarm(AlarmModel devBean) {
    refreshLayout.finishRefresh();
    alarmModel = devBean;
    List<AlarmProbeBean> beans = new ArrayList<>();
    List<AlarmDeviceInfoRespDtoListDTO> dtoList = devBean.getAlarmDeviceInfoRespDtoList();
    // Only the first entry whose alarmDeviceNo equals the one from the intent is used. If none
    // matches, the grid gets an empty list and tvTime keeps its old text.
    for (AlarmDeviceInfoRespDtoListDTO dto : dtoList) {
      if (alarmDeviceNo.equals(dto.getAlarmDeviceNo())) {
        // An empty or null last online time shows a fixed fallback message after the label instead
        // of a blank.
        tvTime.setText("更新时间：" + (TextUtils.isEmpty(dto.getLastOnLineTime()) ? "设备端无采集更新" : dto.getLastOnLineTime()));
        // When a match exists, the first row is the current status in green, followed by one row
        // per upload item.
        beans.add(new AlarmProbeBean("当前状态", dto.getWarningTypeName(), R.color.alarm_green));
        List<UploadInfoDTO> dtos = dto.getUploadInfo();
        for (UploadInfoDTO beanDto : dtos) {
          // Value and unit are joined with no separator, so value 21 and unit °C display as 21°C.
          beans.add(new AlarmProbeBean(beanDto.getDataName(), beanDto.getDataValue() + beanDto.getDataUnit()));
        }
        break;
      }
    }
    adapter.setNewData(beans);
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
  public void showFamilies(List<FamilyModel> items) {

  }
}
