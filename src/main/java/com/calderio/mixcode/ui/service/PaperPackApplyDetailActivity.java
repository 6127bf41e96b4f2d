/*
 * Shows the full details of one paper-handled gas application. initData reads the record id from
 * the Intent and asks the presenter to load it, and at the same time requests the resource list
 * for one function code. The presenter replies through showPaperPack, which fills every view and
 * then shows or hides whole sections by the first characters of the business type name. The two
 * replies can arrive in either order, so they share governEnabled and paperPack to decide whether
 * the government-info block is shown. The device totals are computed from the record's device list
 * plus the record-level reserved gas volume.
 */
package com.calderio.mixcode.ui.service;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.PaperEquipmentAdapter;
import com.calderio.mixcode.adapter.PaperPackDetailImageAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.NestListView;
import com.calderio.mixcode.entity.PaperPackReqVo;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ResourceDomain;
import com.calderio.mixcode.presenter.ReportPresenter;
import com.calderio.mixcode.view.PaperPackView;
import com.calderio.mixcode.ui.model.ReportBaseData;
import com.calderio.mixcode.ui.model.ReportBusyData;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 纸质办理申请记录 查看详情
 */
public class PaperPackApplyDetailActivity extends BaseActivity<ReportPresenter> implements PaperPackView {

    /**
     * Each field from here to ll_paper_gover is assigned by
     * PaperPackApplyDetailActivity_ViewBinding from the id in its annotation and set back to null
     * on unbind, so the fields are usable only between those two calls.
     */
    @BindView(R.id.stv_paper_type)
    SuperTextView stvPaperType;
    @BindView(R.id.stv_paper_clientname)
    SuperTextView stvPaperClientname;
    @BindView(R.id.stv_paper_linkname)
    SuperTextView stvPaperLinkname;
    @BindView(R.id.stv_paper_projectname)
    SuperTextView stvPaperProjectname;
    @BindView(R.id.stv_paper_phone)
    SuperTextView stvPaperPhone;
    @BindView(R.id.stv_paper_address)
    TextView stvPaperAddress;
    @BindView(R.id.stv_paper_opentime)
    SuperTextView stvPaperOpentime;
    @BindView(R.id.stv_paper_gas)
    SuperTextView stvPaperGas;
    @BindView(R.id.stv_paper_gasnum)
    SuperTextView stvPaperGasnum;
    @BindView(R.id.lv_paper_detail_device)
    NestListView lvPaperDetailDevice;
    @BindView(R.id.lv_paper_detail_image)
    ListView lvPaperDetailImage;
    @BindView(R.id.stv_paper_business)
    SuperTextView stvPaperBusiness;
    @BindView(R.id.ll_paper_type_jy)
    LinearLayout llPaperTypeJy;
    @BindView(R.id.ll_paper_type_device)
    LinearLayout llPaperTypeDevice;
    @BindView(R.id.stv_paper_handtime)
    SuperTextView stvPaperHandtime;
    @BindView(R.id.stv_paper_delivery)
    SuperTextView stvPaperDelivery;
    @BindView(R.id.tv_paper_apply_numhouse)
    TextView tvPaperApplyNumhouse;
    @BindView(R.id.tv_paper_apply_highnum)
    TextView tvPaperApplyHighnum;
    @BindView(R.id.tv_paper_apply_villanum)
    TextView tvPaperApplyVillanum;
    @BindView(R.id.ll_paper_type_house)
    LinearLayout llPaperTypeHouse;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_device_gasvol)
    TextView tvDeviceGasvol;
    @BindView(R.id.tv_paper_photo_title)
    TextView tvPaperPhotoTitle;
    @BindView(R.id.ll_paper_type_device_detail)
    LinearLayout llPaperTypeDeviceDetail;
    /**
     * These four fields have names that do not match their ids (et_government is bound to
     * stv_gover_num). Together they fill the block ll_paper_gover, whose visibility depends on
     * governEnabled.
     */
    @BindView(R.id.stv_gover_num)
    SuperTextView et_government;
    @BindView(R.id.stv_gover_zjhm)
    SuperTextView et_gover_number;
    @BindView(R.id.stv_gover_zjlx)
    SuperTextView tv_gover_zjlx;
    @BindView(R.id.stv_gover_qyxz)
    SuperTextView tv_gover_qyxz;
    @BindView(R.id.stv_gover_layout)
    LinearLayout ll_paper_gover;

    /**
     * Created with an empty list in initView and refilled by displayPaperPack; the image list's
     * height is recalculated after each refill.
     */
    PaperPackDetailImageAdapter imageAdapter;

    /**
     * Created with an empty list in initView; displayPaperPack hands it the record's device list.
     */
    PaperEquipmentAdapter equipmentAdapter;

    /**
     * Starts false and becomes true only when the resource request returns a non-empty list; no
     * code sets it back to false.
     */
    private boolean governEnabled = false;

    /**
     * Null until a non-empty record is displayed. The resource callback and showDeviceTotals read
     * it, so it must be set before showDeviceTotals runs.
     */
    PaperPackReqVo paperPack;

    @Override
    protected String getTitleText() {
        return "查看详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_paper_pack_apply_detail;
    }

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    /**
     * The view callbacks from here down to onError are left empty. Progress and presenter errors
     * change nothing on this screen, and it stays unfilled if loading fails.
     */
    @Override
    public void saveComment(List<ReportBusyData> beans) {

    }

    @Override
    public void showBaseReport(List<ReportBaseData> beans) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to -1 when the extra is missing, and is passed to the presenter as is; the
        // record screen always supplies it.
        int reportId = getIntent().getIntExtra("reportId", -1);
        mPresenter.loadPaperPack(reportId);
        // Started right after the record request without waiting for it, so the resource reply may
        // come before or after showPaperPack.
        loadGovernResource();
    }

    @Override
    public void initView() {
        super.initView();

        // The list views get adapters with empty lists here, so displayPaperPack only has to swap
        // in data.
        imageAdapter = new PaperPackDetailImageAdapter(this, new ArrayList<>());
        equipmentAdapter = new PaperEquipmentAdapter(this, R.layout.item_paper_equipment, new ArrayList<>());
        lvPaperDetailImage.setAdapter(imageAdapter);
        lvPaperDetailDevice.setAdapter(equipmentAdapter);
    }

    @Override
    public void showFileUploaded(BaseFileModel model, int type) {

    }

    @Override
    public void showPaperPack(PaperPackReqVo reportVo) {
        displayPaperPack(reportVo);
    }

    // 显示数据
    private void displayPaperPack(PaperPackReqVo bean) {
        // A null or empty bean shows a warning and returns before paperPack is assigned, so views
        // and totals keep their previous content.
        if (ObjectUtils.isEmpty(bean)) {
            ToastBuilder.showShortWarning("获取信息失败");
            return;
        }

        // Stored first because showDeviceTotals reads paperPack, and so does the resource callback
        // if it arrives later.
        this.paperPack = bean;

        // Section visibility is set before the values are written. A null busy type name would
        // fail in the startsWith calls inside this method.
        updateTypeVisibility(bean.getBusyTypeId(), bean.getBusyTypeName());
        stvPaperType.setRightString(bean.getBusyTypeName());
        stvPaperClientname.setRightString(bean.getClientName());
        stvPaperLinkname.setRightString(bean.getConsNameSecret());
        stvPaperProjectname.setRightString(bean.getProjectName());
        stvPaperPhone.setRightString(bean.getPhoneSecret());
        // Area name and street address are joined with no separator between them.
        stvPaperAddress.setText(bean.getProjectAreaName() + bean.getProjectAddr());
        et_government.setRightString(bean.getBuildProjectNo());
        tv_gover_zjlx.setRightString(bean.getCreditCodeTypeName());
        et_gover_number.setRightString(bean.getCreditCode());
        tv_gover_qyxz.setRightString(bean.getUnitTypeName());
        stvPaperBusiness.setRightString(bean.getBusyFormatName());
        stvPaperHandtime.setRightString(TransUtils.dataStringFormat(bean.getHandOverTime()));
        stvPaperDelivery.setRightString(bean.getHandOverConName());
        // Appending an empty string turns each house count into text, so setText receives a
        // CharSequence.
        tvPaperApplyNumhouse.setText(bean.getLayerHouses() + "");
        tvPaperApplyHighnum.setText(bean.getHighlayerHouses() + "");
        tvPaperApplyVillanum.setText(bean.getVillaHouses() + "");

        stvPaperOpentime.setRightString(bean.getOpenTime());
        // Example: a null or empty volume shows "0m³", and "12.5" shows "12.5m³".
        String gasStr = TextUtils.isEmpty(bean.getReservedGasvol()) ? "0m³" : bean.getReservedGasvol() + "m³";
        stvPaperGasnum.setRightString(gasStr);
        // Shows 是 when the device list has any entry and 否 when it is empty.
        stvPaperGas.setRightString(bean.getDeviceList().isEmpty() ? "否" : "是");
        // The device detail block appears only when gasDeviceAble equals 1; every other value
        // hides it.
        llPaperTypeDeviceDetail.setVisibility(bean.getGasDeviceAble() == 1 ? View.VISIBLE : View.GONE);

        equipmentAdapter.setDeviceListBeans(bean.getDeviceList());
        // At status 4 the image adapter gets no new data, so it keeps the list it already had,
        // which is empty on first display.
        if (bean.getStatus() == 4) {//状态为4时不显示拍照资料
            tvPaperPhotoTitle.setVisibility(View.GONE);
        } else {
            // The photo title is shown only when there is at least one image entry.
            tvPaperPhotoTitle.setVisibility(bean.getDataDetailList().isEmpty() ? View.GONE : View.VISIBLE);
            imageAdapter.setData(bean.getDataDetailList());
        }
        // Runs after paperPack is assigned, because the total includes the record-level volume.
        showDeviceTotals(bean.getDeviceList());
        UIUtils.setListViewHeight(lvPaperDetailImage, imageAdapter);
    }

    @Override
    public void showPaperPackList(List<PaperPackReqVo> data) {

    }

    /**
     * 按业务类型切换各区块的显示
     */
    private void updateTypeVisibility(int type, String busyTypeName) {
        //非居民业务显示
        llPaperTypeJy.setVisibility(busyTypeName.startsWith("非居") ? View.VISIBLE : View.GONE);
        // governEnabled is read here, at display time. If the resource reply comes after
        // showPaperPack, loadGovernResource updates this block.
        ll_paper_gover.setVisibility((busyTypeName.startsWith("非居")) && governEnabled ? View.VISIBLE : View.GONE);
        //用气设备
        llPaperTypeDevice.setVisibility((busyTypeName.startsWith("非居") || busyTypeName.startsWith("零星")) ? View.VISIBLE : View.GONE);
        //户数
        llPaperTypeHouse.setVisibility(busyTypeName.startsWith("集体") ? View.VISIBLE : View.GONE);
        //工程名称
        stvPaperProjectname.setVisibility(busyTypeName.startsWith("零星") ? View.GONE : View.VISIBLE);
        //预用气量
        stvPaperGasnum.setVisibility(busyTypeName.startsWith("零星") ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks the server for the resources under one function code. Only a non-empty reply turns on
     * the government-info block; an empty reply or an error leaves it hidden.
     */
    private void loadGovernResource() {
        ResourceDomain domain = new ResourceDomain();
        domain.setResCode("FUNC_report-gas");//报装
        domain.setHasFromDomain(false);
        ApiClient.getApi().getResources(domain).compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel<List<ResourceModel>>>() {
            @Override
            public void onResult(BaseModel<List<ResourceModel>> data) {

                // A null or empty list leaves governEnabled false, and views already laid out are
                // not touched.
                if (data.getObj() != null && data.getObj().size() > 0) {
                    governEnabled = true;
                    // If a record is already shown, ll_paper_gover is updated here for its type.
                    et_government.setVisibility(View.VISIBLE);
                    // If no record is shown yet, updateTypeVisibility reads the flag later.
                    // Otherwise the same 非居 prefix rule is applied here.
                    if (paperPack != null) {
                        ll_paper_gover.setVisibility(paperPack.getBusyTypeName().startsWith("非居") ? View.VISIBLE : View.GONE);
                    }
                }
            }

            // Errors are ignored, so governEnabled stays false and the block stays hidden.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {

            }
        });
    }

    //设备总数及设备总流量
    private void showDeviceTotals(List<PaperPackReqVo.DeviceListBean> devices) {
        int deviceNum = 0;
        // The total is held as a float. Each double product is narrowed to float by the compound
        // assignment.
        float totalGasVal = 0;
        for (PaperPackReqVo.DeviceListBean bean : devices) {
            deviceNum += TransUtils.string2Int(bean.getReservedGasvol());
            double reservedGasval = TransUtils.string2double(bean.getReservedGasvol());
            double hourUseUp = TransUtils.string2double(bean.getHourUseup());
            // Each device adds reserved volume times hourly use; for example "2" and "1.5" add
            // 3.0.
            totalGasVal += reservedGasval * hourUseUp;
        }
        //非零星业务且总预用气量不为空时，加上总预用气量
        if ((ObjectUtils.isNotEmpty(paperPack) && !TextUtils.isEmpty(paperPack.getReservedGasvol()))
                && !paperPack.getBusyTypeName().startsWith("零星")) {
            // Example: devices summing to 3.0 on a non-零星 record with volume "10" give 13.0, which
            // is shown through formatDouble with the unit m³/h.
            totalGasVal += Float.parseFloat(paperPack.getReservedGasvol());
        }

        tvDeviceNum.setText(deviceNum + "");
        tvDeviceGasvol.setText(TransUtils.formatDouble(totalGasVal) + "m³/h");
    }
}
