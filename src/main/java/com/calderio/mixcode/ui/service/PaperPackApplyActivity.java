/*
 * Runs a gas-use application form that is filled in on screen and sent as one request object. On
 * start it checks whether the user has already applied, and if so jumps to the record list and
 * closes. It also checks for the government-report resource and asks the presenter for dictionary
 * data and per-type document data. Dictionary lists feed single-column pickers whose choices write
 * ids straight into requestVo, and choosing the business type reshapes the visible sections,
 * resets the device list and rebuilds the photo groups. Uploaded image paths are appended to the
 * group that asked for them, and submit copies the fields into requestVo, checks required photo
 * groups and hands it to the presenter.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.adapter.PaperPackDeviceAdapter;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.NestGridView;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.entity.PaperPackReqVo;
import com.calderio.mixcode.view.PaperPackView;
import com.calderio.mixcode.presenter.ReportPresenter;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.json.ResourceDomain;
import com.calderio.mixcode.ui.model.QyxzBean;
import com.calderio.mixcode.ui.model.ReportBaseData;
import com.calderio.mixcode.ui.model.ReportBusyData;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 用气报装（纸质审批）
 */
public class PaperPackApplyActivity extends BasePhotoActivity<ReportPresenter> implements RadioGroup.OnCheckedChangeListener, PaperPackView {
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.cbox_transfer_agree)
    CheckBox cboxTransferAgree;
    @BindView(R.id.tv_transfer_notice)
    TextView tvTransferNotice;
    @BindView(R.id.tv_paper_apply_type)
    TextView tvPaperApplyType;
    @BindView(R.id.et_paper_apply_username)
    EditText etPaperApplyUsername;
    @BindView(R.id.et_paper_apply_linkname)
    EditText etPaperApplyLinkname;
    @BindView(R.id.et_paper_apply_linkphone)
    EditText etPaperApplyLinkphone;
    @BindView(R.id.et_paper_apply_proname)
    EditText etPaperApplyProname;
    @BindView(R.id.tv_paper_apply_business)
    TextView tvPaperApplyBusiness;
    @BindView(R.id.tv_paper_apply_delivery)
    TextView tvPaperApplyDelivery;
    @BindView(R.id.tv_paper_apply_proaddress)
    TextView tvPaperApplyProaddress;
    @BindView(R.id.et_paper_apply_detailaddress)
    EditText etPaperApplyDetailaddress;
    @BindView(R.id.et_paper_apply_numhouse)
    EditText etPaperApplyNumhouse;
    @BindView(R.id.et_paper_apply_highnum)
    EditText etPaperApplyHighnum;
    @BindView(R.id.et_paper_apply_gas_volume)
    EditText etPaperApplyGasVolume;
    @BindView(R.id.ll_paper_apply_gas_volume)
    LinearLayout llPaperApplyGasVolume;
    @BindView(R.id.et_paper_apply_villanum)
    EditText etPaperApplyVillanum;
    @BindView(R.id.rbt_paper_apply_device_l)
    RadioButton rbtPaperApplyDeviceL;
    @BindView(R.id.rbt_paper_apply_device_r)
    RadioButton rbtPaperApplyDeviceR;
    @BindView(R.id.rgp_paper_apply_device)
    RadioGroup rgpPaperApplyDevice;
    @BindView(R.id.ll_paper_type_jy)
    LinearLayout llPaperTypeJy;
    @BindView(R.id.et_paper_apply_devicename)
    EditText etPaperApplyDevicename;
    @BindView(R.id.et_paper_apply_devicenum)
    EditText etPaperApplyDevicenum;
    @BindView(R.id.et_paper_apply_devicetime)
    EditText etPaperApplyDevicetime;
    @BindView(R.id.gv_paper_apply_device)
    NestGridView gvPaperApplyDevice;
    @BindView(R.id.btn_paper_apply_adddevice)
    Button btnPaperApplyAdddevice;
    @BindView(R.id.ll_paper_type_device_detail)
    LinearLayout llPaperTypeDeviceDetail;
    @BindView(R.id.ll_paper_type_house)
    LinearLayout llPaperTypeHouse;
    @BindView(R.id.ll_paper_apply_device)
    LinearLayout llPaperApplyDevice;
    @BindView(R.id.ll_paper_apply_proname)
    LinearLayout llPaperApplyProname;
    @BindView(R.id.tv_paper_apply_practicetime)
    TextView tvPaperApplyPracticeTime;
    @BindView(R.id.tv_paper_apply_handtime)
    TextView tvPaperApplyHandtime;
    @BindView(R.id.tv_paper_device_amount)
    TextView tvPaperDeviceAmount;
    @BindView(R.id.tv_paper_device_num)
    TextView tvPaperDeviceNum;
    @BindView(R.id.ll_paper_device_statistis)
    LinearLayout llPaperDeviceStatistis;
    @BindView(R.id.ll_paper_type_device)
    LinearLayout llPaperTypeDevice;
    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;
    /**
     * The image group whose add button was tapped last; showFileUploaded appends uploaded paths to
     * it, so it has to be set before an upload result arrives.
     */
    GridImageAdapter photoAdapter;
    /**
     * Passed as the type argument of every uploadImage call made from takeSuccess.
     */
    int uploadType;



    /**
     * Shows deviceList in the device grid; it is created in initView and used by the remove
     * handler set in initListener, so it has to exist before initListener runs.
     */
    PaperPackDeviceAdapter deviceAdapter;
    /**
     * Devices entered by hand or preset for a 零星 type; this same list object is given to the
     * adapter and, when the left device option is checked, to requestVo on submit. It is cleared
     * on every business type pick.
     */
    List<PaperPackReqVo.DeviceListBean> deviceList = new ArrayList<>();
    /**
     * One request object reused across submit attempts: pickers set their ids on it as soon as a
     * choice is made, and submit overwrites the text fields, so any value not replaced keeps what
     * an earlier pick or attempt put there.
     */
    PaperPackReqVo requestVo = new PaperPackReqVo();

    /**
     * Dictionary lists replaced by showBaseReport according to their tag; each picker builds its
     * names from the same list it later indexes, so picker position n maps to entry n.
     */
    List<ReportBaseData.ValListBean> busyTypes = new ArrayList<>();
    List<ReportBaseData.ValListBean> busyFormats = new ArrayList<>();
    List<ReportBaseData.ValListBean> handOverConList = new ArrayList<>();
    List<ReportBaseData.ValListBean> projectAreas = new ArrayList<>();

    @BindView(R.id.tv_gover_qyxz)
    TextView tv_gover_qyxz;//单位类型
    @BindView(R.id.tv_gover_zjlx)
    TextView tv_gover_zjlx;//证件类型
    @BindView(R.id.et_government)
    EditText et_government;//政府项目
    @BindView(R.id.et_gover_number)
    EditText et_gover_number;//统一社会信用代码
    @BindView(R.id.ll_paper_gover)
    LinearLayout ll_paper_gover;
    @BindView(R.id.zwbhLayout)
    LinearLayout zwbhLayout;
    //证件类型 集合
    List<ReportBaseData.ValListBean> credentialTypes = new ArrayList<>();
    //单位类型 集合
    List<QyxzBean> companyTypes = new ArrayList<>();
    /**
     * Document requirements per business type, matched by val id in applyBusyData; it stays empty
     * until saveComment delivers it.
     */
    List<ReportBusyData> busyDataList = new ArrayList<>();
    /**
     * One pair per shown photo group, holding the group's adapter and its requirement; rebuilt by
     * showPhotoItems and walked on submit to validate and collect file paths.
     */
    ArrayList<Pair<GridImageAdapter, ReportBusyData.TypeDataListBean>> photoPairs = new ArrayList<>();

    //获取政府报装资格
    private boolean gasResourceEnabled = false;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_paper_pack_apply;
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "用气申请");
    }

    @Override
    public void initData() {
        super.initData();
        // All four requests are started here, and the handlers of their results do not rely on any
        // order between them: saveComment and checkGasResource both cope with the type being
        // picked before or after their reply.
        checkApplyStatus();
        checkGasResource();
        mPresenter.loadBaseData();
        mPresenter.loadBusyData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The right toolbar title opens the application record list.
        titleToolbar.setRightTitleClickListener(view -> {
            Intent intent = new Intent(this, PaperPackApplyRecordActivity.class);
            startActivity(intent);
        });
        rgpPaperApplyDevice.setOnCheckedChangeListener(this);
        // Tapping a device removes it at that position and recalculates the device count and flow
        // totals.
        deviceAdapter.setOnItemClickListener(position -> {
            deviceList.remove(position);
            deviceAdapter.notifyDataSetChanged();
            refreshDeviceTotals();
        });

        // UIUtils.setPoint is applied with 2 to the device time and reserved gas volume fields;
        // the volume field's callback reruns refreshDeviceTotals so the typed volume stays part of
        // the shown total.
        UIUtils.setPoint(etPaperApplyDevicetime, 2);
        UIUtils.setPoint(etPaperApplyGasVolume, 2, text -> refreshDeviceTotals());
    }

    @Override
    public void initView() {
        super.initView();
        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        deviceAdapter = new PaperPackDeviceAdapter(this, R.layout.item_paper_device, deviceList);
        gvPaperApplyDevice.setAdapter(deviceAdapter);
    }

    /**
     * The left option shows the device detail entry area and the right hides it; submit reads
     * rbtPaperApplyDeviceL directly rather than this visibility.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

        switch (checkId) {
            case R.id.rbt_paper_apply_device_l:
                llPaperTypeDeviceDetail.setVisibility(View.VISIBLE);
                break;
            case R.id.rbt_paper_apply_device_r:
                llPaperTypeDeviceDetail.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onSuccess() {
        // After a successful submit this screen is replaced by the record list.
        ToastBuilder.showShort("申请成功");
        startActivity(new Intent(this, PaperPackApplyRecordActivity.class));
        finish();

    }

    @Override
    public void onError(Exception e) {
    }

    @OnClick({R.id.btn_common_submit, R.id.tv_paper_apply_type, R.id.tv_paper_apply_practicetime,
            R.id.tv_paper_apply_handtime, R.id.btn_paper_apply_adddevice, R.id.tv_paper_apply_business, R.id.tv_paper_apply_delivery,
            R.id.tv_paper_apply_proaddress,R.id.tv_gover_zjlx,R.id.tv_gover_qyxz, R.id.tv_transfer_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // Nothing is written into requestVo until the agreement box is checked.
                if (!cboxTransferAgree.isChecked()) {
                    ToastBuilder.showWarnTip(this, "请阅读协议");
                    return;
                }
                // Fixed channel id sent with every submit from this screen.
                requestVo.setChannelFromId(31);
                requestVo.setClientName(etPaperApplyUsername.getText().toString());
                requestVo.setContactName(etPaperApplyLinkname.getText().toString());
                requestVo.setContactPhone(etPaperApplyLinkphone.getText().toString());
                requestVo.setProjectName(etPaperApplyProname.getText().toString());
                requestVo.setProjectAddr(etPaperApplyDetailaddress.getText().toString());
                requestVo.setOpenTime(tvPaperApplyPracticeTime.getText().toString());
                requestVo.setHandOverTime(tvPaperApplyHandtime.getText().toString());
                requestVo.setBuildProjectNo(et_government.getText().toString().trim());
                requestVo.setCreditCode(et_gover_number.getText().toString().trim());
                // House counts are converted with TransUtils.string2Int and sent whether or not
                // the 集体 section is visible.
                requestVo.setLayerHouses(TransUtils.string2Int(etPaperApplyNumhouse.getText().toString()));
                requestVo.setHighlayerHouses(TransUtils.string2Int(etPaperApplyHighnum.getText().toString()));
                requestVo.setVillaHouses(TransUtils.string2Int(etPaperApplyVillanum.getText().toString()));

                //用气设备
                if(llPaperTypeDevice.getVisibility() == View.VISIBLE){
                // With the device section visible (非居 or 零星 types) the flag is 1 for the left
                // option and 2 otherwise; left sends the device list and reserved volume, right
                // sends an empty list and empty volume. With it hidden only 2 is set, so
                // deviceList and reservedGasvol keep whatever an earlier attempt stored.
                requestVo.setGasDeviceAble(rbtPaperApplyDeviceL.isChecked() ? 1l : 2l);
                if (rbtPaperApplyDeviceL.isChecked()) {
                    requestVo.setDeviceList(deviceList);
                    requestVo.setReservedGasvol(etPaperApplyGasVolume.getText().toString());
                } else {
                    requestVo.setDeviceList(new ArrayList<>());
                    requestVo.setReservedGasvol("");
                }
                }else{
                    //没有选择用气设备的情况
                    requestVo.setGasDeviceAble(2l);
                }

                // The first required group with no image stops the submit with a warning naming
                // it; the fields above are already written, so requestVo keeps them for the next
                // attempt. Each image path in a group becomes one DataListBean carrying the
                // group's dataId, the path, the requirement id and fillAble.
                List<PaperPackReqVo.DataListBean> list = new ArrayList<>();
                for (Pair<GridImageAdapter, ReportBusyData.TypeDataListBean> pair : photoPairs) {
                    if (pair.second.getFillAble() == 1 && pair.first.getData().isEmpty()) {
                        ToastBuilder.showShortWarning("请上传" + pair.second.getDataChnName());
                        return;
                    }
                    for (Object filePath : pair.first.getData()) {
                        list.add(new PaperPackReqVo.DataListBean(pair.second.getDataId(), (String) filePath, pair.second.getId(), pair.second.getFillAble()));
                    }
                }
                requestVo.setDataList(list);
                // The resource flag goes to the presenter along with the request.
                mPresenter.submitPaperPack(requestVo,gasResourceEnabled);


                break;
            case R.id.tv_paper_apply_type:
                showBusyTypePicker(false);
                break;
            case R.id.tv_paper_apply_practicetime:
                // Both date pickers store the date as year-month-day text, which submit later
                // sends unchanged as the open and hand-over times.
                UIUtils.showTimePicker(this, (date, v) -> {
                    tvPaperApplyPracticeTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                });
                break;
            case R.id.tv_paper_apply_handtime:
                UIUtils.showTimePicker(this, (date, v) -> {
                    tvPaperApplyHandtime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                });
                break;
            case R.id.btn_paper_apply_adddevice:
                // A device is added only when name, time and number are all filled; afterwards the
                // inputs are cleared for the next entry and the totals recomputed.
                if (TextUtils.isEmpty(etPaperApplyDevicename.getText())
                        || TextUtils.isEmpty(etPaperApplyDevicetime.getText())
                        || TextUtils.isEmpty(etPaperApplyDevicenum.getText())) {
                    ToastBuilder.showShortWarning("请补全设备资料");
                } else {
                    deviceList.add(new PaperPackReqVo.DeviceListBean(etPaperApplyDevicename.getText().toString(),
                            etPaperApplyDevicetime.getText().toString(),
                            etPaperApplyDevicenum.getText().toString()));
                    deviceAdapter.notifyDataSetChanged();
                    refreshDeviceTotals();

                    etPaperApplyDevicename.setText("");
                    etPaperApplyDevicetime.setText("");
                    etPaperApplyDevicenum.setText("");
                }
                break;
            case R.id.tv_paper_apply_business:
                // The format, delivery condition and project area pickers work alike: warn if the
                // dictionary list has not arrived, list its dicName values, and on pick show the
                // name and store that entry's id in requestVo.
                if (busyFormats.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> busyNames = new ArrayList<>();
                for (ReportBaseData.ValListBean vals : busyFormats) {
                    busyNames.add(vals.getDicName());
                }
                UIUtils.showOptions1Picker(this, busyNames,
                        (options1, option2, options3, v) -> {
                            //返回的分别是三个级别的选中位置
                            tvPaperApplyBusiness.setText(busyFormats.get(options1).getDicName());
                            requestVo.setBusyFormatId(busyFormats.get(options1).getId());
                        });
                break;
            case R.id.tv_paper_apply_delivery:
                if (handOverConList.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> deliveryNames = new ArrayList<>();
                for (ReportBaseData.ValListBean vals : handOverConList) {
                    deliveryNames.add(vals.getDicName());
                }
                UIUtils.showOptions1Picker(this, deliveryNames,
                        (options1, option2, options3, v) -> {
                            tvPaperApplyDelivery.setText(handOverConList.get(options1).getDicName());
                            requestVo.setHandOverConId(handOverConList.get(options1).getId());
                        });
                break;
            case R.id.tv_paper_apply_proaddress:
                if (projectAreas.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> projectNames = new ArrayList<>();
                for (ReportBaseData.ValListBean vals : projectAreas) {
                    projectNames.add(vals.getDicName());
                }
                UIUtils.showOptions1Picker(this, projectNames,
                        (options1, option2, options3, v) -> {
                            tvPaperApplyProaddress.setText(projectAreas.get(options1).getDicName());
                            requestVo.setProjectAreaId(projectAreas.get(options1).getId());
                        });
                break;
            case R.id.tv_gover_qyxz:
                // companyTypes is filled only by loadCompanyTypes, which runs once the gas
                // resource is found, so without it this picker just warns; the chosen id is stored
                // as text in unitType.
                if (companyTypes.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> qyxzs = new ArrayList<>();
                for (QyxzBean vals : companyTypes) {
                    qyxzs.add(vals.getCustomType());
                }
                UIUtils.showOptions1Picker(this, qyxzs,
                        (options1, option2, options3, v) -> {
                            tv_gover_qyxz.setText(companyTypes.get(options1).getCustomType());
                            requestVo.setUnitType(companyTypes.get(options1).getId() + "");
                        });
                break;
            case R.id.tv_gover_zjlx:
                // Credential types come from the report_company_ids_type tag; the chosen id is
                // stored as text in creditCodeType.
                if (credentialTypes.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> isnames = new ArrayList<>();
                for (ReportBaseData.ValListBean vals : credentialTypes) {
                    isnames.add(vals.getDicName());
                }
                UIUtils.showOptions1Picker(this, isnames,
                        (options1, option2, options3, v) -> {
                            tv_gover_zjlx.setText(credentialTypes.get(options1).getDicName());
                            requestVo.setCreditCodeType(credentialTypes.get(options1).getId() + "");
                        });
                break;
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String tip) {
        showLoading(tip);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Joins the compressed paths with commas and drops the trailing one, so images at a and b
        // give "a,b" and one upload call carries both; with no images the text is empty and
        // nothing is uploaded.
        runOnUiThread(() -> {
            StringBuilder preFilePath = new StringBuilder();
            for (TImage tImage : result.getImages()) {
                preFilePath.append(tImage.getCompressPath());
                preFilePath.append(",");
            }
            if (!TextUtils.isEmpty(preFilePath)) {
                preFilePath.deleteCharAt(preFilePath.length() - 1);
                mPresenter.uploadImage(preFilePath.toString(), uploadType);
            }
        });
    }




    /**
     * Picking a type sets its id and name on requestVo, reshapes the form, remembers the id and
     * builds the photo groups. With justPick true, cancelling closes the activity; both shown
     * calls pass false, so cancel only closes the picker.
     */
    private void showBusyTypePicker(boolean justPick) {
        if (busyTypes.isEmpty()) {
            ToastBuilder.showShortWarning("未获取到数据");
            return;
        }

        List<String> busyNames = new ArrayList<>();
        for (ReportBaseData.ValListBean vals : busyTypes) {
            busyNames.add(vals.getDicName());
        }

        OptionsPickerBuilder optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvPaperApplyType.setText(busyTypes.get(options1).getDicName());
            requestVo.setBusyTypeId(busyTypes.get(options1).getId());
            requestVo.setBusyTypeName(busyTypes.get(options1).getDicName());
            updateFormByBusyType(busyTypes.get(options1).getId(), busyTypes.get(options1).getDicName());

            // Takes the busy data whose val id equals the chosen type. If busyDataList has not
            // arrived yet, the groups are built when it arrives; if nothing matches, none are shown.
            pickedBusyTypeId = busyTypes.get(options1).getId();
            applyBusyData(pickedBusyTypeId);
        });
        optionsPickerView.setSubmitColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        optionsPickerView.setCancelColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        optionsPickerView.setTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        optionsPickerView.setTitleText("业务类型");
        optionsPickerView.addOnCancelClickListener(v -> {
            if (justPick) {
                finish();
            }
        });
        OptionsPickerView pvOptions = optionsPickerView.build();
        pvOptions.setPicker(busyNames);
        pvOptions.show();
    }

    @Override
    public void showBaseReport(List<ReportBaseData> list) {
        // Groups are routed by their type tag and each list is replaced, not merged. The first
        // null entry, type or tag ends the loop, so groups after it in that response are not read.
        // Receiving busy_type opens the type picker at once.
        for (ReportBaseData baseData : list) {
            if (baseData == null || baseData.getType() == null || baseData.getType().getDicTypeTag() == null) {
                break;
            }
            String tag = baseData.getType().getDicTypeTag();
            if (tag.equals("busy_type")) {
                busyTypes = baseData.getValList();
                showBusyTypePicker(false);
            } else if (tag.equals("busy_format")) {
                busyFormats = baseData.getValList();
            } else if (tag.equals("hand_over_con")) {
                handOverConList = baseData.getValList();
            } else if (tag.equals("project_area")) {
                projectAreas = baseData.getValList();
            } else if (tag.equals("gas_type")) {
                baseData.getValList();
            } else if (tag.equals("report_company_ids_type")) {
                credentialTypes = baseData.getValList();
            }
        }
    }

    @Override
    public void showPaperPack(PaperPackReqVo vo) {

    }

    /**
     * A non-empty list opens the record screen on top of this one without closing it.
     */
    @Override
    public void showPaperPackList(List<PaperPackReqVo> list) {
        if(list != null && !list.isEmpty()){
            startActivity(new Intent(this,PaperPackApplyRecordActivity.class));
        }

    }

    /**
     * Sections are chosen by the prefix of the type name, not by its id. 非居 shows the jy section
     * and the device section; 零星 shows the device section but hides project name and gas volume;
     * 集体 shows the house counts. The government section needs both 非居 and gasResourceEnabled and
     * is decided here and again when the resource check finishes.
     */
    private void updateFormByBusyType(int id, String dicName) {
        // Every section is re-decided on each pick, so switching types hides the sections shown
        // for the previous type.
        llPaperTypeJy.setVisibility(dicName.startsWith("非居") ? View.VISIBLE : View.GONE);
        ll_paper_gover.setVisibility(dicName.startsWith("非居") && gasResourceEnabled ? View.VISIBLE : View.GONE);
        llPaperTypeDevice.setVisibility(dicName.startsWith("非居") || dicName.startsWith("零星") ? View.VISIBLE : View.GONE);
        llPaperTypeHouse.setVisibility(dicName.startsWith("集体") ? View.VISIBLE : View.GONE);
        llPaperApplyProname.setVisibility(dicName.startsWith("零星") ? View.GONE : View.VISIBLE);
        llPaperApplyGasVolume.setVisibility(dicName.startsWith("零星") ? View.GONE : View.VISIBLE);
        // Device entries are discarded on each pick; a 零星 type starts with two preset devices and
        // an empty typed gas volume, and then the grid and totals are refreshed.
        deviceList.clear();
        if (dicName.startsWith("零星")) {
            deviceList.add(new PaperPackReqVo.DeviceListBean("家用灶", "1", "1"));
            deviceList.add(new PaperPackReqVo.DeviceListBean("热水器", "1.5", "1"));
            etPaperApplyGasVolume.setText("");
        }
        deviceAdapter.notifyDataSetChanged();
        refreshDeviceTotals();
    }

    ReportBusyData selectedBusyData;
    private Integer pickedBusyTypeId;

    /**
     * Scans every entry without stopping, so if several share the id the last one wins; no match,
     * including busy data that has not arrived, leaves no photo groups.
     */
    private void applyBusyData(int typeId) {
        selectedBusyData = null;
        for (ReportBusyData data : busyDataList) {
            if (typeId == data.getVal().getId()) {
                selectedBusyData = data;
            }
        }
        if (ObjectUtils.isNotEmpty(selectedBusyData)) {
            showPhotoItems(selectedBusyData.getTypeDataList());
        } else {
            showPhotoItems(new ArrayList<ReportBusyData.TypeDataListBean>());
        }
    }

    /**
     * Old group views and pairs are discarded, so images chosen under the previous type are lost.
     * Each requirement gets its own inflated row in a four-column grid, preloaded with its dataUrl
     * values, with (必填) appended when fillAble is 1 and the explain link shown only when a fill
     * note exists.
     */
    private void showPhotoItems(List<ReportBusyData.TypeDataListBean> typeDataList) {
        llPaperApplyPhoto.removeAllViews();
        photoPairs.clear();
        for (ReportBusyData.TypeDataListBean typeData : typeDataList) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);
            NestRecyclerView rvPaperImages = itemView.findViewById(R.id.rv_item_image);
            TextView itemExplain = itemView.findViewById(R.id.tv_item_explain);
            itemExplain.setVisibility(ObjectUtils.isEmpty(typeData.getFillNote()) ? View.GONE : View.VISIBLE);
            TextView itemTitle = itemView.findViewById(R.id.tv_item_title);
            String title = typeData.getDataName();
            if (typeData.getFillAble() == 1) {
                title += "(必填)";
            }
            itemTitle.setText(title);
            //填充数据
            ArrayList<Object> itemDatas = new ArrayList<>();
            for (ReportBusyData.DataItemListBean datas : typeData.getDataItemList()) {
                itemDatas.add(datas.getDataUrl());
            }
            GridImageAdapter adapter = new GridImageAdapter(this, rvPaperImages, itemDatas);
            adapter.setTypeName(typeData.getDataChnName());
            // Marks this group as the upload target before opening the photo dialog, and asks only
            // for the remaining room, e.g. a maximum of 9 with 3 images allows 6.
            adapter.setAddListener(() -> {
                photoAdapter = adapter;
                showPhotoDialog(adapter.getMaxCount() - adapter.getData().size());
            });
            rvPaperImages.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            rvPaperImages.setAdapter(adapter);
            itemExplain.setOnClickListener(view -> {
                mPresenter.showDescription(this, typeData.getFillNote());
            });
            photoPairs.add(new Pair<>(adapter, typeData));
            llPaperApplyPhoto.addView(itemView);
        }
    }

    @Override
    public void showFileUploaded(BaseFileModel model, int type) {
        ArrayList<Object> original = photoAdapter.getData();
        for (String item : model.getData()) {
            original.add(item);
        }
        photoAdapter.setData(original);
    }

    @Override
    public void saveComment(List<ReportBusyData> list) {
        busyDataList = list;
        if (pickedBusyTypeId != null) {
            applyBusyData(pickedBusyTypeId);
        }
    }

    /**
     * A non-empty resource list sets the flag, loads company types, shows zwbhLayout and
     * re-decides ll_paper_gover from the type text already shown, since a type may have been
     * picked before this reply. An empty list or an error leaves the flag false.
     */
    private void checkGasResource() {
        ResourceDomain params = new ResourceDomain();
        params.setResCode("FUNC_report-gas");
        params.setHasFromDomain(false);
        ApiClient.getDefaultApi().getResources(params)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<ResourceModel>>>() {
                    @Override
                    public void onResult(BaseModel<List<ResourceModel>> response) {
                        if (response.getObj() != null && response.getObj().size() > 0) {
                            gasResourceEnabled = true;
                            loadCompanyTypes();
                            zwbhLayout.setVisibility(View.VISIBLE);
                            ll_paper_gover.setVisibility(tvPaperApplyType.getText().toString().startsWith("非居") ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * A true result means an application exists, so the form is replaced by the record list;
     * errors only print the stack trace and leave the form open.
     */
    private void checkApplyStatus() {
        ApiClient.getInstance().create(MixcodeApi.class)
                .checkHasApply()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        responeThrowable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel response) {
                        if (response.getObj() != null && (boolean)response.getObj()) {
                            startActivity(new Intent(PaperPackApplyActivity.this, PaperPackApplyRecordActivity.class));
                            finish();
                        }
                    }
                });
    }

    /**
     * companyTypes is replaced only when the reply carries a list; after an error it stays empty
     * and the unit type picker warns.
     */
    private void loadCompanyTypes() {
        ApiClient.getInstance().create(MixcodeApi.class)
                .getCompanyTypes()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<QyxzBean>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        responeThrowable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<List<QyxzBean>> response) {
                        if (response.getObj() != null) {
                            companyTypes = response.getObj();
                        }
                    }
                });
    }

    /**
     * The count adds each device's reserved gas volume parsed as an int, and the flow adds
     * reserved gas volume times hour use, plus the typed gas volume. With parsed values 2 and 3
     * for reserved volume, 1.5 and 1 for hour use, and 0.5 typed, it shows 5台 and 6.5m³/h,
     * formatted by TransUtils.formatDouble.
     */
    private void refreshDeviceTotals(){
        int devicenum = 0;
        float volnum = 0f;
        for(PaperPackReqVo.DeviceListBean deviceBean: deviceList){
            devicenum += TransUtils.string2Int(deviceBean.getReservedGasvol());
            volnum += TransUtils.string2double(deviceBean.getReservedGasvol()) * TransUtils.string2double(deviceBean.getHourUseup());
        }
        if(!TextUtils.isEmpty(etPaperApplyGasVolume.getText())){
            volnum += Float.parseFloat(etPaperApplyGasVolume.getText().toString());
        }
        tvPaperDeviceNum.setText(devicenum + "台");
        tvPaperDeviceAmount.setText(TransUtils.formatDouble(volnum) + "m³/h");
    }

}
