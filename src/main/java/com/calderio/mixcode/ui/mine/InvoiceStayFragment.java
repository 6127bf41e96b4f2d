/*
 * Lists the bills for the current card that can still be invoiced. The user selects rows and goes
 * on to EtcInvoiceActivity. The shared `billPage` request is filled in by `loadData`, the date
 * pickers and the verification dialog, and is sent through InvoicePresenter on resume, refresh,
 * retry, query and DataChangeEvent. `showInvoice` stores the result in `invoiceModel`; when
 * `printrule` is "1", rows are held back until the user enters a matching service or group number.
 * The selection rules in `onItemChildClick` and the checks in `onClick` both depend on
 * `invoiceModel`, so it must hold a result before either runs.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.StayInvoiceAdapter;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.event.DataChangeEvent;
import com.calderio.mixcode.json.CisBillPage;
import com.calderio.mixcode.listener.StringCallback;
import com.calderio.mixcode.presenter.InvoicePresenter;
import com.calderio.mixcode.view.InvoiceView;
import com.calderio.mixcode.ui.model.InvoiceData;
import com.calderio.mixcode.ui.model.InvoiceDetailModel;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.calderio.mixcode.ui.model.InvoiceOpenData;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceStayFragment extends BaseFragment<InvoicePresenter> implements InvoiceView, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemChildClickListener, CompoundButton.OnCheckedChangeListener, OnRefreshListener {


    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;
    @BindView(R.id.sv_commont)
    NestedScrollView svCommont;
    @BindView(R.id.tv_stime)
    TextView tvStime;
    @BindView(R.id.tv_etime)
    TextView tvEtime;
    @BindView(R.id.cbox_stay_all)
    CheckBox cboxStayAll;
    @BindView(R.id.cbox_stay_this)
    CheckBox cboxStayThis;
    @BindView(R.id.btn_stay_next)
    Button btnStayNext;

    StayInvoiceAdapter adapter;

    /**
     * Becomes true once the user enters a number matching the result. No shown code sets it back,
     * so verification is asked for at most once per fragment instance.
     */
    boolean verified = false;

    /**
     * The month (`rcvblym`) of the rows currently selected, used in non-appointment mode to keep
     * the selection within a single month.
     */
    String selectedRcvblym = "qj";

    private String consNo = "";

    /**
     * Shared request object. `NOTESTATE` and `consNo` are set in `loadData`, dates by the query
     * button, and `consNo` may later be replaced by a verified number.
     */
    CisBillPage billPage = new CisBillPage();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_stay_invoice;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only pull-to-refresh is offered; there is no paging for this list.
        refreshCommont.setEnableLoadMore(false);
        refreshCommont.setOnRefreshListener(this);
        cboxStayAll.setOnCheckedChangeListener(this);
        mStateView.setOnRetryClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mStateView = StateView.inject(svCommont);
        adapter = new StayInvoiceAdapter(new ArrayList<>());
        rvCommont.setAdapter(adapter);
    }


    @Override
    protected void loadData() {
        // `loadData` only prepares the request. The actual query is sent from `onResume`,
        // `dataChange`, retry, refresh and the query button.
        consNo = AppState.currentCard.getConsNo();
        billPage.setNOTESTATE("0");
        billPage.setConsNo(consNo);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataChange(DataChangeEvent event){
        mPresenter.queryInvoiceBills(billPage,true);
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Every row is set to the checkbox state, whatever its month, and `selectedRcvblym` is
        // left unchanged.
        for (InvoiceModel.RecBean item:adapter.getData()) {
            item.setSelect(b);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds the most recent non-empty result. It is null before the first result and after an
     * empty one.
     */
    InvoiceModel invoiceModel;

    @OnClick(R.id.btn_stay_next)
    public void onClick(View view) {
        // With no result loaded there is nothing to submit, so a warning toast is shown.
        if(ObjectUtils.isEmpty(invoiceModel)){
            ToastBuilder.showShortWarning("未获取到发票信息");
            return;
        }
        List<InvoiceModel.RecBean> recBeans = new ArrayList<>();
        // Only rows marked selected in the adapter are collected, in list order.
        for (InvoiceModel.RecBean item:adapter.getData()) {
            if(item.isSelect()){
                recBeans.add(item);
            }
        }
        if(recBeans.isEmpty()){
            ToastBuilder.showShortWarning("请选择一张发票");
            return;
        }
        // The model's row list is narrowed to the selection before it is passed to
        // EtcInvoiceActivity.
        invoiceModel.setRec(recBeans);
        // For users that are not appointment users, one selected row with `checkstate` "2" blocks
        // the whole submission with a warning.
        if(!invoiceModel.isAppointmentUser()){
            for (InvoiceModel.RecBean item:recBeans) {
                if (item.getCheckstate().equals("2")){
                    ToastBuilder.showShortWarning("资金未结算，暂不能开票");
                    return;
                }
            }
        }

        startActivity(new Intent(getActivity(), EtcInvoiceActivity.class)
                .putExtra("invoice",invoiceModel));
    }


    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
        refreshCommont.finishRefresh();
    }

    @Override
    public void onRetryClick() {
        mPresenter.queryInvoiceBills(billPage,true);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Example with rows A and B in month m1 and row C in m2. For an appointment user, tapping
        // A selects A and B and clears C. Otherwise, tapping A toggles A, clears C and records m1;
        // tapping C then toggles C, clears A and B and records m2.
        InvoiceModel.RecBean bean = adapter.getData().get(i);
        if(invoiceModel.isAppointmentUser()){
            for (InvoiceModel.RecBean item:adapter.getData()) {
                item.setSelect(bean.getRcvblym().equals(item.getRcvblym()));
            }
        }else{
            // The tapped row is toggled first. The clearing loop below skips its month, so the new
            // state of that row survives.
            adapter.getData().get(i).setSelect(!bean.isSelect());
            if(!bean.getRcvblym().equals(selectedRcvblym)){
                for (InvoiceModel.RecBean item:adapter.getData()) {
                    if(!item.getRcvblym().equals(bean.getRcvblym())){
                        item.setSelect(false);
                    }
                }
                selectedRcvblym = bean.getRcvblym();
            }

        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is re-queried every time the fragment resumes, including on return from
        // EtcInvoiceActivity.
        mPresenter.queryInvoiceBills(billPage,true);
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
        refreshCommont.finishRefresh();
    }


    @Override
    protected InvoicePresenter createPresenter() {
        return new InvoicePresenter(this);
    }

    @Override
    public void showInvoice(final InvoiceModel result) {
        // An empty result shows the empty state and clears the previous invoiceModel and rows.
        if(ObjectUtils.isEmpty(result.getRec()) || result.getRec().isEmpty()){
            invoiceModel = null;
            adapter.setNewData(new ArrayList<>());
            mStateView.showEmpty();
        }else{
            invoiceModel = result;
            // Verification is needed only while not yet verified and `printrule` is "1". A service
            // number takes precedence over a group number, and with neither, the rows are shown
            // directly. While a dialog is open, this result's rows are not put into the adapter.
            if(!verified && result.getPrintrule().equals("1")){
                if(!TextUtils.isEmpty(result.getServicecustno())){
                    UIUtils.showInputDialog(getActivity(), "验证服务号", "", "请输入服务主号", new StringCallback() {
                        @Override
                        public void onResult(String string) {
                            // A mismatch only shows a warning; the list keeps whatever it showed
                            // before.
                            if (!string.equals(result.getServicecustno())){
                                ToastBuilder.showShortWarning("验证未通过");
                            }else{
                                verified = true;
                                // The verified number becomes the account used for every later
                                // request. Because `verified` is now true, the re-query's result
                                // goes straight to the adapter.
                                consNo = string;
                                billPage.setConsNo(consNo);
                                mPresenter.queryInvoiceBills(billPage,true);
                            }
                        }
                    });
                }else if(!TextUtils.isEmpty(result.getGroupconsno())) {
                    UIUtils.showInputDialog(getActivity(), "验证团缴号", "", "请输入团缴号", new StringCallback() {
                        @Override
                        public void onResult(String string) {
                            if (!string.equals(result.getGroupconsno())){
                                ToastBuilder.showShortWarning("验证未通过");
                            }else{
                                verified = true;
                                consNo = string;
                                billPage.setConsNo(consNo);
                                mPresenter.queryInvoiceBills(billPage,true);
                            }
                        }
                    });
                }else{
                    adapter.setNewData(result.getRec());
                }

            }else {
            adapter.setNewData(result.getRec());
            }
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh passes false instead of true, unlike the other query calls.
        mPresenter.queryInvoiceBills(billPage,false);
    }

    @Override
    public void showInvoiceData(InvoiceData result) {

    }

    @Override
    public void showInvoiceDetail(InvoiceDetailModel result) {

    }

    @Override
    public void showInvoiceTitle(String r) {

    }

    @Override
    public void showInvoiceMessage(String result) {

    }

    @Override
    public void showOpenPage(BasePageModel<List<InvoiceOpenData>> result) {

    }



    //选择时间范围
    private TimePickerView startPicker,endPicker;


    @Override
    public void showInvoiceError(String errmsg) {

    }

    @OnClick({R.id.tv_etime, R.id.tv_stime, R.id.tv_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_etime:
                // Each picker is built on first use and then reused, so its listener and colours
                // are set only once.
                if(endPicker == null){
                    TimePickerBuilder builder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // The chosen date is shown as six characters: a four-digit year
                            // followed by a two-digit month.
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
                            tvEtime.setText(TimeUtils.date2String(date, format));
                        }
                    });
                    // Only the year and month wheels are enabled, matching the year-month text
                    // format.
                    builder.setType(new boolean[]{true, true, false, false, false, false});
                    builder.setSubmitColor(ContextCompat.getColor(getActivity(), R.color.text_theme_orange));
                    builder.setCancelColor(ContextCompat.getColor(getActivity(), R.color.text_theme_orange));
                    builder.setTitleColor(ContextCompat.getColor(getActivity(), R.color.text_theme_orange));
                    endPicker = builder.build();

                }
                endPicker.show();
                break;
            case R.id.tv_stime:
                if(startPicker == null){
                    TimePickerBuilder builder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
                            tvStime.setText(TimeUtils.date2String(date, format));
                        }
                    });
                    builder.setType(new boolean[]{true, true, false, false, false, false});
                    builder.setSubmitColor(ContextCompat.getColor(getActivity(), R.color.text_theme_orange));
                    builder.setCancelColor(ContextCompat.getColor(getActivity(), R.color.text_theme_orange));
                    builder.setTitleColor(ContextCompat.getColor(getActivity(), R.color.text_theme_orange));
                    startPicker = builder.build();
                }
                startPicker.show();
                break;
            case R.id.tv_query:
                // The start and end dates are read from the displayed text, so they are whatever
                // the pickers last wrote there.
                billPage.setStartDate(tvStime.getText().toString());
                billPage.setEndDate(tvEtime.getText().toString());
                mPresenter.queryInvoiceBills(billPage,true);
                break;
        }
    }
}
