/*
 * Shows the details of one gas bill: meter readings, payable and paid fees, late fees, settlement
 * state, and a per-step breakdown shown both as a list and as a ring pie chart. initView reads the
 * bill and card from the launching Intent and asks the server which optional sections to reveal.
 * initData has BillDetailPresenter load the fee detail and the step fees for that bill, and the
 * results come back through showFeeDetail and showStepFeeDetails. The tailRowsHidden flag links
 * the fee callback and the resource callback, so a bill whose flag is not "1" keeps its tail rows
 * hidden whichever answer arrives first.
 */
package com.calderio.mixcode.ui.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.adapter.list.base.ItemAdapter;
import lib.adapter.list.base.ItemViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.custom.NestListView;
import com.calderio.mixcode.view.FeeDetailView;
import com.calderio.mixcode.presenter.BillDetailPresenter;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.ui.model.BillRecordModel;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.FeeDetailModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.StepFeeDetail;
import com.calderio.mixcode.utils.PieChartManagger;
import com.calderio.mixcode.utils.TransUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PayRecordDetailActivity extends BaseActivity<BillDetailPresenter> implements FeeDetailView {
    @BindView(R.id.st_feedetail_ym)
    SuperTextView stFeedetailYm;
    @BindView(R.id.st_feedetail_gasamount)
    SuperTextView stFeedetailGasamount;
    @BindView(R.id.st_feedetail_lastrdnum)
    SuperTextView stFeedetailLastrdnum;
    @BindView(R.id.st_feedetail_thisrdnum)
    SuperTextView stFeedetailThisrdnum;
    @BindView(R.id.st_feedetail_payablegasfee)
    SuperTextView stFeedetailPayablegasfee;
    @BindView(R.id.st_feedetail_paidingasfee)
    SuperTextView stFeedetailPaidingasfee;
    @BindView(R.id.st_feedetail_payablelatefee)
    SuperTextView stFeedetailPayablelatefee;
    @BindView(R.id.st_feedetail_paidinlatefee)
    SuperTextView stFeedetailPaidinlatefee;
    @BindView(R.id.st_feedetail_latefeedate)
    SuperTextView stFeedetailLatefeedate;
    @BindView(R.id.st_feedetail_removelatefee)
    SuperTextView stFeedetailRemovelatefee;
    @BindView(R.id.st_feedetail_lastNoPay)
    SuperTextView stFeedetailLastNoPay;
    @BindView(R.id.st_feedetail_arreasgasfee)
    SuperTextView stFeedetailArreasgasfee;
    @BindView(R.id.st_feedetail_currentNoPay)
    SuperTextView stFeedetailCurrentNoPay;
    @BindView(R.id.st_feedetail_gasFee)
    SuperTextView stFeedetailGasFee;
    @BindView(R.id.st_feedetail_latefee)
    SuperTextView stFeedetailLatefee;
    @BindView(R.id.st_feedetail_zhye)
    SuperTextView stFeedetailZhye;
    /**
     * The step list and the pie chart are made visible by the resource callback only when the
     * server lists the ladder module.
     */
    @BindView(R.id.lv_feedetail_step)
    NestListView lvFeedetailStep;
    @BindView(R.id.st_feedetail_arreasgasfee_to)
    TextView stFeedetailArreasgasfeeTo;
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.st_common_card_name)
    SuperTextView stCommonCardName;
    @BindView(R.id.st_feedetail_settleflag)
    SuperTextView stFeedetailSettleflag;
    @BindView(R.id.piechart)
    PieChart pieChart;
    @BindView(R.id.st_common_card_address)
    SuperTextView stCommonCardAddress;
    /**
     * Made visible by showFeeDetail when the amount still owed is above zero.
     */
    @BindView(R.id.payBtnLayout)
    LinearLayout payBtnLayout;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;

    /**
     * Both come from the Intent extras "bill" and "card" in initView; billRecord is what initData
     * hands to the presenter.
     */
    private BillRecordModel billRecord;
    private CardModel card;
    /** Set once showFeeDetail has hidden the tail rows for this bill. */
    private boolean tailRowsHidden;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pay_record_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showFeeDetail(FeeDetailModel feeDetailModel) {
        // The two summary rows reuse the payable amounts, not the paid-in ones, with the currency
        // unit appended.
        stFeedetailGasFee.setRightString(feeDetailModel.getPayableGasFee() + "元");// 合计燃气费
        stFeedetailLatefee.setRightString(feeDetailModel.getPayableLateFee() + "元");// 违约金

        stFeedetailYm.setRightString(feeDetailModel.getYm());// 缴费月份
        stFeedetailGasamount.setRightString(feeDetailModel.getGasAmount() + "m³");// 用气量
        stFeedetailLastrdnum.setRightString(feeDetailModel.getLastRdNum() + "m³");// 上期示数
        stFeedetailThisrdnum.setRightString(feeDetailModel.getThisRdNum() + "m³");// 本期示数
        stFeedetailPayablegasfee.setRightString(feeDetailModel.getPayableGasFee() + "元");// 应交燃气费
        stFeedetailPaidingasfee.setRightString(feeDetailModel.getPaidInGasFee() + "元");// 已交燃气费
        stFeedetailPayablelatefee.setRightString(feeDetailModel.getPayableLateFee() + "元");// 应交违约金
        stFeedetailPaidinlatefee.setRightString(feeDetailModel.getPaidInLateFee() + "元");// 已交违约金
        stFeedetailLatefeedate.setRightString(feeDetailModel.getLateFeeDate());// 产生违约日期
        stFeedetailRemovelatefee.setRightString(feeDetailModel.getDerateLateFee() + "元");// 减免违约金
        stFeedetailLastNoPay.setRightString(feeDetailModel.getLastTail() + "元");// 上月未缴尾款
        stFeedetailCurrentNoPay.setRightString(feeDetailModel.getThisTail() + "元");// 本月尾款
        // getSettleFlag() must not be null here. Any value other than "1" hides both tail rows,
        // and the resource callback in initView does not show them again afterwards.
        if (!feeDetailModel.getSettleFlag().equals("1")) {
            tailRowsHidden = true;
            stFeedetailLastNoPay.setVisibility(View.GONE);
            stFeedetailCurrentNoPay.setVisibility(View.GONE);
        }
        // Maps the flag to a label: "0" gives 未结清, "1" gives 已结清, and any other value gives 部分结清.
        stFeedetailSettleflag.setRightString(feeDetailModel.getSettleFlag().equals("0") ? "未结清" : (feeDetailModel.getSettleFlag().equals("1") ? "已结清" : "部分结清"));
        stFeedetailArreasgasfee.setRightString(feeDetailModel.getArreasGasFee() + "元");// 应缴总计燃气费
        stFeedetailArreasgasfeeTo.setText(feeDetailModel.getArreasGasFee() + "元");// 应缴总计燃气费

        // Parsed as a double: "12.50" shows the pay layout, while "0" or "-3" leaves it as it was.
        // Text that is not a number makes parseDouble throw.
        if (Double.parseDouble(feeDetailModel.getArreasGasFee()) > 0) {
            payBtnLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_pay)
    public void addClick() {
        // Opens the screen class that TransUtils picks from AppState.payCostType, through
        // startActivityAfterLogin, with the resource parameters for tag 4.
        startActivityAfterLogin(new Intent(PayRecordDetailActivity.this, TransUtils.transCodeByClass(AppState.payCostType)), TransUtils.getResParamsByTag(4));
    }

    @Override
    public void initData() {
        super.initData();
        // Both requests use billRecord as read from the Intent in initView; their results arrive
        // through showFeeDetail and showStepFeeDetails.
        mPresenter.loadFeeDetail(billRecord);
        mPresenter.loadStepFees(billRecord);
    }

    @Override
    public void initView() {
        super.initView();
        // This text is shown by the chart until showStepFeeDetails supplies entries.
        pieChart.setNoDataText("无数据");
        // The card-switch control is hidden, so this screen stays on the card it was given.
        tvCommonCardSwitch.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            billRecord = intent.getParcelableExtra("bill");
            card = intent.getParcelableExtra("card");
            setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, card);
            stFeedetailZhye.setRightString(card.getPresBalance() + "元");// 账户余额
        }
        // 访问后台，获取资源
        CommonApi.loadResourceMenu(PayRecordDetailActivity.this, false, "FUNC_GAS_USE_PAGE", model -> {
            // Returns without touching any view when the call failed or the resource list is null
            // or empty, so the optional sections keep their layout visibility.
            if (!model.isSuccess()) {
                return;
            }
            if (ObjectUtils.isEmpty(model.getObj())) {
                return;
            }
            if (model.getObj().isEmpty()) {
                return;
            }
            List<ResourceModel> resourceModels = model.getObj();
            // Each recognised code only ever sets VISIBLE, so a repeated code does no harm and
            // nothing in this loop hides a section.
            for (ResourceModel resource : resourceModels) {
                // Shown only if showFeeDetail has not already hidden them for this bill.
                if ("FUNC_GAS_USE_MODULE_LASTANDNEXT".equals(resource.getResCode()) && !tailRowsHidden) {
                    stFeedetailLastNoPay.setVisibility(View.VISIBLE);
                    stFeedetailCurrentNoPay.setVisibility(View.VISIBLE);
                }
                if ("FUNC_GAS_USE_MODULE_STARTTIME".equals(resource.getResCode())) {
                    stFeedetailLatefeedate.setVisibility(View.VISIBLE);
                }
                if ("FUNC_GAS_USE_MODULE_LADDER".equals(resource.getResCode())) {
                    pieChart.setVisibility(View.VISIBLE);
                    lvFeedetailStep.setVisibility(View.VISIBLE);
                }
                // The reduced late-fee row depends on a child code under the detail module; a null
                // child list is skipped.
                if ("FUNC_GAS_USE_MODULE_DETAIL".equals(resource.getResCode()) && resource.getResChildren() != null) {
                    for (ResourceModel childRes : resource.getResChildren()) {
                        if ("APP_ATTRI_REDUC_BREACH_FEE".equals(childRes.getResCode())) {// 属性-减免违约金
                            stFeedetailRemovelatefee.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showStepFeeDetails(BaseModel<List<StepFeeDetail>> listBaseModel) {
        // Each row appends its unit to the raw values; for example, step 2 with amount "35" reads
        // "2阶梯" and "35m³".
        lvFeedetailStep.setAdapter(new ItemAdapter<StepFeeDetail>(PayRecordDetailActivity.this, R.layout.item_feedetail_step, listBaseModel.getObj()) {
            @Override
            protected void convert(ItemViewHolder holder, StepFeeDetail feeDetail, int position) {
                holder.setText(R.id.tv_feedetail_stepname, feeDetail.getStepNum() + "阶梯");
                holder.setText(R.id.tv_feedetail_stepamount, feeDetail.getStepAmount() + "m³");
                holder.setText(R.id.tv_feedetail_stepprice, feeDetail.getStepPrice() + "元/m³");
                holder.setText(R.id.tv_feedetail_stepgasfee, feeDetail.getStepGasFee() + "元");
            }
        });

        // Slices are sized by step amount, so amounts "35" and "15" give slices of 70% and 30%,
        // each labelled with its step number. Float.parseFloat throws on text that is not a
        // number.
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (StepFeeDetail detail : listBaseModel.getObj()) {
            entries.add(new PieEntry(Float.parseFloat(detail.getStepAmount()), detail.getStepNum() + "阶梯"));
            // Every slice gets the same colour, and one colour is added per entry so the two lists
            // stay the same length.
            colors.add(Color.parseColor("#6785f2"));
        }
        // A new manager wraps the same chart on each call and is handed the full entry list.
        PieChartManagger managger = new PieChartManagger(pieChart);
        managger.showRingPieChart(entries, colors);
    }

    @Override
    protected BillDetailPresenter createPresenter() {
        return new BillDetailPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "用气详情";
    }

    /**
     * The progress and result callbacks are empty, so presenter progress, errors and success
     * notices have no visible effect on this screen.
     */
    @Override
    public void hideProgress() {}

    @Override
    public void onError(Exception e) {}

    @Override
    public void onSuccess() {}

    @Override
    public void showProgress() {}

    @Override
    public void showProgress(String s) {}
}
