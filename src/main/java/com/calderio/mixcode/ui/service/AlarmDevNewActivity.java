/*
 * Binds a new alarm device whose number arrives in the "devBean" extra: the user names it, picks a
 * family, and save submits it through AlarmPresenter2.updateAlarm. initView shows the device
 * number and requests the families. showFamilies stores the families for the picker and preselects
 * the first one. On success, this screen and AlarmDevAddActivity are closed and an empty
 * AlarmModel is posted so AlarmDevMainActivity reloads its list. Without a device extra, save and
 * delete do nothing.
 */
package com.calderio.mixcode.ui.service;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.presenter.AlarmPresenter2;
import com.calderio.mixcode.view.AlarmView;
import com.calderio.mixcode.ui.model.AlarmBannerModel;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.AlarmMsgModel;
import com.calderio.mixcode.ui.model.AlarmNoticeModel;
import com.calderio.mixcode.ui.model.DisclaimerModel;
import com.calderio.mixcode.ui.model.FamilyModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlarmDevNewActivity extends BaseActivity<AlarmPresenter2> implements AlarmView {
    @BindView(R.id.etDevName)
    EditText etDevName;
    @BindView(R.id.tvFamily)
    TextView tvFamily;
    @BindView(R.id.etDevCode)
    TextView etDevCode;
    @BindView(R.id.sbtDel)
    SuperButton sbtDel;
    private AlarmModel devModel;
    List<FamilyModel> familyList;
    private String familyId;

    @Override
    public void initView() {
        super.initView();
        devModel = getIntent().getParcelableExtra("devBean");

        if (ObjectUtils.isNotEmpty(devModel)) {
            // Only the device number is shown; the name field starts empty and must be filled in
            // before save.
            etDevCode.setText(devModel.getDeviceNo());
        }
        mPresenter.loadFamilies();
    }

    @Override
    public void showFamilies(List<FamilyModel> families) {
        // When there is at least one family, the first one is preselected, since this screen has
        // no existing family to keep.
        familyList = families;
        // An empty or null list leaves tvFamily and familyId untouched, and the picker in onClick
        // then stays closed.
        if (ObjectUtils.isEmpty(familyList)) {
            return;
        }
        tvFamily.setText(familyList.get(0).getName());
        familyId = familyList.get(0).getId().toString();
    }


    @Override
    protected String getTitleText() {
        return "添加设备";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_alarm_dev_new;
    }

    @OnClick({R.id.sbtSave, R.id.sbtDel, R.id.tvFamily})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sbtSave:
                if (ObjectUtils.isNotEmpty(devModel)) {
                    // An empty name stops the save with a warning toast before any request is
                    // built.
                    if (TextUtils.isEmpty(etDevName.getText())) {
                        ToastBuilder.showShortWarning("设备名称不能为空");
                        return;
                    }
                    //绑定
                    HashMap<String, String> map = new HashMap<>();
                    // The device number is sent under the "deviceCode" key, and communicationType
                    // is converted to a string along with the typed name and the chosen family.
                    map.put("deviceCode", devModel.getDeviceNo());
                    map.put("communicationType", devModel.getCommunicationType().toString());
                    map.put("name", etDevName.getText().toString());
                    map.put("alarmFamilyId", familyId);
                    mPresenter.updateAlarm(map);
                }

                break;
            case R.id.sbtDel:
                if (ObjectUtils.isNotEmpty(devModel)) {
                    // Here the delete runs at once, with no confirmation popup as the edit screen
                    // has.
                    mPresenter.deleteAlarm(devModel.getId().toString());
                }

                break;
            case R.id.tvFamily:
                if (ObjectUtils.isNotEmpty(familyList)) {
                    ArrayList<String> families = new ArrayList<>();
                    // Names are copied in list order so the picker's index options1 maps straight
                    // back into familyList.
                    for (FamilyModel familie : familyList) {
                        families.add(familie.getName());
                    }
                    UIUtils.showOptions1Picker(this, families, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            familyId = familyList.get(options1).getId().toString();
                            tvFamily.setText(familyList.get(options1).getName());
                        }
                    });
                }

                break;
        }
    }

    @Override
    protected AlarmPresenter2 createPresenter() {
        return new AlarmPresenter2(this);
    }

    @Override
    public void showBanners(List<AlarmBannerModel> banners) {

    }

    @Override
    public void showAlarm(AlarmModel model) {

    }

    @Override
    public void showAlarmItems(List<AlarmModel> pageList) {

    }

    @Override
    public void showAlarmData(Object model) {
        ToastBuilder.showShortWarning("操作成功");
        // Closes any open AlarmDevAddActivity as well as this screen, so the whole add flow is
        // left after a successful bind.
        ActivityUtils.finishActivity(AlarmDevAddActivity.class);
        EventBus.getDefault().post(new AlarmModel());
        finish();
    }

    @Override
    public void showAlarmMessages(List<AlarmMsgModel> list) {

    }

    @Override
    public void showAlarmNotice(AlarmNoticeModel alarmNotice) {

    }

    @Override
    public void showDisclaimer(DisclaimerModel disclaimerModel) {

    }


}
