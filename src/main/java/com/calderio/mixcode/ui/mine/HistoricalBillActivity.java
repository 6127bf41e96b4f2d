/*
 * Shows the gas bill history for a card: a paged list of bill records, the total amount owed and a
 * line chart of gas amounts by year-month. initView sets up the list and shows the chart only when
 * the resource menu includes the gas module. initData then makes three presenter requests for the
 * card's consumer number, answered through showArrearageInfo, showBillPage and showBills. The
 * inherited page counter is shared by the filter button, load-more and showBillPage: a fresh
 * request resets it to 1, and showBillPage advances it after each page until the result's page
 * count is reached. Switching card, either through the card screen's result or through changUi,
 * resets paging and repeats all three requests.
 */
package com.calderio.mixcode.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.HistoryBillAdapter;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.view.BillView;
import com.calderio.mixcode.presenter.BillPresenter;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.json.BillPage;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.BillRecordModel;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.service.PayRecordDetailActivity;
import com.calderio.mixcode.utils.ChartUtil;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 燃气账单查询
 */

public class HistoricalBillActivity extends BaseBusinessActivity<BillPresenter> implements BaseQuickAdapter.OnItemClickListener, BillView, OnLoadMoreListener {


    @BindView(R.id.st_common_card_name)
    SuperTextView stCommonCardName;
    @BindView(R.id.st_common_card_address)
    SuperTextView stCommonCardAddress;
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.rv_history_bill)
    NestRecyclerView rvHistoryBill;
    @BindView(R.id.rv_history_bill_title)
    TextView llNoticeScreenTitle;
    @BindView(R.id.st_feedetail_arreasgasfee_to)
    TextView stBistoryBillGasfeeTo;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;
    @BindView(R.id.st_bistory_bill_gasfee)
    SuperTextView stBistoryBillGasfee;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_screen_stime)
    TextView tvScreenStime;
    @BindView(R.id.tv_screen_etime)
    TextView tvScreenEtime;
    @BindView(R.id.stv_history_bill_fill)
    SuperTextView stvHistoryBillFill;
    @BindView(R.id.ll_notice_screen_time)
    LinearLayout llNoticeScreenTime;


    @BindView(R.id.lineChart)
    LineChart lineChart;
    /**
     * The initial backing list handed to the adapter; later pages reach the adapter through
     * setNewData and addData.
     */
    List<BillRecordModel> billRecords = new ArrayList<>();
    private HistoryBillAdapter billAdapter;
    private CardModel card;
    /**
     * Stays in its layout state until the resource menu callback in initView finds the gas module
     * code.
     */
    @BindView(R.id.ll_chart)
    LinearLayout chart;//图表显示控制

    /**
     * Rebuilt by each non-empty showBills; it is kept between calls so that a later empty result
     * can clear the chart.
     */
    private List<String> ymLabels;
    private List<Float> gasValues;

    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;

    /**
     * One query object reused by every history request, so page size, consumer number, page and
     * filter times carry over between calls; filter times set by the filter button remain in
     * effect for load-more and card switches.
     */
    BillPage billPage = new BillPage();


    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "账单查询");
    }

    @Override
    protected BillPresenter createPresenter() {
        return new BillPresenter(this);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_historical_bill;
    }

    @Override
    public void initView() {
        super.initView();
        // A true "isNotChange" extra hides the switch-card button; when the extra is missing, the
        // button stays visible.
        boolean switchCard = getIntent().getBooleanExtra("isNotChange", false);
        tvCommonCardSwitch.setVisibility(switchCard ? View.GONE : View.VISIBLE);
        card = AppState.currentCard;
        // Each history request asks for 24 records.
        billPage.setPageSize(24);
        setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, card);
        stvHistoryBillFill.b(true);


        billAdapter = new HistoryBillAdapter(billRecords);
        rvHistoryBill.setAdapter(billAdapter);
        rvHistoryBill.clearFocus();
        rvHistoryBill.setFocusable(false);

        // Pull-to-refresh is off, so new pages arrive only through load-more.
        refreshLayout.setEnableRefresh(false);

        // The chart is shown only if the call succeeds, returns a non-empty list and that list
        // holds a resource coded "FUNC_BILL_MODULE_GAS"; in every other case its visibility is
        // left as it is.
        CommonApi.loadResourceMenu(this, false, "FUNC_bill-page", (data) -> {
            if (!data.isSuccess()) {
                return;
            }
            if (ObjectUtils.isEmpty(data.getObj())) {
                return;
            }
            if (data.getObj().isEmpty()) {
                return;
            }
            for (ResourceModel resourceModel : data.getObj()) {
                if ("FUNC_BILL_MODULE_GAS".equals(resourceModel.getResCode())) {
                    chart.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        // This guard reads the global current card, while the requests below use the card field,
        // which onActivityResult may have replaced.
        if(StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())){
            return;
        }
        lineChart.setNoDataText("没有数据！");
        billPage.setPageNo(page);
        billPage.setConsNo(null == card ? "" : card.getConsNo());
        // Three independent requests: the amount owed, one page of the bill history, and the
        // records that feed the chart through showBills.
        mPresenter.loadArrears(card.getConsNo());
        mPresenter.loadBillHistory(billPage, false);
        mPresenter.loadBillRecords(card.getConsNo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result that carries data changes the card; any other result leaves the
        // screen as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (null != data) {
            card = data.getParcelableExtra("card");
            setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, card);
            // If the chosen card is an IC customer, the screen finishes; the reload below is
            // issued whatever this check returns.
            CommonApi.verifyCardType(this, card.getConsNo(), cardModel -> {
                if (cardModel.isIcCustomer()) {
                    finish();
                }
            }, true, 1);

            // Resetting to page 1 makes showBillPage replace the list instead of appending to it.
            page = 1;
            initData();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        billAdapter.setOnItemClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }


    @Override
    public void changUi(CardModel card) {
        // The passed card is shown in the header, but the guard and the requests read
        // AppState.currentCard.
        super.changUi(card);
        this.card = card;
        setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, card);
        if (StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())) {
            return;
        }
        lineChart.setNoDataText("没有数据！");
        page = 1;
        billPage.setPageNo(page);
        billPage.setConsNo(null == AppState.currentCard ? "" : AppState.currentCard.getConsNo());
        mPresenter.loadArrears(AppState.currentCard.getConsNo());
        mPresenter.loadBillHistory(billPage, false);
        mPresenter.loadBillRecords(AppState.currentCard.getConsNo());
    }

    @Override
    public void getSerType() {
        layoutBottom.setVisibility(View.GONE);

    }

    @OnClick({R.id.st_feedetail_ljjf, R.id.tv_screen_stime, R.id.tv_screen_etime, R.id.tv_common_card_switch, R.id.tv_bill_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.st_feedetail_ljjf:
                startActivityAfterLogin(new Intent(this, TransUtils.transCodeByClass(AppState.payCostType)), TransUtils.getResParamsByTag(4));
                break;
            case R.id.tv_screen_stime:
                // The picker is built on first use and then reused; a chosen date is written as
                // text in the Constant.YM format.
                if (startTimePicker == null) {
                    TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, v) -> { //选中事件回调
                        tvScreenStime.setText(TimeUtils.date2String(date, Constant.YM));
                    });
                    // Only the first two columns, year and month, are shown; day and time are
                    // hidden.
                    pickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                    pickerBuilder.setSubmitColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    pickerBuilder.setCancelColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    pickerBuilder.setTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    startTimePicker = pickerBuilder.build();
                }
                startTimePicker.show();
                break;
            case R.id.tv_screen_etime:
                if (endTimePicker == null) {
                    TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, v) -> { //选中事件回调
                        tvScreenEtime.setText(TimeUtils.date2String(date, Constant.YM));
                    });
                    pickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                    pickerBuilder.setSubmitColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    pickerBuilder.setCancelColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    pickerBuilder.setTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
                    endTimePicker = pickerBuilder.build();
                }
                endTimePicker.show();
                break;
            case R.id.tv_common_card_switch:
                startActivityForResult(new Intent(this, CardSettingActivity.class).putExtra("isSwitch", true), 1);
                break;
            case R.id.tv_bill_screen:
                // At least one of the two times must be set; the other is sent as an empty string.
                if (TextUtils.isEmpty(tvScreenStime.getText().toString()) && TextUtils.isEmpty(tvScreenEtime.getText().toString())) {
                    ToastBuilder.showShortWarning("请选择时间");
                    break;
                }
                page = 1;
                billPage.setPageNo(page);
                billPage.setBeginTime(tvScreenStime.getText().toString());
                billPage.setEndTime(tvScreenEtime.getText().toString());
                // Clearing the no-more-data state turns load-more back on after an earlier list
                // had reached its last page.
                refreshLayout.setNoMoreData(false);
                mPresenter.loadBillHistory(billPage, true);
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PayRecordDetailActivity.class);
        // The clicked bill and the current card go to the detail screen as extras.
        intent.putExtra("bill", billAdapter.getData().get(position));
        intent.putExtra("card", card);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // When the first page produced nothing, the spinner is stopped and no request is sent.
        if (page == 1 && billAdapter.getData().size() <= 0) {
            refreshlayout.finishLoadMore();
            return;
        }
        // showBillPage has already advanced the page, so this asks for the next page.
        billPage.setPageNo(page);
        mPresenter.loadBillHistory(billPage, false);
    }


    @Override
    public void showBills(List<BillRecordModel> billList) {
        // An empty result shows a warning and clears the chart, but only if an earlier result left
        // labels behind.
        if (billList.size() == 0) {
            ToastBuilder.showShortWarning("没有气量信息");
            if (ymLabels != null && !ymLabels.isEmpty()) {
                ChartUtil chartUtil = new ChartUtil(lineChart, ymLabels);
                chartUtil.ClearData();
            }
            return;
        }

        // 重组数据，X轴数据，Y轴气量统计
        ymLabels = new ArrayList<>();
        gasValues = new ArrayList<>();
        List<Float> recentlyTwelveGasValues = new ArrayList<>();
        // Labels and values are parallel lists in the order received; every gas amount must parse
        // as a float, or parseFloat throws.
        for (int i = 0; i < billList.size(); i++) {
            ymLabels.add(billList.get(i).getYm());
            gasValues.add(Float.parseFloat(billList.get(i).getGasAmount()));
        }

        for (int i = 12; i < billList.size(); i++) {
            Float recentlyTwelveGasValue = Float.parseFloat(billList.get(i).getGasAmount());
            recentlyTwelveGasValues.add(recentlyTwelveGasValue);
        }

        Collections.reverse(recentlyTwelveGasValues);

        ChartUtil chartUtil = new ChartUtil(lineChart, ymLabels);
        chartUtil.setMarkerView(this);
        // 展示折线图，近一年气量
        chartUtil.showLineChart(gasValues, "近一年用气量", ContextCompat.getColor(this, R.color.text_theme_orange));
        if (recentlyTwelveGasValues.isEmpty()) {
            return;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showArrearageInfo(BaseModel<ArrearageModel> arrearageModel) {
        // The same total, followed by a currency suffix, appears in both the summary row and the
        // bottom bar.
        stBistoryBillGasfee.setRightString(arrearageModel.getObj().getAllFee() + "元");
        stBistoryBillGasfeeTo.setText(arrearageModel.getObj().getAllFee() + "元");
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }


    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String Message) {
        showLoading(Message);
    }


    @Override
    public void onError(Exception ex) {
        // Marks the adapter's load-more as failed so the list can offer a retry, then refreshes
        // the busy token through CommonApi.
        billAdapter.loadMoreFail();
        CommonApi.refreshBusyToken();
    }


    @Override
    public void onSuccess() {

    }

    @Override
    public void showBillPage(BasePageModel<List<BillRecordModel>> result) {
        // On page 1 a null result empties the list and returns without touching load-more state,
        // while any other result replaces the list; on later pages results are appended.
        if (page == 1) {
            if(result.getResult()==null){
                ToastBuilder.showShortWarning("没有账单信息");
                billAdapter.setNewData(new ArrayList<>());
                return;
            }
            billAdapter.setNewData(result.getResult());

        } else {
            billAdapter.addData(result.getResult());
        }
        // For example, with a page count of 3, page 1 moves the counter to 2 and page 2 moves it
        // to 3. Page 3 then meets the count and ends load-more with no more data.
        if (page >= result.getPageCount()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            refreshLayout.finishLoadMore(true);
        }
    }
}
