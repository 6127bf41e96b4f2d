/*
 * Collects one gas-service application for the current customer card and submits it, with the kind
 * of application chosen by the integer "typeId" intent extra (2, 4, 6 or 7 get their own titles).
 * initView reads the card and typeId, reveals optional sections from cached configuration for type
 * 6, and builds photo sections from a server list. initData then asks BusinessPresenter for time
 * slots and existing records, and the presenter answers through showAvailable, showTimeSlots and
 * showTimeSlotFile. The submit click checks the visible fields in a fixed order and packs form
 * text, scanned meter data, the local device list and uploaded photo paths into a BusinessApply
 * for the presenter. Shared state such as typeId, card, timeSlots, timePicker and
 * pendingPhotoAdapter ties these callbacks together, and initData relies on initView having set
 * typeId and card first.
 */
package com.calderio.mixcode.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.adapter.TongDeviceAdapter;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.MaxLengEdiText;
import com.calderio.mixcode.custom.NestGridView;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.dialog.PeriodDialog;
import com.calderio.mixcode.entity.ScanDevNo;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.view.TimeSlotView;
import com.calderio.mixcode.presenter.BusinessPresenter;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.json.BusinessApply;
import com.calderio.mixcode.json.ResourceDomain;
import com.calderio.mixcode.ui.mine.AccountAuthActivity;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.mine.MineBusinessActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.MeterResult;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.TimeSlotModel;
import com.calderio.mixcode.ui.model.TongGasDevice;
import com.calderio.mixcode.ui.service.ShowWebTxtActivity;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.zxing.CaptureActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransBusinessActivity extends BaseBusinessActivity<BusinessPresenter> implements TimeSlotView, RadioGroup.OnCheckedChangeListener {
    /**
     * These four constants carry the same values as the typeId literals 4, 6, 2 and 7 that the
     * switches and checks below compare against.
     */
    public static int typeSafetyCheck = 4;
    public static int typeIgnition = 6;
    public static int typeRepair = 2;
    public static int typeRenovation = 7;

    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.et_business_name)
    EditText etBusinessName;
    @BindView(R.id.et_business_address)
    EditText etBusinessAddress;
    @BindView(R.id.et_business_phone)
    EditText etBusinessPhone;
    @BindView(R.id.tv_business_time)
    TextView tvBusinessTime;
    @BindView(R.id.et_business_remark)
    MaxLengEdiText etBusinessRemark;
    @BindView(R.id.rdb_business_trans)
    RadioButton rdbBusinessTrans;
    @BindView(R.id.rdb_business_repair)
    RadioButton rdbBusinessRepair;
    @BindView(R.id.rgp_business)
    RadioGroup rgpBusiness;

    @BindView(R.id.et_business_idcard)
    EditText et_business_idcard;
    @BindView(R.id.rbt_hearting_yes)
    RadioButton rbt_hearting_yes;
    @BindView(R.id.rbt_houseuse_my)
    RadioButton rbt_houseuse_my;
    @BindView(R.id.layoutIdCard)
    LinearLayout layoutIdCard;
    @BindView(R.id.layoutHearting)
    LinearLayout layoutHearting;
    @BindView(R.id.layoutHouseUse)
    LinearLayout layoutHouseUse;
    @BindView(R.id.layoutMeterInfo)
    LinearLayout layoutMeterInfo;
    @BindView(R.id.layoutGasDevice)
    LinearLayout layoutGasDevice;

    @BindView(R.id.et_paper_apply_device_brand)
    EditText et_paper_apply_device_brand;
    @BindView(R.id.et_paper_apply_device_model)
    EditText et_paper_apply_device_model;
    @BindView(R.id.et_paper_apply_devicenum)
    EditText et_paper_apply_devicenum;
    @BindView(R.id.gv_paper_apply_device)
    NestGridView gv_paper_apply_device;
    @BindView(R.id.rbt_gasdevice_zao)
    RadioButton rbt_gasdevice_zao;
    /**
     * Built in initView over the devices list itself, so adding to or removing from devices only
     * needs notifyDataSetChanged to refresh the grid.
     */
    TongDeviceAdapter deviceAdapter;

    @BindView(R.id.stv_company_name)
    SuperTextView stv_company_name;
    @BindView(R.id.stv_table_number)
    SuperTextView stv_table_number;
    @BindView(R.id.stv_table_type)
    SuperTextView stv_table_type;
    @BindView(R.id.stv_table_model)
    SuperTextView stv_table_model;
    @BindView(R.id.stv_time)
    SuperTextView stv_time;

    @BindView(R.id.business_time_ll)
    LinearLayout timeLl;
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;
    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;
    @BindView(R.id.ckSelect)
    CheckBox ckSelect;

    /**
     * Holds one pair per photo section in server order, linking each grid adapter to its config
     * entry; submit walks it to enforce required counts and to flatten the photo paths.
     */
    ArrayList<Pair<GridImageAdapter, UpdateImgEntity.ListBean>> photoAdapters = new ArrayList<>();
    /**
     * Passed with every upload request in takeSuccess.
     */
    int photoIndex;
    /**
     * Set when a section's add button is tapped; showTimeSlotFile appends uploaded paths to this
     * adapter, so an upload result goes to the section tapped most recently.
     */
    GridImageAdapter pendingPhotoAdapter;
    private PeriodDialog timePicker;
    /**
     * Stays null until the presenter first replies, and an empty list means that none are
     * available, so the time row click can tell whether to load or to warn.
     */
    private List<TimeSlotModel> timeSlots;
    private CardModel card;
    /**
     * Holds -1 when the intent has no "typeId" extra, which makes both title switches fall to
     * their default branch.
     */
    private int typeId;
    List<TongGasDevice> devices = new ArrayList<>();
    /**
     * Starts as an empty object so the meter-code check on submit works before any scan; a
     * successful QR lookup replaces it.
     */
    MeterResult meterResult = new MeterResult();

    /**
     * Only loadTimeSlotConfig sets this, and until its reply arrives submit accepts an empty
     * appointment time.
     */
    private boolean timeSlotRequired = false;

    /**
     * Requests the configuration entry FUNC_anjian-time without domain lookup; the reply decides
     * whether an appointment time is required for this form.
     */
    private void loadTimeSlotConfig() {
        ResourceDomain resourceDomain = new ResourceDomain();
        resourceDomain.setResCode("FUNC_anjian-time");
        resourceDomain.setHasFromDomain(false);
        ApiClient.getService().getResources(resourceDomain)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<ResourceModel>>>() {
                    @Override
                    public void onResult(BaseModel<List<ResourceModel>> t) {
                        // A non-empty result marks the time as required, shows the time row and
                        // fetches slots unless initData already requested them. An empty result or
                        // an error leaves the time optional.
                        if (t.getObj() != null && t.getObj().size() > 0) {
                            timeSlotRequired = true;
                            timeLl.setVisibility(View.VISIBLE);
                            if (typeId != 4) {
                                mPresenter.loadTimeSlots(typeId);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * 根据配置项展示相应页面
     */
    private void showResourceLayouts() {
        // Reads the configured children of FUNC_ventilation-ignition from AppState.costResources
        // and reveals one layout per matching code, ignoring other codes. A layout with no
        // matching child keeps the visibility it already had, and submit reads that visibility to
        // decide which fields it checks and sends.
        List<ResourceModel> resourceModels = TransUtils.getResAllChildrenNew("FUNC_ventilation-ignition", AppState.costResources);
        for (ResourceModel model : resourceModels) {
            if ("FUNC_ventilation-ignition-idCard".equals(model.getResCode())) {//身份证
                layoutIdCard.setVisibility(View.VISIBLE);
            }
            if ("FUNC_ventilation-ignition-heating".equals(model.getResCode())) {//采暖
                layoutHearting.setVisibility(View.VISIBLE);
            }
            if ("FUNC_ventilation-ignition-houseUse".equals(model.getResCode())) {//居住方式
                layoutHouseUse.setVisibility(View.VISIBLE);
            }
            if ("FUNC_ventilation-ignition-meter".equals(model.getResCode())) {//表具信息
                layoutMeterInfo.setVisibility(View.VISIBLE);
            }
            if ("FUNC_ventilation-ignition-gasdevice".equals(model.getResCode())) {//燃气设备
                layoutGasDevice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the scanned code under the key "qrCode". On a successful reply with data it stores the
     * whole result and fills the five meter rows; the displayed meter code is trimmed, but
     * meterResult keeps the untrimmed value that submit sends. An unsuccessful reply or an error
     * keeps the previous meterResult.
     */
    private void loadMeterByQrCode(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("qrCode", code);
        ApiClient.getService().queryMeterInfo(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<MeterResult>>() {
                    @Override
                    public void onResult(BaseModel<MeterResult> model) {
                        if (model.isSuccess() && model.getObj() != null) {
                            TransBusinessActivity.this.meterResult = model.getObj();
                            stv_company_name.setRightString(model.getObj().getGasCompany());
                            stv_table_number.setRightString(model.getObj().getMeterCode().trim());
                            stv_table_type.setRightString(model.getObj().getMeterTypeName());
                            stv_table_model.setRightString(model.getObj().getMeterModule());
                            stv_time.setRightString(model.getObj().getInDate());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * Runs the base update and then refills the card number, name and address, which overwrites
     * anything the user typed into those two fields.
     */
    @Override
    public void changUi(CardModel card) {
        super.changUi(card);
        fillCardInfo(card);
    }

    /**
     * When a record exists, it shows a confirm dialog that touch-outside and back cannot dismiss;
     * cancel closes the screen, and confirm opens the record list and then closes it. When no
     * record exists, nothing is shown and the form stays usable.
     */
    @Override
    public void showAvailable(boolean available) {
        if (available) {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.dismissOnTouchOutside(false);
            builder.dismissOnBackPressed(false);
            builder.asConfirm("温馨提示", "检测到您有" + getTitleText() + "记录，是否前往查看？", "取消",
                    "确定", () -> {
                        openApplyRecords();
                        finish();
                    }, () -> {finish();}, false).show();
        }
    }

    /**
     * 获取扫描结果
     *
     * @param scanDevNo 二维码扫描结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void devNoScanResult(ScanDevNo scanDevNo) {
        // An empty event is ignored; otherwise the meter lookup starts and its reply overwrites
        // any meter scanned earlier.
        if (ObjectUtils.isNotEmpty(scanDevNo)) {
            loadMeterByQrCode(scanDevNo.getDevNo());
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showTimeSlots(List<TimeSlotModel> timeSlots) {
        // The list is stored even when it is empty, so later taps on the time row warn instead of
        // reloading.
        this.timeSlots = timeSlots;
        if (timeSlots.isEmpty()) {
            ToastBuilder.showShortWarning("没有时间段数据");
            return;
        }
        // A new picker is built on every reply and opened at once; the choice is written as day
        // plus space plus time, so "Mon" and "09:00-10:00" become "Mon 09:00-10:00".
        PeriodDialog dialog = new PeriodDialog(this, timeSlots);
        dialog.setCallback((selectedDay, selectedTime) -> {
            tvBusinessTime.setText(selectedDay + " " + selectedTime);
        });
        this.timePicker = dialog;
        timePicker.showPicker();
    }


    /**
     * Besides the title, this sets the time row visibility: visible for 4, hidden for 2, 6 and 7,
     * and untouched otherwise. Any call can therefore undo the visibility that loadTimeSlotConfig
     * set. The default branch returns fixed text without consulting the intent.
     */
    @Override
    protected String getTitleText() {
        switch (typeId) {
            case 2:
                timeLl.setVisibility(View.GONE);
                return UIUtils.getTitle(getIntent(), "维修申请");
            case 4:
                timeLl.setVisibility(View.VISIBLE);
                return UIUtils.getTitle(getIntent(), "安检预约");
            case 6:
                timeLl.setVisibility(View.GONE);
                return UIUtils.getTitle(getIntent(), "通气点火");
            case 7:
                timeLl.setVisibility(View.GONE);
                return UIUtils.getTitle(getIntent(), "改造申请");
            default:
                return "改造业务";
        }
    }


    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Uses card.getConsNo(), so card must already have been set by initView.
     */
    @Override
    public void initData() {
        // Type 4 loads slots right away. The config below does not load them again for this type.
        if (typeId == 4) {
            mPresenter.loadTimeSlots(typeId);
        }
        loadTimeSlotConfig();
        mPresenter.checkBusiness(typeId, card.getConsNo());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Registers this activity, whose onCheckedChanged does nothing, so changing the radio
        // selection has no effect on the form.
        rgpBusiness.setOnCheckedChangeListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        titleToolbar.setRightTitleClickListener(view -> openApplyRecords());
        // The adapter is created before typeId is read because it depends only on the devices
        // list.
        deviceAdapter = new TongDeviceAdapter(this, R.layout.item_paper_device, devices);
        gv_paper_apply_device.setAdapter(deviceAdapter);
        // A tap on a device row removes that entry by its position in devices.
        deviceAdapter.setOnItemClickListener(position -> {
            devices.remove(position);
            deviceAdapter.notifyDataSetChanged();
        });
        card = AppState.currentCard;
        fillCardInfo(card);
        // typeId is read before showResourceLayouts and loadUpdateImages, because both depend on
        // it.
        typeId = getIntent().getIntExtra("typeId", -1);
        if (typeId == 6) {
            showResourceLayouts();
        }
        // The photo sections appear only when the callback delivers the server list.
        CommonApi.loadUpdateImages(typeId, list -> buildPhotoSections(list));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries a "card" extra is handled, whatever the request code. Only
        // the local card changes: submit still compares name and address against
        // AppState.currentCard, but it takes the pay code from this card.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getParcelableExtra("card") != null) {
                    card = data.getParcelableExtra("card");
                    fillCardInfo(card);
                    mPresenter.checkBusiness(typeId, card.getConsNo());
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @Override
    public void onError(Exception e) {
        // Only refreshes the token here; no message is shown to the user by this method.
        CommonApi.refreshBusyToken();
    }

    @Override
    public void onSuccess() {

    }


    @OnClick({R.id.tv_common_card_switch, R.id.btn_common_submit,
            R.id.tv_scan, R.id.tv_business_time, R.id.tvNoticeName, R.id.btn_paper_apply_adddevice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in order: name, address, phone, time (only when required), notice
            // agreement (only when layoutXY is visible), remark, and ID card (only when its layout
            // is visible). The first failure shows a warning and returns without submitting.
            case R.id.btn_common_submit:
                if (TextUtils.isEmpty(etBusinessName.getText())) {
                    ToastBuilder.showShortWarning("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(etBusinessAddress.getText())) {
                    ToastBuilder.showShortWarning("请输入服务地址");
                    return;
                }
                if (TextUtils.isEmpty(etBusinessPhone.getText())) {
                    ToastBuilder.showShortWarning("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(tvBusinessTime.getText()) && timeSlotRequired) {
                    ToastBuilder.showShortWarning("预约时间不能为空");
                    return;
                }

                if (!ckSelect.isChecked() && layoutXY.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showWarnTip(com.calderio.mixcode.ui.home.TransBusinessActivity.this, "请先阅读须知！");
                    return;
                }
                if (etBusinessRemark.getText().isEmpty()) {
                    ToastBuilder.showShortWarning("请输入备注");
                    return;
                }

                // Created before the ID and meter checks, so a failed check later on simply
                // discards it.
                BusinessApply apply = new BusinessApply();

                if (TextUtils.isEmpty(et_business_idcard.getText()) && layoutIdCard.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showShortWarning("请输入身份证号");
                    return;
                }
                // RegexUtils.isIDCard18 tests the 18-character ID format; the check runs only when
                // the ID layout is visible.
                if (!TextUtils.isEmpty(et_business_idcard.getText()) && !RegexUtils.isIDCard18(et_business_idcard.getText().toString()) && layoutIdCard.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showShortWarning("请输入正确的身份证号");
                    return;
                }
                // The ID number is sent even when its layout is hidden, then as whatever the field
                // holds.
                apply.setIdCardNo(et_business_idcard.getText().toString().trim());
                // Heating is sent as 1 or 0 and house use as 1 or 2, and each is set only when its
                // layout is visible.
                if (layoutHearting.getVisibility() == View.VISIBLE) {
                    apply.setHeating(rbt_hearting_yes.isChecked() ? 1 : 0);
                }
                if (layoutHouseUse.getVisibility() == View.VISIBLE) {
                    apply.setHouseUse(rbt_houseuse_my.isChecked() ? 1 : 2);
                }
                // The device list object itself goes into the application.
                apply.setDeviceList(devices);
                if (layoutMeterInfo.getVisibility() == View.VISIBLE) {
                    // A visible meter section requires a scan, because meterResult starts with no
                    // code.
                    if (TextUtils.isEmpty(meterResult.getMeterCode())) {
                        ToastBuilder.showShortWarning("请扫码录入表具信息");
                        return;
                    }
                    apply.setGasCompany(meterResult.getGasCompany());
                    apply.setMeterCode(meterResult.getMeterCode());
                    apply.setMeterTypeName(meterResult.getMeterTypeName());
                    apply.setMeterModule(meterResult.getMeterModule());
                    apply.setInDate(meterResult.getInDate());
                }
                // Name and address are prefilled with masked values from the card. If the name is
                // unchanged, the masked name is sent; if the address is unchanged, the full
                // address getConsAddr is sent instead. Edited text is sent trimmed.
                if (etBusinessName.getText().toString().trim().equals(AppState.currentCard.getConsNameSecret())) {
                    apply.setLinkman(AppState.currentCard.getConsNameSecret());
                } else {
                    apply.setLinkman(etBusinessName.getText().toString().trim());
                }
                if (etBusinessAddress.getText().toString().trim().equals(AppState.currentCard.getAddrSecret())) {
                    apply.setAddress(AppState.currentCard.getConsAddr());
                } else {
                    apply.setAddress(etBusinessAddress.getText().toString().trim());
                }
                // The phone is sent untrimmed.
                apply.setPhone(etBusinessPhone.getText().toString());
                apply.setTypeId(typeId);
                apply.setTypeName(getTypeName());
                apply.setPayCode(card.getConsNo());
                apply.setRemark(etBusinessRemark.getText());
                // The time text is sent as displayed, and is empty when no slot was picked.
                apply.setAppointmentTime(tvBusinessTime.getText().toString());
                List<UpdateImgEntity.ListBean> dataList = new ArrayList<>();
                // For a required section (fillAble 1), no photos gives an upload warning, and
                // fewer than configNum gives a minimum warning; with configNum 2 and one photo,
                // the message names 2. Every other section, including optional ones with any
                // number of photos, adds one entry per path tagged with the section id.
                for (Pair<GridImageAdapter, UpdateImgEntity.ListBean> pair : photoAdapters) {
                    if (pair.second.getFillAble() == 1 && pair.first.getData().isEmpty()) {
                        ToastBuilder.showShortWarning("请上传" + pair.second.getDataName());
                        return;
                    } else if (pair.second.getFillAble() == 1 && (!pair.first.getData().isEmpty()) && (pair
                            .first.getData().size() < pair.second.getConfigNum())) {
                        ToastBuilder.showShortWarning(pair.second.getDataName() + "最少需上传" + pair.second.getConfigNum() + "张");
                        return;
                    } else {
                        for (Object str : pair.first.getData()) {
                            // The cast assumes each adapter holds strings; showTimeSlotFile adds
                            // only strings.
                            dataList.add(new UpdateImgEntity.ListBean(pair.second.getId(), (String) str, pair.second.getFillAble()));
                        }
                    }
                }
                apply.setDataList(dataList);
                mPresenter.submitApply(apply);
                break;
            case R.id.btn_paper_apply_adddevice:
                // All three text fields must be filled. The type text follows the
                // rbt_gasdevice_zao radio, and the fields are cleared after adding, so the next
                // device starts blank.
                if (!TextUtils.isEmpty(et_paper_apply_device_brand.getText()) && !TextUtils.isEmpty(et_paper_apply_device_model.getText())
                        && !TextUtils.isEmpty(et_paper_apply_devicenum.getText())
                ) {
                    devices.add(new TongGasDevice(rbt_gasdevice_zao.isChecked() ? "灶具" : "热水器", et_paper_apply_device_brand.getText().toString(),
                            et_paper_apply_device_model.getText().toString(), et_paper_apply_devicenum.getText().toString()));
                    deviceAdapter.notifyDataSetChanged();
                    et_paper_apply_device_brand.setText("");
                    et_paper_apply_device_model.setText("");
                    et_paper_apply_devicenum.setText("");
                } else {
                    ToastBuilder.showShortWarning("请补全设备资料");
                }
                break;
            case R.id.tvNoticeName:
                // When warmBean is null, fixed fallback text and title are passed to the notice
                // page instead.
                startActivity(new Intent(this, ShowWebTxtActivity.class).putExtra("content_data",
                        null == warmBean ? "暂无" : warmBean.getInfo()).putExtra("title", null == warmBean ? "用户须知" : warmBean.getTitle()));
                break;
            case R.id.tv_common_card_switch:
                // Request code 1; the chosen card comes back through onActivityResult.
                startActivityForResult(new Intent(this, CardSettingActivity.class).putExtra("isSwitch", true), 1);
                break;
            case R.id.tv_scan:
                // Opens the scanner with "isTrans" set, passing the resource parameters looked up
                // for tag 4.
                startActivityAfterLogin(new Intent(this, CaptureActivity.class).putExtra("isTrans", true),
                        TransUtils.getResParamsByTag(4));
                break;
            case R.id.tv_business_time:
                // If nothing is loaded yet, the tap requests slots, and the presenter's reply in
                // showTimeSlots opens the picker. An empty list only warns, and a loaded list
                // reuses the picker built by the last reply.
                KeyboardUtils.hideSoftInput(this);
                if (timeSlots != null) {
                    if (timeSlots.isEmpty()) {
                        ToastBuilder.showShortWarning("没有时间段数据");
                        return;
                    }
                    timePicker.showPicker();
                } else {
                    mPresenter.loadTimeSlots(typeId);
                }
                break;
        }
    }

    @Override
    public void showEmpty() {
        finish();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void takeSuccess(TResult pickResultBean) {
        // Runs on the UI thread. Compressed paths are joined with commas and the trailing comma is
        // removed, so two images give "a.jpg,b.jpg"; with no images nothing is uploaded.
        runOnUiThread(() -> {
            StringBuilder imgArray = new StringBuilder();
            for (TImage image : pickResultBean.getImages()) {
                imgArray.append(image.getCompressPath()).append(",");
            }
            if (!TextUtils.isEmpty(imgArray)) {
                mPresenter.uploadImage(imgArray.deleteCharAt(imgArray.length() - 1).toString(), photoIndex);
            }
        });
    }

    /**
     * Tests AppState.currentCard, not the local card. Without a consumer number, a dialog offers
     * account binding, and its cancel closes the screen.
     */
    public void openApplyRecords() {
        if (TextUtils.isEmpty(AppState.currentCard.getConsNo())) {
            UIUtils.showXPopupDef(this, "温馨提示", getString(R.string.bind_card_txt),
                    () -> ActivityUtils.startActivity(new Intent(this, AccountAuthActivity.class)),
                    () -> finish());
        } else {
            startActivity(new Intent(this, MineBusinessActivity.class));
        }
    }

    /**
     * Returns fixed type text without the intent override, and toggles the time row exactly like
     * getTitleText; submit calls it, so submitting can also change that row.
     */
    public String getTypeName() {
        switch (typeId) {
            case 2:
                timeLl.setVisibility(View.GONE);
                return "维修申请";
            case 4:
                timeLl.setVisibility(View.VISIBLE);
                return "安检预约";
            case 6:
                timeLl.setVisibility(View.GONE);
                return "通气点火";
            case 7:
                timeLl.setVisibility(View.GONE);
                return "改造申请";
            default:
                return "改造业务";
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_trans_business;
    }

    @Override
    protected BusinessPresenter createPresenter() {
        return new BusinessPresenter(this);
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void showTimeSlotFile(BaseFileModel model, int photoIndex) {
        // Appends the uploaded paths to the pending section's existing list and hands the list
        // back to the adapter.
        ArrayList<Object> files = pendingPhotoAdapter.getData();
        for (String path : model.getData()) {
            files.add(path);
        }
        pendingPhotoAdapter.setData(files);
    }

    /**
     * Clears previous views and pairs first, so a repeated callback replaces the sections instead
     * of duplicating them. Each section gets "(必填)" in its title when required, an explanation
     * link hidden when its note is empty, a four-column grid, and a maximum of 9 photos when
     * configNumMax is 0.
     */
    private void buildPhotoSections(List<UpdateImgEntity.ListBean> list) {
        llPaperApplyPhoto.removeAllViews();
        photoAdapters.clear();
        // 构建视图
        for (UpdateImgEntity.ListBean listBean : list) {
            final View updatePhotoView = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);
            NestRecyclerView rvItemImage = updatePhotoView.findViewById(R.id.rv_item_image);
            TextView tv_item_explain = updatePhotoView.findViewById(R.id.tv_item_explain);
            tv_item_explain.setVisibility(ObjectUtils.isEmpty(listBean.getFillNote()) ? View.GONE : View.VISIBLE);
            ((TextView) updatePhotoView.findViewById(R.id.tv_item_title)).setText(listBean.getFillAble() == 1 ? listBean
                    .getDataName() + "(必填)" : listBean.getDataName());
            ArrayList<Object> files = new ArrayList<>();
            GridImageAdapter updatePhotoAdapter = new GridImageAdapter(this, rvItemImage, files);
            if (listBean.getConfigNumMax() == 0) {
                updatePhotoAdapter.setMaxCount(9);
            } else {
                updatePhotoAdapter.setMaxCount(listBean.getConfigNumMax());
            }
            updatePhotoAdapter.setTypeName(listBean.getDataName());
            updatePhotoAdapter.setAddListener(() -> {
                pendingPhotoAdapter = updatePhotoAdapter;
                // Asks for at most the remaining capacity, so with a maximum of 9 and 3 photos
                // already added it requests 6.
                showPhotoDialog(updatePhotoAdapter.getMaxCount() - updatePhotoAdapter.getData().size());
            });
            rvItemImage.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
            rvItemImage.setAdapter(updatePhotoAdapter);
            tv_item_explain.setOnClickListener(v -> {
                mPresenter.showDescription(this, listBean.getFillNote());
            });
            photoAdapters.add(new Pair<>(updatePhotoAdapter, listBean));
            llPaperApplyPhoto.addView(updatePhotoView);
        }
    }

    private void fillCardInfo(CardModel card) {
        // A null card leaves the card fields as they are, while the phone is still filled from the
        // saved "user_name" value whenever that value is not blank.
        if (card != null) {
            tvCommonCardNum.setText(card.getConsNo());
            // 同时设置客户名字与地址
            etBusinessName.setText(card.getConsNameSecret());
            etBusinessAddress.setText(card.getAddrSecret());
        }
        if (!StringUtils.isTrimEmpty(PreferencesUtil.getString("user_name"))) {
            etBusinessPhone.setText(PreferencesUtil.getString("user_name"));
        }
    }
}
