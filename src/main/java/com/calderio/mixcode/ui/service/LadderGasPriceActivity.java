/*
 * One screen that gathers a gas-service request, with its visible sections and submit rules chosen
 * by the static resCode read in initView. initView fills the contact fields from the current card,
 * starts the requests for upload-slot settings or value-added services, and checks whether a
 * record for the same business already exists. Photo slots are built from the server settings as
 * pairs of a grid adapter and its setting, and uploaded paths flow back into whichever adapter
 * opened the photo dialog. On submit, shared fields and the per-resCode fields are checked, then
 * either posted through submitForm and SubmitSubscriber or, for the ladder case, passed to the
 * next screen.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.adapter.LadGasDeviceAdapter;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.MaxLengEdiText;
import com.calderio.mixcode.custom.NestGridView;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.entity.AddServicesEntity;
import com.calderio.mixcode.entity.LadderGasDeviceBean;
import com.calderio.mixcode.entity.LadderGasSubBean;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.presenter.InstructionDialogPresenter;
import com.calderio.mixcode.view.FileUploadView;
import com.calderio.mixcode.ui.mall.view.MoneyEdit;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.mine.MineBusinessActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LadderGasPriceActivity extends BaseBusinessActivity<InstructionDialogPresenter> implements FileUploadView {


    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.et_business_name)
    EditText etBusinessName;
    @BindView(R.id.et_business_phone)
    EditText etBusinessPhone;
    @BindView(R.id.et_business_address)
    EditText etBusinessAddress;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;


    @BindView(R.id.ladderLayout)
    LinearLayout ladderLayout;
    @BindView(R.id.inPeopleNumLayout)
    LinearLayout inPeopleNumLayout;
    @BindView(R.id.et_people_num)
    EditText et_people_num;

    /**
     * Business type read from the launching intent, -1 when absent; 0 and 4 skip the
     * pending-record check, and the value is sent as typeId by most submit branches.
     */
    private int typeId;
    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;


    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.et_message_content)
    MaxLengEdiText et_message_content;
    @BindView(R.id.ckSelect)
    CheckBox ckSelect;
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;

    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.beizhuLayout)
    LinearLayout beizhuLayout;
    @BindView(R.id.idCardLayout)
    LinearLayout idCardLayout;
    @BindView(R.id.timeDuan)
    TextView timeDuan;
    @BindView(R.id.bzMsg)
    TextView bzMsg;

    @BindView(R.id.rv_device)
    NestGridView rv_device;

    @BindView(R.id.deviceLayout)
    LinearLayout deviceLayout;
    @BindView(R.id.et_business_idcard)
    EditText etIdCard;


    @BindView(R.id.addServiceTv)
    TextView addServiceTv;
    @BindView(R.id.addSerLayout)
    LinearLayout addSerLayout;

    @BindView(R.id.et_adv_type)
    EditText et_adv_type;
    @BindView(R.id.et_adv_name)
    EditText et_adv_name;
    @BindView(R.id.et_adv_brand)
    EditText et_adv_brand;
    @BindView(R.id.et_adv_num)
    EditText et_adv_num;
    @BindView(R.id.cardLayout)
    RelativeLayout cardLayout;


    /**
     * 关于点击快慢的控制
     */
    private long lastClickTime = 0;
    /**
     * 构建一些需要用到的参数
     */
    private Date startDate;

    /**
     * Both pickers are built lazily on first tap and then reused, so their allowed date range is
     * fixed when first built.
     */
    private TimePickerView startPicker;
    private TimePickerView endPicker;
    private Date endDate;

    /**
     * Holds the picked index plus one, so 0 means no slot has been chosen yet.
     */
    private int timeSlot = 0;//时段
    /**
     * Set by a photo slot's add listener just before the photo dialog opens, and read by
     * showFileUploaded, so uploaded paths land in the slot that asked for them.
     */
    GridImageAdapter currentImageAdapter;

    /**
     * One entry per photo slot built by addPhotoViews, pairing its adapter (current image paths)
     * with its server setting (required flag, minimum and maximum counts, name, id).
     */
    ArrayList<Pair<GridImageAdapter, UpdateImgEntity.ListBean>> imageAdapterPairs = new ArrayList<>();
    /**
     * Only created for the in-table-compatibilizing case; addDevice calls it directly, so device
     * adding must only be reachable when that section is shown.
     */
    LadGasDeviceAdapter deviceAdapter;

    /**
     * 增值服务数据源列表
     */
    List<AddServicesEntity> addServices = new ArrayList<>();

    /**
     * 选中的增值服务code
     */
    private int addServiceCode = 0;
    /**
     * Passed to the presenter along with each upload.
     */
    int photoSource;
    /**
     * Card whose number, name and address fill the form; replaced when the user picks another
     * card.
     */
    CardModel currentCard;
    /**
     * Selects which sections are shown and which validation and fields the submit button uses; the
     * empty default matches no case.
     */
    private String resCode = "";

    @BindView(R.id.hoseLengthLayout)
    LinearLayout hoseLengthLayout;
    @BindView(R.id.et_hose_length)
    MoneyEdit et_hose_length;

    /**
     * Devices added for the in-table-compatibilizing case, shown by deviceAdapter and sent as
     * deviceList; tapping an item removes it.
     */
    List<LadderGasDeviceBean> devices = new ArrayList();

    /**
     * 预约日期可选范围
     */
    Calendar minCalendar = Calendar.getInstance();
    /**
     * Both start as now; initView shifts them so the pickers allow dates from one day ahead up to
     * fifteen days ahead.
     */
    Calendar maxCalendar = Calendar.getInstance();

    @Override
    public void changUi(CardModel cardModel) {
        super.changUi(cardModel);
        // Keeps the contact fields in step with a card change reported through the base class.
        fillCardInfo(cardModel);
    }

    @Override
    protected String getTitleText() {
        // The intent may supply the title; otherwise a fixed default is used, and
        // checkPendingRecord reuses this text in its dialog.
        return UIUtils.getTitle(getIntent(), "阶梯气价办理");
    }

    @Override
    public void initView() {
        super.initView();

        // The earliest bookable date is tomorrow and the latest is fifteen days out; both
        // calendars are later handed to setRangDate.
        minCalendar.add(Calendar.DAY_OF_MONTH, 1);
        maxCalendar.add(Calendar.DAY_OF_MONTH, 15);

        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        titleToolbar.setRightTitleClickListener(v -> openApplyRecords());

        // A missing extra yields -1, which checkPendingRecord rejects because it returns for any
        // typeId of 0 or less.
        typeId = getIntent().getIntExtra("typeId", -1);

        //资源代码
        resCode = Constant.resCode;
        currentCard = AppState.currentCard;
        fillCardInfo(currentCard);

        // Type ids 0 and 4 never query for an existing record; any other positive id does, using
        // the current card's number.
        if (typeId != 0 && typeId != 4)
            checkPendingRecord(typeId, currentCard.getConsNo());

        // Each case shows only the sections its submit branch validates; photo slots are requested
        // with the case's own config id, and a case without loadPhotoTypes keeps the photo area
        // empty, so the image loops at submit find no slots.
        switch (resCode) {
            case "ladder-gas-price"://阶梯气价办理
                loadPhotoTypes(2011);
                btnCommonSubmit.setText("下一步");
                ladderLayout.setVisibility(View.VISIBLE);
                inPeopleNumLayout.setVisibility(View.VISIBLE);
                break;
            case "in-table-compatibilizing"://换表增容
                loadPhotoTypes(202);
                bzMsg.setText("备注");
                beizhuLayout.setVisibility(View.VISIBLE);
                deviceLayout.setVisibility(View.VISIBLE);
                ladderLayout.setVisibility(View.VISIBLE);
                idCardLayout.setVisibility(View.VISIBLE);
                // The adapter holds the devices list itself, so adding to or removing from that
                // list followed by notifyDataSetChanged is enough to refresh the grid.
                deviceAdapter = new LadGasDeviceAdapter(this, R.layout.item_paper_device, devices);
                rv_device.setAdapter(deviceAdapter);
                deviceAdapter.setOnItemClickListener(position -> {

                        // Removal is by position in devices, which matches the adapter's order
                        // because both use the same list.
                        devices.remove(position);
                        deviceAdapter.notifyDataSetChanged();

                });

                break;

            case "meter-appointment"://预约抄表
            case "security-check-appointment"://入户安检预约
                timeLayout.setVisibility(View.VISIBLE);
                beizhuLayout.setVisibility(View.VISIBLE);
                break;
            case "icbc-added-service"://工行增值服务
                loadAddServices();
                beizhuLayout.setVisibility(View.VISIBLE);
                addSerLayout.setVisibility(View.VISIBLE);
                break;
            // The card row and address are hidden here; the submit checks for address and card
            // number are skipped for this resCode to match.
            case "stolen-gas-report":
                cardLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.GONE);
                beizhuLayout.setVisibility(View.VISIBLE);
                break;

            case "applyfor-replace-table"://换表申请
                loadPhotoTypes(211);
                ladderLayout.setVisibility(View.VISIBLE);
                beizhuLayout.setVisibility(View.VISIBLE);
                break;
            case "hosecode"://软管更换
                hoseLengthLayout.setVisibility(View.VISIBLE);
                beizhuLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 填充卡片信息
     */
    private void fillCardInfo(CardModel currentCard) {
        // A null card leaves the number, name and address as they were, but the phone field is
        // still filled.
        if (currentCard != null) {
            tvCommonCardNum.setText(currentCard.getConsNo());
            etBusinessName.setText(currentCard.getConsNameSecret());
            etBusinessAddress.setText(currentCard.getAddrSecret());
        }
        // The phone defaults to the stored user_name value when it is not blank; any value typed
        // by the user is overwritten on each call.
        if (!StringUtils.isTrimEmpty(PreferencesUtil.getString("user_name")))
            etBusinessPhone.setText(PreferencesUtil.getString("user_name"));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled card switch changes nothing; only a result carrying a card refills the form
        // and repeats the pending-record check for the new card number.
        if (resultCode != RESULT_OK) return;
        if (data != null && data.getParcelableExtra("card") != null) {
            currentCard = data.getParcelableExtra("card");

            fillCardInfo(currentCard);
            if (typeId != 0 && typeId != 4)
                checkPendingRecord(typeId, currentCard.getConsNo());
        }
    }

    @OnClick({R.id.addDeviceTv, R.id.tvNoticeName, R.id.btn_common_submit,R.id.timeDuan, R.id.tv_common_card_switch, R.id.startTimeTv, R.id.endTimeTv, R.id.addServiceTv})
    public void onViewClicked(View view) {
        // Shared one-second guard: a second tap on any of these views within 1000 ms of the last
        // accepted tap is ignored.
        if (System.currentTimeMillis() - lastClickTime < 1000) return;
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.tvNoticeName:
                // warmBean comes from the base activity; when it is null the notice screen shows
                // fixed placeholder text and title.
                startActivity(new Intent(LadderGasPriceActivity.this, ShowWebTxtActivity.class).putExtra("content_data", warmBean == null ? "暂无" : warmBean.getInfo()).putExtra("title", warmBean == null ? "用户须知" : warmBean.getTitle()));
                break;
            case R.id.tv_common_card_switch:
                // Request code 1 with isSwitch; the chosen card comes back through
                // onActivityResult.
                startActivityForResult(new Intent(this, CardSettingActivity.class).putExtra("isSwitch", true), 1);
                break;
            case R.id.addDeviceTv:
                addDevice(true);
                break;
            case R.id.btn_common_submit:
                //校验
                if (!ckSelect.isChecked()&&layoutXY.getVisibility()==View.VISIBLE) {
                    ToastBuilder.showWarnTip(this, "请先阅读须知！");
                    return;
                }
                if (etBusinessName.getText().toString().trim().isEmpty()) {
                    ToastBuilder.showShortWarning("请填写联系人姓名");
                    return;
                }
                if (etBusinessPhone.getText().toString().trim().isEmpty()) {
                    ToastBuilder.showShortWarning("请填写联系电话");
                    return;
                }

                // Address and card number are required for every resCode except stolen-gas-report,
                // whose card and address rows are hidden.
                if (etBusinessAddress.getText().toString().trim().isEmpty() && !resCode.equals("stolen-gas-report")) {
                    ToastBuilder.showShortWarning("请填写服务地址");
                    return;
                }
                if (tvCommonCardNum.getText().toString().trim().isEmpty() && !resCode.equals("stolen-gas-report")) {
                    ToastBuilder.showShortWarning("未获取到默认卡号");
                    return;
                }
                // Shared fields are filled first; each case then adds its own keys or, for
                // stolen-gas-report, overrides address and drops consNo.
                HashMap<String, Object> submitMap = new HashMap<>();
                if (etBusinessName.getText().toString().trim().equals(AppState.currentCard.getConsNameSecret())) {
                    submitMap.put("linkman", AppState.currentCard.getConsNameSecret());
                } else
                    submitMap.put("linkman", etBusinessName.getText().toString().trim());
                if (etBusinessAddress.getText().toString().trim().equals(AppState.currentCard.getAddrSecret())) {
                    submitMap.put("address", AppState.currentCard.getAddrSecret());
                } else
                    submitMap.put("address", etBusinessAddress.getText().toString().trim());
                submitMap.put("phone", etBusinessPhone.getText().toString().trim());
                submitMap.put("consNo", tvCommonCardNum.getText().toString().trim());
                switch (resCode) {
                    case "ladder-gas-price"://阶梯气价办理
                        {
                            // Empty input or a count of zero or less gets the first message;
                            // counts of 1 or 2 pass here and are stopped by the next check, so
                            // only 3 or more continue.
                            if (et_people_num.getText().toString().trim().isEmpty()||Integer.parseInt(et_people_num.getText().toString().trim())<=0){
                                ToastBuilder.showShortWarning("请输入常住人口数量");
                                return;
                            }
                            int sum =Integer.parseInt(et_people_num.getText().toString().trim());

                            if (sum < 3) {
                                ToastBuilder.showShortWarning("人数必须大于等于3人");
                                return;
                            }
                            // Each required slot must have at least one image and at least
                            // getConfigNum images; for example, a required slot with a minimum of
                            // 2 holding 1 image stops here, while optional slots are never
                            // checked.
                            List<UpdateImgEntity.ListBean> subImgs = new ArrayList<>();
                            for (Pair<GridImageAdapter, UpdateImgEntity.ListBean> adapter : imageAdapterPairs) {
                                if (adapter.second.getFillAble() == 1 && adapter.first.getData().isEmpty()) {
                                    ToastBuilder.showShortWarning("请上传" + adapter.second.getDataName());
                                    return;
                                }
                                if (adapter.second.getFillAble() == 1 && !adapter.first.getData().isEmpty()
                                        && adapter.first.getData().size() < adapter.second.getConfigNum()) {
                                    ToastBuilder.showShortWarning(adapter.second.getDataName() + "最少需上传" + adapter.second.getConfigNum() + "张");
                                    return;
                                }

                                for (Object urlStr : adapter.first.getData()) {
                                    // Every uploaded path becomes its own entry carrying the slot
                                    // id, the required flag and 2011, the same id used to load
                                    // these slots.
                                    subImgs.add(new UpdateImgEntity.ListBean(adapter.second.getId(), (String) urlStr, adapter.second.getFillAble(), 2011));

                                }

                            }

                            // This case does not post the map; the collected data and the head
                            // count go to LadderGasAddPeopleListActivity, which continues the
                            // request.
                            LadderGasSubBean data = new LadderGasSubBean();
                            data.setAddress(etBusinessAddress.getText().toString().trim());
                            data.setPhone(etBusinessPhone.getText().toString().trim());
                            data.setLinkman(etBusinessName.getText().toString().trim());
                            data.setConsNo(tvCommonCardNum.getText().toString().trim());
                            data.setInhabitant(Integer.parseInt(et_people_num.getText().toString().trim()));
                            data.setTypeId(typeId);
                            data.setTypeName("阶梯气价办理");
                            data.setRegisterType("05");
                            data.setDataList(subImgs);

                            Intent toTopActivity = new Intent(this, LadderGasAddPeopleListActivity.class);
                            toTopActivity.putExtra("subBean", data);
                            toTopActivity.putExtra("num", Integer.parseInt(et_people_num.getText().toString().trim()));

                            startActivity(toTopActivity);
                            break;
                        }
                    case "in-table-compatibilizing":
                        {
                            if (etIdCard.getText().toString().trim().isEmpty()) {
                                ToastBuilder.showShortWarning("请输入身份证号");
                                return;
                            }
                            // The ID number must pass the exact 18-character ID card check from
                            // RegexUtils, not just be non-empty.
                            if (!RegexUtils.isIDCard18Exact(etIdCard.getText().toString().trim())) {
                                ToastBuilder.showShortWarning("请输入正确身份证号");
                                return;
                            }
                            submitMap.put("remark", et_message_content.getText());
                            submitMap.put("registerType", "05");
                            submitMap.put("typeId", typeId);
                            submitMap.put("idCardNo", etIdCard.getText().toString().trim());
                            submitMap.put("typeName", "换表增容");

                            List<UpdateImgEntity.ListBean> subImgs = new ArrayList<>();
                            for (Pair<GridImageAdapter, UpdateImgEntity.ListBean> adapter : imageAdapterPairs) {
                                if (adapter.second.getFillAble() == 1 && adapter.first.getData().isEmpty()) {
                                    ToastBuilder.showShortWarning("请上传" + adapter.second.getDataName());
                                    return;
                                }
                                if (adapter.second.getFillAble() == 1 && !adapter.first.getData().isEmpty()
                                        && adapter.first.getData().size() < adapter.second.getConfigNum()) {
                                    ToastBuilder.showShortWarning(adapter.second.getDataName() + "最少需上传" + adapter.second.getConfigNum() + "张");
                                    return;
                                }

                                for (Object urlStr : adapter.first.getData()) {
                                    // Unlike the ladder case, these entries are built without a
                                    // fourth type argument.
                                    subImgs.add(new UpdateImgEntity.ListBean(adapter.second.getId(), (String) urlStr, adapter.second.getFillAble()));
                                }

                            }
                            submitMap.put("dataList", subImgs);

                            // With showToast false, addDevice accepts the current list when the
                            // device fields are incomplete but at least one device exists, and
                            // adds the filled fields as the first device when the list is empty;
                            // it returns false, with a warning, only when nothing usable exists.
                            if(addDevice(false)){
                                submitMap.put("deviceList", devices);
                                submitForm(submitMap);
                            }
                        }
                        break;
                    case "meter-appointment"://预约抄表
                    case "security-check-appointment"://入户安检预约
                        // Both the text and the stored Date are checked, since the Date is only
                        // set by the picker callback.
                        if (startTimeTv.getText().toString().trim().isEmpty() || startDate == null) {
                            ToastBuilder.showShortWarning("请选择预约开始时间");
                            return;
                        }
                        if (endTimeTv.getText().toString().trim().isEmpty() || endDate == null) {
                            ToastBuilder.showShortWarning("请选择预约结束时间");
                            return;
                        }
                        if (timeDuan.getText().toString().trim().isEmpty()) {
                            ToastBuilder.showShortWarning("请选择预约时间段");
                            return;
                        }
                        if (et_message_content.getText().trim().isEmpty()) {
                            ToastBuilder.showShortWarning("请输入备注");
                            return;
                        }

                        // Only an end strictly before the start is rejected, so the same day for
                        // both is allowed.
                        if(startDate!=null&&endDate!=null&&endDate.getTime()<startDate.getTime()){
                            ToastBuilder.showShortWarning("预约结束时间不能小于开始时间");
                            return;
                        }
                        submitMap.put("remark", et_message_content.getText());
                        submitMap.put("appoStartTime", startTimeTv.getText().toString().trim());
                        submitMap.put("appoEndTime", endTimeTv.getText().toString().trim());
                        submitMap.put("registerType", "05");
                        submitMap.put("typeId", typeId);
                        // One branch serves both appointment kinds; only the typeName differs,
                        // chosen from resCode.
                        submitMap.put("typeName", resCode.equals("meter-appointment") ? "预约抄表" : "安检预约");
                        // Sends the 1-based slot from showTimeSlotPicker, for example 1 when the
                        // first option was picked.
                        submitMap.put("reseTime", timeSlot);
                        submitForm(submitMap);

                        break;

                    case "icbc-added-service"://工行增值服务
                        // The text is only set by the service picker, so an empty text means no
                        // service was chosen.
                        if (addServiceTv.getText().toString().trim().isEmpty()) {
                            ToastBuilder.showShortWarning("请选择增值服务");
                            return;
                        }
                        submitMap.put("remark", et_message_content.getText());
                        submitMap.put("registerType", "05");
                        // typeId here is the picked service's code, not the one from the intent.
                        submitMap.put("typeId", addServiceCode);
                        submitMap.put("typeName", addServiceTv.getText().toString().trim());
                        submitForm(submitMap);
                        break;
                    case "stolen-gas-report":
                        if (et_message_content.getText().trim().isEmpty()) {
                            ToastBuilder.showShortWarning("请输入备注");
                            return;
                        }
                        // Address is sent empty and consNo removed, because this form has no card
                        // or address input.
                        submitMap.put("address", "");
                        submitMap.remove("consNo");
                        submitMap.put("remark", et_message_content.getText());
                        submitMap.put("registerType", "05");
                        submitMap.put("typeId", typeId);
                        submitMap.put("typeName", "盗气举报");
                        submitForm(submitMap);

                        break;
                    case "applyfor-replace-table":
                        if (et_message_content.getText().trim().isEmpty()) {
                            ToastBuilder.showShortWarning("请输入备注");
                            return;
                        }
                        submitMap.put("remark", et_message_content.getText());
                        submitMap.put("registerType", "05");
                        // typeId 2 with sonType 211 matches what checkPendingRecord sends for this
                        // resCode.
                        submitMap.put("typeId", 2);
                        submitMap.put("sonType", 211);
                        submitMap.put("typeName", "换表申请");

                        List<UpdateImgEntity.ListBean> subImgs = new ArrayList<>();
                        for (Pair<GridImageAdapter, UpdateImgEntity.ListBean> adapter : imageAdapterPairs) {
                            if (adapter.second.getFillAble() == 1 && adapter.first.getData().isEmpty()) {
                                ToastBuilder.showShortWarning("请上传" + adapter.second.getDataName());
                                return;
                            }
                            if (adapter.second.getFillAble() == 1 && !adapter.first.getData().isEmpty()
                                    && adapter.first.getData().size() < adapter.second.getConfigNum()) {
                                ToastBuilder.showShortWarning(adapter.second.getDataName() + "最少需上传" + adapter.second.getConfigNum() + "张");
                                return;
                            }

                            for (Object urlStr : adapter.first.getData()) {
                                subImgs.add(new UpdateImgEntity.ListBean(adapter.second.getId(), (String) urlStr, adapter.second.getFillAble()));
                            }

                        }
                        submitMap.put("dataList", subImgs);
                        submitForm(submitMap);
                        break;
                    case "hosecode":
                        String hose = et_hose_length.getText().toString().trim();
                        if (hose.isEmpty()) {
                            ToastBuilder.showShortWarning("请输入软管长度");
                            return;
                        }
                        // A leading or trailing dot is rejected before parseDouble, so values such
                        // as ".5" or "3." never reach the request.
                        if(hose.startsWith(".")||hose.endsWith(".")){
                            ToastBuilder.showShortWarning("请输入正确的软管长度");
                            return;
                        }
                        if (et_message_content.getText().trim().isEmpty()) {
                            ToastBuilder.showShortWarning("请输入备注");
                            return;
                        }
                        submitMap.put("remark", et_message_content.getText());
                        submitMap.put("hose", Double.parseDouble(hose));
                        submitMap.put("registerType", "05");
                        // typeId 2 with sonType 212 matches the non-replace-table branch of
                        // checkPendingRecord.
                        submitMap.put("typeId", 2);
                        submitMap.put("sonType", 212);
                        submitMap.put("typeName", "软管更换");
                        submitForm(submitMap);
                        break;
                }


                break;
            case R.id.timeDuan:
                showTimeSlotPicker();
                break;
            case R.id.startTimeTv:
                if (startPicker == null) {
                    TimePickerBuilder startPickerBuilder = new TimePickerBuilder(this, (startTime, vtime) -> {
                        startDate = startTime;
                        startTimeTv.setText(TimeUtils.date2String(startTime, Constant.YMD));
                    });
                    // Only year, month and day columns are shown, and the callback stores both the
                    // Date used for the order check and the formatted text that is submitted.
                    startPickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                    startPickerBuilder.setSubmitColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    startPickerBuilder.setCancelColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    startPickerBuilder.setTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    startPickerBuilder.setRangDate(minCalendar, maxCalendar);
                    startPicker = startPickerBuilder.build();
                }
                startPicker.show();
                break;
            case R.id.endTimeTv:
                if (endPicker == null) {
                    TimePickerBuilder endPickerBuilder = new TimePickerBuilder(this, (endTime, vtime) -> {
                        endDate = endTime;
                        endTimeTv.setText(TimeUtils.date2String(endTime, Constant.YMD));
                    });
                    endPickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                    endPickerBuilder.setSubmitColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    endPickerBuilder.setCancelColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    endPickerBuilder.setTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    endPickerBuilder.setRangDate(minCalendar, maxCalendar);
                    endPicker = endPickerBuilder.build();
                }
                endPicker.show();
                break;
            case R.id.addServiceTv:
                showAddServicePicker();
                break;
        }

    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed paths are joined with commas and the trailing comma removed, so two
        // images give "a,b"; an empty result skips the upload.
        runOnUiThread(() -> {
            StringBuilder paths = new StringBuilder();
            for (TImage file : result.getImages()) {
                paths.append(file.getCompressPath()).append(",");
            }
            if (!TextUtils.isEmpty(paths)) {
                paths.deleteCharAt(paths.length() - 1);
                mPresenter.uploadImage(paths.toString(), photoSource);
            }
        });
    }

    @Override
    public void showFileUploaded(BaseFileModel response, int sourceCode) {
        // Appends to the adapter chosen by the last add tap; if no slot's add listener has run
        // yet, currentImageAdapter is still null.
        ArrayList<Object> data = currentImageAdapter.getData();
        for (String uploadRelativePath : response.getData()) {
            data.add(uploadRelativePath);
        }
        currentImageAdapter.setData(data);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_ladder_gasprice;
    }

    @Override
    protected InstructionDialogPresenter createPresenter() {
        return new InstructionDialogPresenter(this);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }

    public void submitForm(HashMap<String, Object> submitMap) {
        // The loading dialog shown here is dismissed by SubmitSubscriber on both result and error.
        showLoading();
        ApiClient.getApi().submitBusiness(submitMap).compose(TransformUtils.defaultSchedulers())
                .subscribe(new SubmitSubscriber(this, submitMap));
    }


    private void addPhotoViews(List<UpdateImgEntity.ListBean> imgList) {
        // Old views and pairs are cleared first, so a second load replaces the slots instead of
        // appending to them.
        llPaperApplyPhoto.removeAllViews();
        imageAdapterPairs.clear();

        for (UpdateImgEntity.ListBean bean : imgList) {

            View view = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);
            NestRecyclerView rv_item_image = view.findViewById(R.id.rv_item_image);
            TextView tv_item_explain = view.findViewById(R.id.tv_item_explain);
            tv_item_explain.setVisibility(ObjectUtils.isEmpty(bean.getFillNote()) ? View.GONE : View.VISIBLE);
            TextView tv_item_title = view.findViewById(R.id.tv_item_title);

            // Required slots, those with fillAble 1, get a suffix on their title so the user knows
            // which ones the submit checks enforce.
            String titleStr = bean.getFillAble() == 1 ? bean.getDataName() + "(必填)" : bean.getDataName();
            tv_item_title.setText(titleStr);

            ArrayList<Object> list = new ArrayList<>();
            GridImageAdapter adapter = new GridImageAdapter(this, rv_item_image, list);

            // 设置最大可上传数量，未配置时默认9张
            if (bean.getConfigNumMax() == 0)
                adapter.setMaxCount(9);
            else
                adapter.setMaxCount(bean.getConfigNumMax());


            adapter.setTypeName(bean.getDataName());
            // The dialog is asked only for the remaining capacity, for example 9 allowed with 3
            // already uploaded requests at most 6.
            adapter.setAddListener(() -> {
                currentImageAdapter = adapter;
                showPhotoDialog(adapter.getMaxCount() - adapter.getData().size());
            });

            // Images are laid out four per row.
            rv_item_image.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            rv_item_image.setAdapter(adapter);

            //显示说明
            tv_item_explain.setOnClickListener(v -> mPresenter.showDescription(this, bean.getFillNote()));

            // The pair order follows the server list, which is also the order the submit checks
            // report missing slots in.
            imageAdapterPairs.add(new Pair<>(adapter, bean));
            llPaperApplyPhoto.addView(view);
        }
    }

    /**
     * 按业务类型加载需上传的图片配置
     */
    public void loadPhotoTypes(int typeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        ApiClient.getApi().getUploadImgConfig(params).compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<UpdateImgEntity>>() {
                    @Override
                    public void onResult(BaseModel<UpdateImgEntity> model) {
                        // Only a successful, non-empty list rebuilds the slots; an empty reply or
                        // an error keeps whatever slots are already shown.
                        if (model.isSuccess() && model.getObj() != null && model.getObj().getList() != null && model.getObj().getList().size() > 0) {
                            addPhotoViews(model.getObj().getList());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * 加载增值服务数据
     */
    public void loadAddServices() {
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.getApi().getAddServices(params).compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<AddServicesEntity>>>() {
                    @Override
                    public void onResult(BaseModel<List<AddServicesEntity>> model) {
                        // An empty reply keeps the previous list, so showAddServicePicker keeps
                        // warning until data arrives.
                        if (model.getObj() != null && model.getObj().size() > 0) {
                            addServices = model.getObj();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Failures only refresh the busy token; no message is shown here.
                        CommonApi.refreshBusyToken();
                    }
                });
    }


    public void openApplyRecords() {
        Intent i = new Intent(this, MineBusinessActivity.class);
        startActivity(i);
    }


    private boolean addDevice(boolean showToast) {
        // With showToast true any blank field stops with a warning; with showToast false blank
        // fields are accepted only when at least one device is already in the list.
        if(TextUtils.isEmpty(et_adv_name.getText().toString().trim())
                ||TextUtils.isEmpty(et_adv_brand.getText().toString().trim())
                ||TextUtils.isEmpty(et_adv_type.getText().toString().trim())
                ||TextUtils.isEmpty(et_adv_num.getText().toString().trim())){
            if(showToast){ ToastBuilder.showShortWarning("请补全设备资料");return false;}
            else {

                if(devices.size()<=0) { ToastBuilder.showShortWarning("请补全设备资料");
                    return false;}
            }
        }

        // Duplicate names are only rejected on the add button path; the submit path skips this
        // check.
        for(int i=0;i<devices.size();i++){
            if(et_adv_name.getText().toString().trim().equals(devices.get(i).getDevName())&&showToast){
                ToastBuilder.showShortWarning("设备名称不能重复");
                return false;
            }
        }

        if(!TextUtils.isEmpty(et_adv_name.getText().toString().trim())
                &&!TextUtils.isEmpty(et_adv_brand.getText().toString().trim())
                &&!TextUtils.isEmpty(et_adv_type.getText().toString().trim())
                &&!TextUtils.isEmpty(et_adv_num.getText().toString().trim())){
            // On the add button path a complete entry is always added; on the submit path it is
            // added only when the list is empty. After an add the four fields are cleared for the
            // next device.
            if(showToast||devices.size()<=0){
                devices.add(new LadderGasDeviceBean(et_adv_name.getText().toString().trim(),et_adv_brand.getText().toString().trim(),
                        et_adv_type.getText().toString().trim(),et_adv_num.getText().toString().trim()));

                deviceAdapter.notifyDataSetChanged();

                et_adv_name.setText("");
                et_adv_brand.setText("");
                et_adv_type.setText("");
                et_adv_num.setText("");
            }
        }
        // Reaching here means the caller may proceed: for example, a submit with one stored device
        // and blank fields returns true with the list unchanged.
        return true;
    }
    /**
     * 显示增值服务弹窗
     */
    private void showAddServicePicker() {
        // No picker is shown until loadAddServices has stored a non-empty list.
        if (addServices.isEmpty()) {
            ToastBuilder.showShortWarning("未获取到增值服务数据");
            return;
        }

        List<String> options1Items = new ArrayList<>();
        for (AddServicesEntity entity : addServices) {
            options1Items.add(entity.getName());

        }


        OptionsPickerBuilder addServicePicker = new OptionsPickerBuilder(
                this, (i1, i2, i3, v) -> {
            // The picked row index maps straight back into addServices, because the options were
            // built from that list in the same order.
            addServiceCode = addServices.get(i1).getCode();
            addServiceTv.setText(addServices.get(i1).getName());
        });
        addServicePicker.setSubmitColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        addServicePicker.setCancelColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        addServicePicker.setTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        addServicePicker.setTitleText("增值服务");
        addServicePicker.addOnCancelClickListener(v -> {

        });
        OptionsPickerView pickerView = addServicePicker.build();
        pickerView.setPicker(options1Items);
        pickerView.show();
    }

    /**
     * 显示时间段选择弹窗
     */
    private void showTimeSlotPicker() {
        // A new picker is built on every tap from the options in Constant.timeLs, in their stored
        // order.
        List<String> options1Items = new ArrayList<>();
        for (int i=0;i<Constant.timeLs.length;i++) {
            options1Items.add(Constant.timeLs[i]);
        }
        final OptionsPickerBuilder timePicker = new OptionsPickerBuilder(
                this, (i1, i2, i3, v) -> {
            // Stores the index plus one, for example 1 for the first option, and shows the chosen
            // text in timeDuan.
            timeSlot = i1 + 1;
            timeDuan.setText(options1Items.get(i1));
        });
        timePicker.setSubmitColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        timePicker.setCancelColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        timePicker.setTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        timePicker.setTitleText("");
        timePicker.addOnCancelClickListener(v -> {
        });
        OptionsPickerView pickerView = timePicker.build();
        pickerView.setPicker(options1Items);
        pickerView.show();
    }


    /**
     * 查询是否已有该业务的办理记录，有则提示前往查看
     */
    public void checkPendingRecord(int typeId, String consNo) {
        // Ids of 0 or less, including the -1 used when the intent has no typeId, skip the query.
        if (typeId <= 0) {
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("typeId", typeId);
        body.put("consNo", consNo);
        // Only type 2 needs a sonType: 211 for applyfor-replace-table and 212 for every other
        // resCode.
        if(typeId==2) {
            if (resCode.equals("applyfor-replace-table")) {
                body.put("sonType", 211);
            } else {
                body.put("sonType", 212);
            }
        }
        ApiClient.getApi().checkBusinessRecord(body).compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                // Only a Boolean true counts as an existing record; null or any other value leaves
                // the screen open.
                boolean hasPending = Boolean.TRUE.equals(model.getObj());
                if (hasPending) {
                    // The dialog cannot be dismissed by touching outside or pressing back, and
                    // both buttons finish this screen: confirm also opens the records list, cancel
                    // just closes.
                    new XPopup.Builder(LadderGasPriceActivity.this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asConfirm("温馨提示", "检测到您有" + getTitleText() + "记录，是否前往查看？", "取消", "确定",
                                    () -> {
                                        openApplyRecords();
                                        finish();
                                    }, () -> finish(), false)
                            .show();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                CommonApi.refreshBusyToken();
            }
        });
    }


}
