/*
 * Shows stop-gas notices filtered either by street/community text or by a start and end date, ten
 * per page, and opens a notice's detail on tap. Two tabs toggle which filter row is visible. The
 * search buttons in onViewClicked write the chosen filter into the shared queryParams, reset page
 * to 1 and request the first page. Retry, pull-down and load-more reuse whatever filter
 * queryParams last held and rewrite only the page number and size. Results arrive in
 * showStopNoticeList, which replaces rows on page 1, appends later pages and advances page.
 */
package com.calderio.mixcode.ui.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.StopGasMessageAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.custom.SuperEditText;
import com.calderio.mixcode.json.StopGasMsgParams;
import com.calderio.mixcode.presenter.StopNoticePresenter;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calderio.mixcode.view.StopNoticeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 停气公告
public class NoticeNewActivity extends BaseActivity<StopNoticePresenter>
        implements StateView.OnRetryClickListener, StopNoticeView, OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, TabLayout.OnTabSelectedListener {
    @BindView(R.id.rv_commont)
    RecyclerView noticeListRv;
    private StopGasMessageAdapter adapter;
    /**
     * Initial backing list for the adapter; the rows shown and tapped come from adapter.getData().
     */
    List<LoginModel.StopNoticeBean> notices = new ArrayList<>();

    @BindView(R.id.tablayout_login)
    TabLayout tablayoutLogin;
    @BindView(R.id.et_notice_screen)
    SuperEditText etNoticeScreen;
    @BindView(R.id.tv_notice_screen)
    TextView tvNoticeScreen;
    @BindView(R.id.ll_notice_screen)
    LinearLayout llNoticeScreen;
    @BindView(R.id.tv_notice_screen_stime)
    TextView tvNoticeScreenStime;
    @BindView(R.id.tv_notice_screen_etime)
    TextView tvNoticeScreenEtime;
    @BindView(R.id.ll_notice_screen_time)
    LinearLayout llNoticeScreenTime;

    Map<String,Object> params=new HashMap<>();
    /**
     * One query object kept for the activity's life: area and dates stay set between requests, so
     * every later page, retry or refresh repeats the last search's filter.
     */
    StopGasMsgParams queryParams=new StopGasMsgParams();
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_notice_new;
    }

    @Override
    public void initData() {
        super.initData();
        // The first load sends whatever area and dates queryParams starts with, since no search
        // has set them yet.
        queryParams.setPageNo(String.valueOf(page));
        queryParams.setPageSize("10");
        mPresenter.loadNoticesByParams(queryParams,true);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        String type = getIntent().getStringExtra("type");
        tablayoutLogin.addTab(tablayoutLogin.newTab().setText("街道小区查询"));
        tablayoutLogin.addTab(tablayoutLogin.newTab().setText("时间段查询"));
        // The listener is set after both tabs are added, so a tab selection made while adding them
        // does not reach onTabSelected.
        tablayoutLogin.setOnTabSelectedListener(this);
        // These must exist before initListener registers its listeners on mStateView and adapter.
        mStateView = StateView.inject(noticeListRv);
        adapter = new StopGasMessageAdapter(notices);
        noticeListRv.setLayoutManager(new LinearLayoutManager(this));
        noticeListRv.setAdapter(adapter);
    }

    @Override
    protected StopNoticePresenter createPresenter() {
        return new StopNoticePresenter(this);
    }

    @Override
    public void onError(Exception t) {
        // Both indicators are closed because the failed request may have come from either gesture;
        // the retry view then leads to onRetryClick.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mStateView.showRetry();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    protected String getTitleText() {
        return "公告";
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onRetryClick() {
        // Resets to page 1 but keeps the last filter, so retry repeats the failed search from its
        // start.
        page = 1;
        queryParams.setPageNo(String.valueOf(page));
        queryParams.setPageSize("10");
        mPresenter.loadNoticesByParams(queryParams,true);
    }

    @Override
    public void showStopNoticeList(BasePageModel<List<LoginModel.StopNoticeBean>> result) {
        // This reads getRows, not getResult, and never checks a page count. Page advances after
        // every non-empty page, so the end is found only when a later page comes back empty.
        // Example: 25 matches at size 10 return 10, 10 and 5 rows. Page then reaches 4, and that
        // empty page calls finishLoadMoreWithNoMoreData() and setNoMoreData(false).
        if (result.getRows() != null && !result.getRows().isEmpty()) {
            // Page 1 replaces the rows, which is how a new search clears the previous search's
            // results.
            if (page == 1) {
                refreshLayout.finishRefresh();
                adapter.setNewData(result.getRows());
            } else
                adapter.addData(result.getRows());
            page += 1;
            refreshLayout.finishLoadMore(true);
        } else {
            if (page == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
                mStateView.showEmpty();
            }else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
            }
        }
    }

    @Override
    public void showStopNotice(LoginModel.StopNoticeBean result) {

    }

    // 下拉刷新，从第一页重新加载
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        // Pull-down restarts at page 1 with the last searched filter, not with text typed or dates
        // picked but not yet searched.
        queryParams.setPageNo(String.valueOf(page));
        queryParams.setPageSize("10");
        mPresenter.loadNoticesByParams(queryParams,false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped row's id, plus the area field's current text as keyword even when the
        // last search was by time.
        startActivity(new Intent(this, StopNoticeActivity.class)
                .putExtra("noticeId", this.adapter.getData().get(position).getId())
                .putExtra("keyword", etNoticeScreen.getText())
        );
    }

    // 上拉加载下一页
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // page was already advanced by showStopNoticeList, so this asks for the next page under
        // the same filter.
        queryParams.setPageNo(String.valueOf(page));
        queryParams.setPageSize("10");
        mPresenter.loadNoticesByParams(queryParams,false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 shows the area row and any other position shows the time row; switching tabs
        // only changes visibility and neither clears filters nor reloads.
        llNoticeScreen.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
        llNoticeScreenTime.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick({R.id.tv_notice_screen, R.id.tv_notice_screen_stime, R.id.tv_notice_screen_etime, R.id.tv_notice_screen_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_notice_screen:  //根据街道小区查询
                // An area search clears both dates so that only the area filters, and restarts at
                // page 1 so the results replace the list.
                page=1;
                queryParams.setArea(etNoticeScreen.getText());
                queryParams.setStartDate("");
                queryParams.setEndDate("");
                queryParams.setPageNo(String.valueOf(page));
                queryParams.setPageSize("10");
                mPresenter.loadNoticesByParams(queryParams,true);
                break;
            case R.id.tv_notice_screen_stime: //开始时间选择
                // Picking a date only fills the label as yyyy-MM-dd; nothing is requested until
                // the time search button is pressed.
                UIUtils.showTimePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvNoticeScreenStime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                    }
                });
                break;
            case R.id.tv_notice_screen_etime:  //结束时间选择
                UIUtils.showTimePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvNoticeScreenEtime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                    }
                });
                break;
            case R.id.tv_notice_screen_time:  //时间段搜索
                // The warning fires only when both dates are empty, so a single chosen date is
                // sent with the other left empty.
                if (TextUtils.isEmpty(tvNoticeScreenStime.getText().toString())&&TextUtils.isEmpty(tvNoticeScreenEtime.getText().toString())) {
                    ToastBuilder.showShortWarning("请选择时间");
                    return;
                }
                page=1;
                // Clears the area so that only the date range filters the time search.
                queryParams.setArea("");
                queryParams.setStartDate(tvNoticeScreenStime.getText().toString());
                queryParams.setEndDate(tvNoticeScreenEtime.getText().toString());
                queryParams.setPageNo(String.valueOf(page));
                queryParams.setPageSize("10");
                mPresenter.loadNoticesByParams(queryParams,true);
                break;
        }
    }
}
