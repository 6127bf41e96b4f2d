/*
 * Loads an existing report by id, shows its fields in an editable form, and lets the user change
 * dictionary choices, dates, house counts, gas devices and per-type photos before sending the
 * record back through the presenter. initData starts three requests: the dictionary lists (handled
 * by showBaseReport), the report itself (handled by showPaperPack) and a resource check that
 * reveals the unit-type block and sets gasReportEnabled. The loaded PaperPackReqVo in reqVo is the
 * shared record: picker callbacks write ids into it directly, and the submit button copies the
 * text fields into it before calling submitPaperPack. Photo sections are rebuilt from the report's
 * data types, each paired with its own GridImageAdapter, and uploaded images land in whichever
 * adapter last asked for photos.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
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
 * Implements PaperPackView so the presenter can push loaded data, upload results and progress back
 * here, and listens to the device radio group to show or hide the device detail block.
 */
public class PaperPackSupplyActivity extends BasePhotoActivity<ReportPresenter> implements PaperPackView, RadioGroup.OnCheckedChangeListener {//补充资料


    @BindView(R.id.ll_paper_type_jy)
    LinearLayout llPaperTypeJy;
    @BindView(R.id.ll_paper_type_device)
    LinearLayout llPaperTypeDevice;
    @BindView(R.id.ll_paper_type_house)
    LinearLayout llPaperTypeHouse;
    @BindView(R.id.ll_paper_device_statistis)
    LinearLayout llPaperDeviceStatistis;
    @BindView(R.id.stv_paper_type)
    SuperTextView stvPaperType;
    @BindView(R.id.tv_paper_apply_proaddress)
    TextView tvPaperApplyProaddress;
    @BindView(R.id.tv_paper_apply_business)
    TextView tvPaperApplyBusiness;
    @BindView(R.id.tv_paper_apply_delivery)
    TextView tvPaperApplyDelivery;
    @BindView(R.id.et_paper_apply_username)
    EditText etPaperApplyUsername;
    @BindView(R.id.et_paper_apply_linkname)
    EditText etPaperApplyLinkname;
    @BindView(R.id.et_paper_apply_linkphone)
    EditText etPaperApplyLinkphone;
    @BindView(R.id.et_paper_apply_proname)
    EditText etPaperApplyProname;
    @BindView(R.id.et_paper_apply_detailaddress)
    EditText etPaperApplyDetailaddress;
    @BindView(R.id.tv_paper_apply_practicetime)
    TextView tvPaperApplyPracticetime;
    @BindView(R.id.tv_paper_apply_handtime)
    TextView tvPaperApplyHandtime;
    @BindView(R.id.et_paper_apply_gas_volume)
    EditText etPaperApplyGasVolume;
    @BindView(R.id.et_paper_apply_numhouse)
    EditText etPaperApplyNumhouse;
    @BindView(R.id.et_paper_apply_highnum)
    EditText etPaperApplyHighnum;
    @BindView(R.id.et_paper_apply_villanum)
    EditText etPaperApplyVillanum;
    @BindView(R.id.rgp_paper_apply_device)
    RadioGroup rgpPaperApplyDevice;
    @BindView(R.id.ll_paper_type_device_detail)
    LinearLayout llPaperTypeDeviceDetail;
    @BindView(R.id.et_paper_apply_devicename)
    EditText etPaperApplyDevicename;
    @BindView(R.id.et_paper_apply_devicetime)
    EditText etPaperApplyDevicetime;
    @BindView(R.id.et_paper_apply_devicenum)
    EditText etPaperApplyDevicenum;
    @BindView(R.id.gv_paper_apply_device)
    NestGridView gvPaperApplyDevice;
    @BindView(R.id.btn_paper_apply_adddevice)
    Button btnPaperApplyAdddevice;
    @BindView(R.id.tv_paper_device_num)
    TextView tvPaperDeviceNum;
    @BindView(R.id.tv_paper_device_amount)
    TextView tvPaperDeviceAmount;
    @BindView(R.id.rbt_paper_apply_device_l)
    RadioButton rbtPaperApplyDeviceL;
    @BindView(R.id.rbt_paper_apply_device_r)
    RadioButton rbtPaperApplyDeviceR;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    /**
     * Report being edited; it stays null until showPaperPack receives a non-empty record, and
     * every picker callback and the submit button write into it.
     */
    PaperPackReqVo reqVo;
    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;
    @BindView(R.id.ll_paper_apply_gas_volume)
    LinearLayout llPaperApplyGasVolume;
    @BindView(R.id.ll_paper_apply_proname)
    LinearLayout llPaperApplyProname;
    @BindView(R.id.ll_paper_apply_device)
    LinearLayout llPaperApplyDevice;
    /**
     * Built in initView over the initial empty deviceList; showPaperPack later hands it the
     * report's own device list.
     */
    PaperPackDeviceAdapter deviceAdapter;

    /**
     * 执照证件号
     */
    @BindView(R.id.et_gover_number)
    EditText et_gover_number;
    @BindView(R.id.zwbhLayout)
    LinearLayout zwbhLayout;
    @BindView(R.id.et_government)
    TextView et_government;
    /**
     * 证照类型
     */
    @BindView(R.id.tv_gover_zjlx)
    TextView tv_gover_zjlx;
    /**
     * 单位性质
     */
    @BindView(R.id.tv_gover_qyxz)
    TextView tv_gover_qyxz;
    @BindView(R.id.ll_paper_gover)
    LinearLayout ll_paper_gover;

    /**
     * Template picked in saveComment whose val id matches busyTypeId; its data types fill the gaps
     * in the report's photo sections.
     */
    ReportBusyData busyData;
    /**
     * Read from the launching intent, -1 when absent; only saveComment uses it, while block
     * visibility follows the loaded report's own busy type id.
     */
    private int busyTypeId;
    private int reportId;

    /**
     * Adapter whose add button was tapped last; showFileUploaded appends uploaded URLs to it, so
     * one upload batch goes to that single section.
     */
    GridImageAdapter photoAdapter;


    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    /**
     * Dictionary lists filled by showBaseReport; they start empty so a picker opened before the
     * data arrives warns instead of showing nothing.
     */
    List<ReportBaseData.ValListBean> stateList = new ArrayList<>();
    List<ReportBaseData.ValListBean> busyFormatList = new ArrayList<>();
    List<ReportBaseData.ValListBean> handOverList = new ArrayList<>();
    List<ReportBaseData.ValListBean> projectAreaList = new ArrayList<>();
    List<ReportBaseData.ValListBean> gasTypeList = new ArrayList<>();
    List<ReportBaseData.ValListBean> credentialTypeList = new ArrayList<>();
    /**
     * Filled by a separate request that is only made after the resource check returns entries.
     */
    List<QyxzBean> unitTypeList = new ArrayList<>();
    /**
     * Devices currently listed and counted; replaced by the report's list in showPaperPack, then
     * grown by the add button and shrunk by item clicks.
     */
    List<PaperPackReqVo.DeviceListBean> deviceList = new ArrayList<>();
    /**
     * One pair per photo section in display order, linking the section's adapter to its data type;
     * submit walks it to check required sections and to build the upload entries.
     */
    ArrayList<Pair<GridImageAdapter, ReportBusyData.TypeDataListBean>> photoPairs = new ArrayList<>();

    @Override
    public void showPaperPackList(List<PaperPackReqVo> reqVos) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_paper_pack_supply;
    }

    @Override
    public void showPaperPack(PaperPackReqVo reqVo) {
        // An empty result only warns; the form stays blank and reqVo stays null.
        if (ObjectUtils.isEmpty(reqVo)) {
            ToastBuilder.showShortWarning("获取信息失败");
            return;
        }
        // Copies the record id into reportId so the record submitted later carries it.
        reqVo.setReportId(reqVo.getId());
        reqVo.setId(reqVo.getId());
        this.reqVo = reqVo;
        // Runs before the fields are filled so the right blocks are visible; it keys on the
        // record's busy type id, not on the intent extra.
        updateTypeVisibility(this.reqVo.getBusyTypeId());

        stvPaperType.setRightString(reqVo.getBusyTypeName());
        tvPaperApplyProaddress.setText(reqVo.getProjectAreaName());
        tvPaperApplyBusiness.setText(reqVo.getBusyFormatName());
        tvPaperApplyDelivery.setText(reqVo.getHandOverConName());

        et_government.setText(reqVo.getBuildProjectNo());
        tv_gover_zjlx.setText(reqVo.getCreditCodeTypeName());
        et_gover_number.setText(reqVo.getCreditCode());
        tv_gover_qyxz.setText(reqVo.getUnitTypeName());

        etPaperApplyUsername.setText(reqVo.getClientName());
        etPaperApplyLinkname.setText(reqVo.getContactName());
        etPaperApplyLinkphone.setText(reqVo.getContactPhone());
        etPaperApplyProname.setText(reqVo.getProjectName());
        etPaperApplyDetailaddress.setText(reqVo.getProjectAddr());
        tvPaperApplyPracticetime.setText(reqVo.getOpenTime());
        tvPaperApplyHandtime.setText(reqVo.getHandOverTime());
        etPaperApplyGasVolume.setText(reqVo.getReservedGasvol());
        // Appending "" turns the numeric counts into text, so a count of 0 shows as "0".
        etPaperApplyNumhouse.setText(reqVo.getLayerHouses() + "");
        etPaperApplyHighnum.setText(reqVo.getHighlayerHouses() + "");
        etPaperApplyVillanum.setText(reqVo.getVillaHouses() + "");
        // Only 1 selects the left (occupied) button; any other value selects the right one.
        // Checking a button fires onCheckedChanged once the listener is registered, which shows or
        // hides the device detail block.
        if (reqVo.getGasDeviceAble() == 1L) {
            rbtPaperApplyDeviceL.setChecked(true);
        } else {
            rbtPaperApplyDeviceR.setChecked(true);
        }
        // deviceList now refers to the report's list, so later adds and removes act on it and
        // submit sends it back.
        deviceList = reqVo.getDeviceList();
        deviceAdapter.setDeviceListBeans(deviceList);
        refreshDeviceTotals();
        // Builds sections from the report's own data types; saveComment later appends the
        // template's missing types and rebuilds them.
        addPhotoSections(reqVo.getDataDetailList());
    }

    /**
     * Inflates one block per data type, each with a title, an optional note link and a four-column
     * image grid, and records each adapter with its type in photoPairs.
     */
    private void addPhotoSections(List<ReportBusyData.TypeDataListBean> typeDataList) {
        // Clearing both the container and the pairs first lets this run again (showPaperPack, then
        // saveComment) without doubling sections or leaving stale pairs behind.
        llPaperApplyPhoto.removeAllViews();
        photoPairs.clear();
        for (ReportBusyData.TypeDataListBean typeDataListBean : typeDataList) {
            final View view = LayoutInflater.from(PaperPackSupplyActivity.this).inflate(R.layout.item_paper_image, null);
            NestRecyclerView recyclerView = view.findViewById(R.id.rv_item_image);
            TextView explain = view.findViewById(R.id.tv_item_explain);
            explain.setVisibility(ObjectUtils.isEmpty(typeDataListBean.getFillNote()) ? View.GONE : View.VISIBLE);
            TextView title = view.findViewById(R.id.tv_item_title);
            title.setText(typeDataListBean.getDataName());

            // Only items with a non-empty URL become images; blank items are dropped here and so
            // are also absent from the submitted data list.
            ArrayList<Object> objects = new ArrayList<>();
            for (ReportBusyData.DataItemListBean datum : typeDataListBean.getDataItemList()) {
                if (!TextUtils.isEmpty(datum.getDataUrl())) {
                    objects.add(datum.getDataUrl());
                }
            }
            GridImageAdapter imageAdapter = new GridImageAdapter(PaperPackSupplyActivity.this, recyclerView, objects);
            // The first item's state decides for the whole section: state 1 makes it view-only,
            // any other state or an empty item list keeps it editable.
            if (!typeDataListBean.getDataItemList().isEmpty() && typeDataListBean.getDataItemList().get(0).getState() == 1) {
                imageAdapter.setOnlySee(true);
            }
            imageAdapter.setTypeName(typeDataListBean.getDataName());
            // Stores this adapter as the upload target, then asks for as many photos as still fit,
            // e.g. a maximum of 9 with 4 present allows 5 more.
            imageAdapter.setAddListener(() -> {
                photoAdapter = imageAdapter;
                showPhotoDialog(imageAdapter.getMaxCount() - imageAdapter.getData().size());
            });
            //添加数据
            recyclerView.setLayoutManager(new GridLayoutManager(PaperPackSupplyActivity.this, 4, GridLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(imageAdapter);

            // The note link is hidden when fillNote is empty; when shown, tapping it displays the
            // note through the presenter.
            explain.setOnClickListener(v -> {
                mPresenter.showDescription(PaperPackSupplyActivity.this, typeDataListBean.getFillNote());
            });

            photoPairs.add(new Pair<>(imageAdapter, typeDataListBean));
            //添加视图
            llPaperApplyPhoto.addView(view);
        }
    }

    /**
     * Type 1 shows the business and licence blocks, types 1 and 2 the device block, type 3 the
     * house block; type 2 alone hides project name and reserved gas volume. Any other id, such as
     * -1, hides the first four blocks and leaves name and volume visible.
     */
    private void updateTypeVisibility(int busyTypeId) {
        //经营
        llPaperTypeJy.setVisibility(busyTypeId == 1 ? View.VISIBLE : View.GONE);
        ll_paper_gover.setVisibility(busyTypeId == 1 ? View.VISIBLE : View.GONE);
        //设备
        llPaperTypeDevice.setVisibility(busyTypeId == 1 || busyTypeId == 2 ? View.VISIBLE : View.GONE);
        //房屋
        llPaperTypeHouse.setVisibility(busyTypeId == 3 ? View.VISIBLE : View.GONE);
        //零星
        llPaperApplyProname.setVisibility(busyTypeId == 2 ? View.GONE : View.VISIBLE);
        llPaperApplyGasVolume.setVisibility(busyTypeId == 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * Set only when the resource check returns entries, then passed along with every submit.
     */
    private boolean gasReportEnabled = false;

    /**
     * Asks the server for the "FUNC_report-gas" resource; a non-empty result switches on
     * gasReportEnabled, fetches unit types and shows zwbhLayout.
     */
    private void checkGasReportResource() {//判断有没有权限
        ResourceDomain resourceDomain = new ResourceDomain();
        resourceDomain.setResCode("FUNC_report-gas");
        resourceDomain.setHasFromDomain(false);
        ApiClient.getApiService().getResources(resourceDomain).compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<ResourceModel>>>() {
                    @Override
                    public void onResult(BaseModel<List<ResourceModel>> model) {
                        if (model.getObj() != null && model.getObj().size() > 0) {
                            gasReportEnabled = true;
                            loadUnitTypes();
                            zwbhLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    // Failures are ignored: the flag stays false, unit types are never loaded, and
                    // the unit picker then warns that no data was received.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });

    }

    private void loadUnitTypes() {
        ApiClient.getHttpClient().create(MixcodeApi.class)
                .getCompanyTypes()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<QyxzBean>>>() {
                    @Override
                    public void onResult(BaseModel<List<QyxzBean>> model) {
                        // A null payload keeps the earlier list, which is empty unless a previous
                        // load succeeded.
                        if (model.getObj() != null) {
                            unitTypeList = model.getObj();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Count sums each device's reservedGasvol read as an int; load sums reservedGasvol times
     * hourUseup, plus the form's gas volume unless the busy type name starts with "零星". Example:
     * devices with ("2", "1.5") and ("3", "2") give 5 台 and 2*1.5+3*2 = 9; a form volume of 4
     * raises that to 13 m³/h.
     */
    private void refreshDeviceTotals() {
        int deviceNum = 0;
        float gasVolume = 0;
        for (PaperPackReqVo.DeviceListBean deviceListBean : deviceList) {
            deviceNum += TransUtils.string2Int(deviceListBean.getReservedGasvol());
            gasVolume += TransUtils.string2double(deviceListBean.getReservedGasvol()) * TransUtils.string2double(deviceListBean.getHourUseup());
        }
        // reqVo is checked because the gas volume text callback can fire before the report has
        // loaded.
        if (reqVo != null && !TextUtils.isEmpty(etPaperApplyGasVolume.getText()) && !reqVo.getBusyTypeName().startsWith("零星")) {
            gasVolume += Float.parseFloat(etPaperApplyGasVolume.getText().toString());
        }

        // Both totals are display only; submit does not read these views.
        tvPaperDeviceNum.setText(deviceNum + "台");
        tvPaperDeviceAmount.setText(TransUtils.formatDouble(gasVolume) + "m³/h");
    }

    @Override
    public void showBaseReport(List<ReportBaseData> reportBases) {
        //解析busyFormatList,handOverList,projectAreaList,gasTypeList
        for (ReportBaseData reportBase : reportBases) {
            // Tags not listed here are ignored; if a tag repeats, the later list replaces the
            // earlier one.
            String dicTypeTag = reportBase.getType().getDicTypeTag();
            if (dicTypeTag.equals("busy_type")) {//业务类型
                stateList = reportBase.getValList();
            } else if (dicTypeTag.equals("busy_format")) {//经营业态
                busyFormatList = reportBase.getValList();
            } else if (dicTypeTag.equals("hand_over_con")) {//交付条件
                handOverList = reportBase.getValList();
            } else if (dicTypeTag.equals("project_area")) {//项目区域
                projectAreaList = reportBase.getValList();
            } else if (dicTypeTag.equals("gas_type")) {//用气类别
                gasTypeList = reportBase.getValList();
            } else if (dicTypeTag.equals("report_company_ids_type")) {//证件类型
                credentialTypeList = reportBase.getValList();
            }

        }
    }

    /**
     * Only hides the loading view; no message is shown from here.
     */
    @Override
    public void onError(Exception e) {
        dismissLoading();
    }

    /**
     * RESULT_OK tells the caller the record was saved before this screen closes.
     */
    @Override
    public void onSuccess() {
        ToastBuilder.showShort("提交成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String title) {
        showLoading(title);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Joins the compressed paths with commas and drops the trailing one, so images a and b
        // give "a,b"; when no image arrives the builder stays empty and nothing is uploaded. The
        // work is posted to the UI thread.
        runOnUiThread(() -> {
            StringBuilder stringBuilder = new StringBuilder();
            for (TImage image : result.getImages()) {
                stringBuilder.append(image.getCompressPath());
                stringBuilder.append(",");
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                mPresenter.uploadImage(stringBuilder.toString(), 0);
            }
        });
    }

    /**
     * Depends on reqVo from showPaperPack. Picks the template whose val id equals busyTypeId, the
     * last match winning, then appends its data types whose dataId the report lacks and rebuilds
     * the sections. Example: report ids 3 and 5 with template ids 3, 5, 7 append type 7, so three
     * sections show.
     */
    @Override
    public void saveComment(List<ReportBusyData> reportBusyDataList) {
        for (ReportBusyData datum : reportBusyDataList) {
            if (busyTypeId == datum.getVal().getId()) {
                busyData = datum;
            }
        }
        List<Integer> ids = new ArrayList<>();
        for (ReportBusyData.TypeDataListBean typeDataListBean : reqVo.getDataDetailList()) {
            ids.add(typeDataListBean.getDataId());
        }
        for (ReportBusyData.TypeDataListBean typeDataListBean : busyData.getTypeDataList()) {
            if (!ids.contains(typeDataListBean.getDataId())) {
                reqVo.getDataDetailList().add(typeDataListBean);
            }
        }
        addPhotoSections(reqVo.getDataDetailList());
    }

    /**
     * Appends each returned URL to the current target adapter and resets its data, so new images
     * follow the existing ones in that section.
     */
    @Override
    public void showFileUploaded(BaseFileModel baseFileModel, int isQrcode) {
        ArrayList<Object> datas = photoAdapter.getData();
        for (String datum : baseFileModel.getData()) {
            datas.add(datum);
        }
        photoAdapter.setData(datas);
    }

    /**
     * A device item click deletes that device, refreshes the grid and recomputes totals; edits to
     * the gas volume field also recompute totals through the callback.
     */
    @Override
    public void initListener() {
        super.initListener();
        rgpPaperApplyDevice.setOnCheckedChangeListener(this);
        deviceAdapter.setOnItemClickListener(position -> {
            deviceList.remove(position);
            deviceAdapter.notifyDataSetChanged();
            refreshDeviceTotals();
        });
        UIUtils.setPoint(etPaperApplyDevicetime, 2);
        UIUtils.setPoint(etPaperApplyGasVolume, 2, s -> refreshDeviceTotals());
    }

    /**
     * deviceAdapter is created here because showPaperPack and initListener both use it.
     */
    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("确认保存");
        deviceAdapter = new PaperPackDeviceAdapter(this, R.layout.item_paper_device, deviceList);
        gvPaperApplyDevice.setAdapter(deviceAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras fall back to -1; reportId selects the record to load and busyTypeId the
        // template used in saveComment.
        reportId = getIntent().getIntExtra("reportId", -1);
        busyTypeId = getIntent().getIntExtra("busyTypeId", -1);
        mPresenter.loadBaseData();
        mPresenter.loadPaperPack(reportId);
        checkGasReportResource();
    }

    /**
     * Left means occupied and reveals the device entry fields; right hides them. Submit reads the
     * same buttons to decide what device data to send.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbt_paper_apply_device_l://已入住
                llPaperTypeDeviceDetail.setVisibility(View.VISIBLE);
                break;
            case R.id.rbt_paper_apply_device_r://未入住
                llPaperTypeDeviceDetail.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected String getTitleText() {
        return "补充资料";
    }

    /**
     * Each picker branch warns and stops when its list is empty; otherwise it lists the names and,
     * on a pick, writes the name to the view and the id into reqVo, so reqVo must already be
     * loaded. Unit and credential ids are stored as strings, the others as plain ids.
     */
    @OnClick({R.id.tv_paper_apply_proaddress, R.id.tv_paper_apply_business,
            R.id.tv_gover_zjlx, R.id.tv_gover_qyxz,
            R.id.tv_paper_apply_delivery, R.id.tv_paper_apply_practicetime,
            R.id.tv_paper_apply_handtime, R.id.btn_paper_apply_adddevice, R.id.btn_common_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gover_qyxz://单位性质
                if (unitTypeList.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> unitList = new ArrayList<>();
                for (QyxzBean bean : unitTypeList) {
                    unitList.add(bean.getCustomType());
                }

                UIUtils.showOptions1Picker(this, unitList, (options1, options2, options3, v) -> {
                    tv_gover_qyxz.setText(unitTypeList.get(options1).getCustomType());
                    reqVo.setUnitType(unitTypeList.get(options1).getId() + "");
                });
                break;
            case R.id.tv_gover_zjlx://证件类型
                if (credentialTypeList.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> credentialList = new ArrayList<>();
                for (ReportBaseData.ValListBean bean : credentialTypeList) {
                    credentialList.add(bean.getDicName());
                }

                UIUtils.showOptions1Picker(this, credentialList, (options1, options2, options3, v) -> {
                    tv_gover_zjlx.setText(credentialTypeList.get(options1).getDicName());
                    reqVo.setCreditCodeType(credentialTypeList.get(options1).getId() + "");
                });
                break;
            case R.id.tv_paper_apply_proaddress://项目区域
                if (projectAreaList.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> projectAreaNames = new ArrayList<>();
                for (ReportBaseData.ValListBean bean : projectAreaList) {
                    projectAreaNames.add(bean.getDicName());
                }

                UIUtils.showOptions1Picker(this, projectAreaNames, (options1, options2, options3, v) -> {
                    tvPaperApplyProaddress.setText(projectAreaList.get(options1).getDicName());
                    reqVo.setProjectAreaId(projectAreaList.get(options1).getId());
                });
                break;
            case R.id.tv_paper_apply_business://经营业态
                if (busyFormatList.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> busyFormatNames = new ArrayList<>();
                for (ReportBaseData.ValListBean bean : busyFormatList) {
                    busyFormatNames.add(bean.getDicName());
                }
                UIUtils.showOptions1Picker(this, busyFormatNames, (options1, options2, options3, v) -> {
                    tvPaperApplyBusiness.setText(busyFormatList.get(options1).getDicName());
                    reqVo.setBusyFormatId(busyFormatList.get(options1).getId());
                });
                break;
            case R.id.tv_paper_apply_delivery://交付条件
                if (handOverList.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到数据");
                    return;
                }
                List<String> handOverNames = new ArrayList<>();
                for (ReportBaseData.ValListBean bean : handOverList) {
                    handOverNames.add(bean.getDicName());
                }
                UIUtils.showOptions1Picker(this, handOverNames, (options1, options2, options3, v) -> {
                    tvPaperApplyDelivery.setText(handOverList.get(options1).getDicName());
                    reqVo.setHandOverConId(handOverList.get(options1).getId());
                });
                break;
            // Date pickers only set the view text as yyyy-MM-dd; submit reads the dates back from
            // these views.
            case R.id.tv_paper_apply_practicetime:
                UIUtils.showTimePicker(this, (date, v) -> tvPaperApplyPracticetime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"))));
                break;
            case R.id.tv_paper_apply_handtime:
                UIUtils.showTimePicker(this, (date, v) -> tvPaperApplyHandtime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"))));
                break;
            // Name and time are required; the count field may be left blank. Inputs are cleared
            // after adding so the next device starts empty.
            case R.id.btn_paper_apply_adddevice:
                if (TextUtils.isEmpty(etPaperApplyDevicename.getText()) || TextUtils.isEmpty(etPaperApplyDevicetime.getText())) {
                    ToastBuilder.showShortWarning("请填写设备资料");
                    return;
                }
                deviceList.add(new PaperPackReqVo.DeviceListBean(etPaperApplyDevicename.getText().toString(), etPaperApplyDevicetime.getText().toString(), etPaperApplyDevicenum.getText().toString()));
                deviceAdapter.notifyDataSetChanged();
                refreshDeviceTotals();

                etPaperApplyDevicename.setText("");
                etPaperApplyDevicetime.setText("");
                etPaperApplyDevicenum.setText("");
                break;
            case R.id.btn_common_submit:
                // Copies form text into reqVo; createTime is sent as an empty string.
                reqVo.setCreateTime("");
                reqVo.setClientName(etPaperApplyUsername.getText().toString());
                reqVo.setContactName(etPaperApplyLinkname.getText().toString());
                reqVo.setContactPhone(etPaperApplyLinkphone.getText().toString());
                reqVo.setProjectName(etPaperApplyProname.getText().toString());
                reqVo.setProjectAddr(etPaperApplyDetailaddress.getText().toString());
                reqVo.setOpenTime(tvPaperApplyPracticetime.getText().toString());
                reqVo.setHandOverTime(tvPaperApplyHandtime.getText().toString());
                // House counts go through TransUtils.string2Int before being stored.
                reqVo.setLayerHouses(TransUtils.string2Int(etPaperApplyNumhouse.getText().toString()));
                reqVo.setHighlayerHouses(TransUtils.string2Int(etPaperApplyHighnum.getText().toString()));
                reqVo.setVillaHouses(TransUtils.string2Int(etPaperApplyVillanum.getText().toString()));
                // The device block is visible only for types 1 and 2; there, occupied sends the
                // device list and gas volume, and unoccupied sends an empty list and a blank
                // volume. Other types send 2 and keep the devices and volume as loaded.
                if (llPaperTypeDevice.getVisibility() == View.VISIBLE) {
                    reqVo.setGasDeviceAble(rbtPaperApplyDeviceL.isChecked() ? 1L : 2L);
                    if (rbtPaperApplyDeviceL.isChecked()) {
                        reqVo.setDeviceList(deviceList);
                        reqVo.setReservedGasvol(etPaperApplyGasVolume.getText().toString());
                    } else {
                        reqVo.setDeviceList(new ArrayList<>());
                        reqVo.setReservedGasvol("");
                    }
                } else {
                    reqVo.setGasDeviceAble(2L);
                }
                List<PaperPackReqVo.DataListBean> dataListBeans = new ArrayList<>();
                // Any section with fillAble 1 and no images stops submission with a warning;
                // fields already copied into reqVo stay changed, and dataList is left unset.
                for (Pair<GridImageAdapter, ReportBusyData.TypeDataListBean> typeDataListBeanPair : photoPairs) {
                    if (typeDataListBeanPair.second.getFillAble() == 1 && typeDataListBeanPair.first.getData().isEmpty()) {
                        ToastBuilder.showShortWarning("请完善必填项");
                        return;
                    }
                    // Each image becomes one entry. Adapter data holds URL strings, from dataUrl
                    // or from upload results, so the cast holds. The section's first item state is
                    // copied into every entry; a section with no items sends state 0.
                    for (Object o : typeDataListBeanPair.first.getData()) {
                        dataListBeans.add(new PaperPackReqVo.DataListBean(typeDataListBeanPair.second.getDataId(), (String) o, typeDataListBeanPair.second.getReportTypeDataid(), typeDataListBeanPair.second.getFillAble(), typeDataListBeanPair.second.getDataItemList().isEmpty() ? 0 : typeDataListBeanPair.second.getDataItemList().get(0).getState()));
                    }
                }
                // Replaces the whole data list, so removed images are dropped and only what the
                // grids now hold is sent.
                reqVo.setDataList(dataListBeans);

                // Sends the record along with the gasReportEnabled result from the resource check.
                mPresenter.submitPaperPack(reqVo, gasReportEnabled);
                break;
        }
    }
}
