/*
 * Lists meter readings for the current card page by page, with pull-to-refresh and load-more
 * driven by the refresh layout. Each resume resets the query to the card's consNo, a page size of
 * 10 and page 1, then asks the presenter to load. The presenter answers through showReadMeters,
 * onError and the progress callbacks. showReadMeters replaces or appends rows and advances the
 * inherited page counter, so the next load-more asks for the following page.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MeterRecordAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.json.ConsNoAndPage;
import com.calderio.mixcode.presenter.ReadMeterPresenter;
import com.calderio.mixcode.view.ReadMeterView;
import com.calderio.mixcode.ui.mine.AccountAuthActivity;
import com.calderio.mixcode.ui.model.ReadMeterModel;
import com.calderio.mixcode.utils.UIUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MeterRecordActivity extends BaseActivity<ReadMeterPresenter> implements ReadMeterView,
    StateView.OnRetryClickListener, OnRefreshListener, OnLoadMoreListener {
	@BindView(R.id.rv_commont)
	RecyclerView rvCommont;
	/**
	 * Backing list handed to the adapter in initView. Later pages reach the adapter through
	 * setNewData and addData.
	 */
	List<ReadMeterModel> meterList = new ArrayList<>();
	MeterRecordAdapter meterAdapter;

	/**
	 * One query object is reused for every request; between a refresh and a load-more, only pageNo
	 * changes.
	 */
	ConsNoAndPage queryParams = new ConsNoAndPage();

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_meter_record;
	}

	/**
	 * True until the first resume that has a card number, then false for later resumes.
	 * onRetryClick and onRefresh pass true, and onLoadMore passes false.
	 */
	private boolean firstLoad = true;


	@Override
	public void onSuccess() {

	}

	@Override
	public void onError(Exception e) {
		mStateView.showRetry();

	}

	@Override
	public void showProgress(String msg) {

	}

	@Override
	public void hideProgress() {
		mStateView.showContent();
		refreshLayout.finishRefresh();
	}

	@Override
	public void initData() {
		super.initData();

	}

	@Override
	public void initListener() {
		super.initListener();
		mStateView.setOnRetryClickListener(this);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnLoadMoreListener(this);
		refreshLayout.setEnableOverScrollDrag(true);

	}

	@Override
	public void initView() {
		super.initView();
		// The state view is injected on the list so that the loading, empty, retry and content
		// states set elsewhere in this class are shown for it.
		mStateView = StateView.inject(rvCommont);
		meterAdapter = new MeterRecordAdapter(meterList);
		rvCommont.setLayoutManager(new LinearLayoutManager(this));
		rvCommont.setAdapter(meterAdapter);
	}

	/**
	 * Reloads the current page, which after a successful load is the page after the last one
	 * shown.
	 */
	@Override
	public void onRetryClick() {
		initData();
		queryParams.setPageNo(page);
		mPresenter.loadReadMeters(queryParams, true);
	}

	@Override
	public void showProgress() {
		mStateView.showLoading();
	}

	@Override
	public void showReadMeters(List<ReadMeterModel> readMeterModelList) {

		// If page 1 returns nothing, the empty state is shown. A later page that returns nothing
		// only ends load-more with no more data, and page does not advance. For example, after two
		// full pages page stays at 3.
		if (readMeterModelList == null || readMeterModelList.isEmpty()) {
			if (page == 1) {
				refreshLayout.finishLoadMoreWithNoMoreData();
				mStateView.showEmpty();
			} else {
				refreshLayout.finishLoadMoreWithNoMoreData();
			}
		} else {
			// A non-empty page 1 replaces the rows, and later pages are appended. page then goes
			// up by one, for example from 1 to 2 after the first result.
			if (page == 1) {
				meterAdapter.setNewData(readMeterModelList);
				refreshLayout.finishRefresh();
			} else {
				meterAdapter.addData(readMeterModelList);
			}
			page++;
			refreshLayout.finishRefresh();
			refreshLayout.finishLoadMore();
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// With no bound card, no request is made. One prompt callback opens the account-auth
		// screen with isFastBind set, and the other finishes this screen.
		if (StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())) {
			UIUtils.showXPopupDef(this, "温馨提示", "您还未绑定任何卡号,是否立即绑定?"
            , ()->ActivityUtils.startActivity(new Intent(this, AccountAuthActivity.class).putExtra("isFastBind", true))

						, ()->finish()
						);

		} else {
			queryParams.setConsNo(AppState.currentCard.getConsNo());
			queryParams.setPageSize(10);
			page = 1;
			queryParams.setPageNo(page);
			// This runs on every resume and reloads the list from the first page.
			mPresenter.loadReadMeters(queryParams, firstLoad);
			firstLoad = false;
		}
	}


	@Override
	protected String getTitleText() {
		return UIUtils.getTitle(getIntent(), "抄表记录");
	}

	@Override
	protected ReadMeterPresenter createPresenter() {
		return new ReadMeterPresenter(this);
	}

	// Pull to refresh: restart from the first page
	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		page = 1;
		queryParams.setPageNo(page);
		mPresenter.loadReadMeters(queryParams, true);
	}

	// Load the next page
	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// page already points one past the last loaded page, because showReadMeters increments it
		// after each non-empty result.
		queryParams.setPageNo(page);
		mPresenter.loadReadMeters(queryParams, false);


	}


}
