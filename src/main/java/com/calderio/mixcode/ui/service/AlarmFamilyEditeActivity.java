/*
 * Shows a form for adding or editing one family group, whether or not a FamilyModel arrives in the
 * "family" intent extra. initData decides the mode: with a family it reveals the delete button,
 * prefills the fields and copies the region names and codes. Without one the form starts empty.
 * onClick validates the four text fields in order, builds a string map and hands it to
 * AlarmPresenter2. When the presenter reports success through showAlarmData, the screen posts an
 * empty FamilyModel on the default EventBus and closes.
 */
package com.calderio.mixcode.ui.service;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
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
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * 告警 家庭信息
 */
public class AlarmFamilyEditeActivity extends BaseActivity<AlarmPresenter2> implements AlarmView {
    @BindView(R.id.etFamilyName)
    EditText etFamilyName;
    @BindView(R.id.tvFamilyRegion)
    TextView tvFamilyRegion;
    @BindView(R.id.etFamilyHouse)
    EditText etFamilyHouse;
    @BindView(R.id.etFamilyNum)
    EditText etFamilyNum;
    @BindView(R.id.cboxDefault)
    CheckBox cboxDefault;
    @BindView(R.id.sbtDel)
    SuperButton sbtDel;
    /**
     * Null in add mode. When it is set, its id goes into the save map as "id", and the delete
     * confirmation uses it too.
     */
    private FamilyModel family;
    /**
     * The region codes and names below come either from the family in initData or from the address
     * picker. In add mode they stay null until a region is picked, and are then put into the map
     * as null.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String streetCode;
    private String province;
    private String city;
    private String area;
    private String street;

    @OnClick({R.id.sbtSave, R.id.tvFamilyRegion, R.id.sbtDel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sbtDel:
                // Deletion goes through a confirm popup. The presenter call runs only on confirm
                // and reads family.getId(), which relies on sbtDel being visible only in edit
                // mode.
                UIUtils.showXPopupDef(this, "提示", "是否删除该家庭组?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.loadAlarmById(family.getId().toString());
                    }
                });
                break;
            case R.id.sbtSave:
                // Checks run in field order and stop at the first empty field. For example, a name
                // with no region shows only the region warning and sends nothing.
                if (TextUtils.isEmpty(etFamilyName.getText())) {
                    ToastBuilder.showShortWarning("家庭名称不能为空");
                    return;

                }
                if (TextUtils.isEmpty(tvFamilyRegion.getText())) {
                    ToastBuilder.showShortWarning("所属地区不能为空");
                    return;

                }
                if (TextUtils.isEmpty(etFamilyHouse.getText())) {
                    ToastBuilder.showShortWarning("小区名称不能为空");
                    return;

                }
                if (TextUtils.isEmpty(etFamilyNum.getText())) {
                    ToastBuilder.showShortWarning("门牌号不能为空");
                    return;

                }
                HashMap<String, String> map = new HashMap<>();
                map.put("name", etFamilyName.getText().toString());
                // "address" is the picker's display text, not the codes. The separate code and
                // name keys carry the structured region.
                map.put("address", tvFamilyRegion.getText().toString());
                map.put("residentialQuarters", etFamilyHouse.getText().toString());
                map.put("houseNum", etFamilyNum.getText().toString());
                // The default flag is sent as a string: a checked box gives "1", and anything else
                // gives "2".
                map.put("defaultFamily", cboxDefault.isChecked() ? "1" : "2");
                map.put("provinceCode", provinceCode);
                map.put("cityCode", cityCode);
                map.put("areaCode", areaCode);
                map.put("streetCode", streetCode);
                map.put("province", province);
                map.put("city", city);
                map.put("area", area);
                map.put("street", street);
                if (ObjectUtils.isNotEmpty(family)) map.put("id", family.getId().toString());
                mPresenter.sendAlarmRequest(map);
                break;
            case R.id.tvFamilyRegion:
                BottomDialog picker = new BottomDialog(this);
                picker.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(com.smarttop.library.bean.Province province, com.smarttop.library.bean.City city,
                            com.smarttop.library.bean.County county, Street street) {
                        // The displayed text joins three levels with commas, while the street is
                        // stored only in the fields. For example, picking three levels shows them
                        // as "a,b,c".
                        tvFamilyRegion.setText(province.b() + "," + city.b() + "," + county.b());
                        provinceCode = province.a();
                        cityCode = city.a();
                        areaCode = county.a();
                        streetCode = street.a();

                        AlarmFamilyEditeActivity.this.province = province.b();
                        AlarmFamilyEditeActivity.this.city = city.b();
                        AlarmFamilyEditeActivity.this.area = county.b();
                        AlarmFamilyEditeActivity.this.street = street.b();
                        // The picker is dismissed once all eight region fields have been updated,
                        // so a later save sees a consistent set.
                        picker.dismiss();
                    }
                });
                picker.setDialogDismisListener(() -> picker.dismiss());
                picker.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        family = getIntent().getParcelableExtra("family");
        // Edit mode. Copying all eight region values keeps a save without re-picking the region
        // from sending nulls.
        if (ObjectUtils.isNotEmpty(family)) {
            sbtDel.setVisibility(View.VISIBLE);
            etFamilyName.setText(family.getName());
            tvFamilyRegion.setText(family.getAddress());
            etFamilyHouse.setText(family.getResidentialQuarters());
            etFamilyNum.setText(family.getHouseNum());
            provinceCode = family.getProvinceCode();
            cityCode = family.getCityCode();
            areaCode = family.getAreaCode();
            streetCode = family.getStreetCode();
            province = family.getProvince();
            city = family.getCity();
            area = family.getArea();
            street = family.getStreet();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_alarm_family_edite;
    }

    @Override
    protected String getTitleText() {
        return "家庭信息";
    }

    @Override
    protected AlarmPresenter2 createPresenter() {
        return new AlarmPresenter2(this);
    }

    @Override
    public void showAlarmData(Object vo) {
        // The posted FamilyModel is empty. Its type alone tells subscribers such as the family
        // list to reload.
        EventBus.getDefault().post(new FamilyModel());

        ToastBuilder.showShortWarning("操作成功");
        finish();
    }

    /**
     * The AlarmView callbacks from here down have empty bodies, since this screen only saves or
     * deletes a family.
     */
    @Override
    public void showAlarm(AlarmModel vo) {

    }

    @Override
    public void showDisclaimer(DisclaimerModel vo) {

    }

    @Override
    public void showFamilies(List<FamilyModel> vo) {

    }

    @Override
    public void showAlarmItems(List<AlarmModel> vo) {

    }

    @Override
    public void showAlarmMessages(List<AlarmMsgModel> vo) {

    }

    @Override
    public void showAlarmNotice(AlarmNoticeModel vo) {

    }

    @Override
    public void showBanners(List<AlarmBannerModel> vo) {

    }
}
