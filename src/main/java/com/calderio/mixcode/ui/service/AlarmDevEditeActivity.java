/*
 * Lets the user edit or delete an existing alarm device, which arrives in the launching intent
 * under the "devBean" extra; AlarmPresenter2 loads the families and carries out the submit and the
 * delete. initView fills the form from the device and then requests the families. showFamilies
 * stores the families so the picker in onClick can offer them, and it preselects the first family
 * only when no device came in. Save and delete both require a device. showAlarmData shows a toast,
 * posts an empty AlarmModel on the EventBus and closes the screen, and the remaining AlarmView
 * callbacks do nothing.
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
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 设备编辑
 */
public class AlarmDevEditeActivity extends BaseActivity<AlarmPresenter2> implements AlarmView {
    @BindView(R.id.etDevName)
    EditText etDevName;
    @BindView(R.id.tvFamily)
    TextView tvFamily;
    @BindView(R.id.etDevCode)
    TextView etDevCode;
    @BindView(R.id.sbtDel)
    SuperButton sbtDel;
    /**
     * Stays null when the intent has no "devBean" extra; when set, the delete button is shown and
     * both save and delete act on this device's id.
     */
    private AlarmModel devModel;
    List<FamilyModel> familyList;
    /**
     * Sent as "alarmFamilyId" on save; it comes from the device, from the first loaded family when
     * there is no device, or from the picker.
     */
    private String familyId;

    @Override
    public void initView() {
        super.initView();
        devModel = getIntent().getParcelableExtra("devBean");

        if (ObjectUtils.isNotEmpty(devModel)) {
            sbtDel.setVisibility(View.VISIBLE);
            // Because getFamilyId is checked after getAlarmFamilyId, it wins when both are set: an
            // alarmFamilyId of "3" and a familyId of "5" leave familyId at "5".
            if (!TextUtils.isEmpty(devModel.getAlarmFamilyId())) {
                familyId = devModel.getAlarmFamilyId();
            }
            if (!TextUtils.isEmpty(devModel.getFamilyId())) {
                familyId = devModel.getFamilyId();
            }
            // The same override order applies here: a non-empty product name replaces the device
            // name in the field.
            if (!TextUtils.isEmpty(devModel.getName())) {
                etDevName.setText(devModel.getName());
            }
            if (!TextUtils.isEmpty(devModel.getProductName())) {
                etDevName.setText(devModel.getProductName());
            }
            tvFamily.setText(devModel.getFamilyName());
            // A non-empty device number likewise replaces the device code shown.
            if (!TextUtils.isEmpty(devModel.getDeviceCode())) {
                etDevCode.setText(devModel.getDeviceCode());
            }
            if (!TextUtils.isEmpty(devModel.getDeviceNo())) {
                etDevCode.setText(devModel.getDeviceNo());
            }
        }
        // Families are requested only after devModel has been read, because showFamilies decides
        // from devModel whether to overwrite the family with the first entry.
        mPresenter.loadFamilies();
    }

    @Override
    public void showFamilies(List<FamilyModel> families) {
        familyList = families;
        // An edited device keeps the family set in initView; the first family is preselected only
        // when there is no device.
        if (ObjectUtils.isEmpty(devModel)) {
            tvFamily.setText(familyList.get(0).getName());
            familyId = familyList.get(0).getId().toString();
        }
    }

    @Override
    protected String getTitleText() {
        return "设备信息";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_alarm_dev_edite;
    }

    @OnClick({R.id.sbtSave, R.id.sbtDel, R.id.tvFamily})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sbtSave:
                // The request carries the id, the name as currently typed and familyId; with no
                // device, the tap does nothing.
                if (ObjectUtils.isNotEmpty(devModel)) {
                    //修改
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", devModel.getId().toString());
                    map.put("name", etDevName.getText().toString());
                    map.put("alarmFamilyId", familyId);
                    mPresenter.submitAlarmForm( map);
                }

                break;
            case R.id.sbtDel:
                if (ObjectUtils.isNotEmpty(devModel)) {
                    // Deletion waits for the popup; only onConfirm calls deleteAlarm, so
                    // dismissing the popup keeps the device.
                    UIUtils.showXPopupDef(this, "提示", "是否删除该设备?", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.deleteAlarm(devModel.getId().toString());
                        }
                    });
                }

                break;
            case R.id.tvFamily:
                // The picker opens only once a non-empty family list has arrived, and names are
                // copied in list order so the chosen index options1 points straight back into
                // familyList.
                if (ObjectUtils.isNotEmpty(familyList)) {
                    ArrayList<String> families = new ArrayList<>();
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
        // Save and delete share this path; the posted AlarmModel is empty, and
        // AlarmDevMainActivity.onAddSuccess subscribes to that type and reloads its list when it
        // receives it.
        ToastBuilder.showShortWarning("操作成功");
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
