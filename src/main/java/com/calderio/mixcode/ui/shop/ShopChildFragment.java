/*
 * Shows one shop's goods as a paged, pull-to-refresh list, or shows the shop's introduction HTML
 * in a web view when the response has no goods list. initData takes the shop code from the
 * fragment arguments. Every initial load, refresh, load-more and retry sends that code with
 * pageIndex to the presenter, which reports back through showProgress, hideProgress, onError and
 * showBusinessIntro. pageIndex is the only paging state. Refresh and retry reset it to 1, and
 * showBusinessIntro advances it only after a page arrives and more pages remain, so load-more just
 * asks for its current value.
 */
package com.calderio.mixcode.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.ShopCommonAdapter;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.presenter.BusinessIntroductionPresenter;
import com.calderio.mixcode.ui.model.BusinessIntroduction;
import com.calderio.mixcode.ui.model.BusinessTypeList;
import com.calderio.mixcode.ui.model.MallModel;
import com.calderio.mixcode.utils.RecycleViewDivider;
import com.calderio.mixcode.view.BareView;
import com.calderio.mixcode.view.BusinessView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopChildFragment extends BaseFragment<BusinessIntroductionPresenter> implements BareView, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, OnLoadMoreListener, BusinessView {
    /**
     * Backed by goods, which it gets in initView; item child clicks read the product id from this
     * adapter's current data.
     */
    ShopCommonAdapter adapter;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rv_commont)
    NestRecyclerView rvShopCommont;
    @BindView(R.id.sv_commont)
    NestedScrollView svCommont;
    @BindView(R.id.wv_business_introduct)
    ProgressWebView wvBusinessIntroduct;
    private String shopCode;
    List<MallModel> goods = new ArrayList<>();

    /**
     * Next page to request, counted from 1 and compared with the page count the response reports.
     */
    int pageIndex = 1;

    // pull to refresh: reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        mPresenter.loadBusinessIntroduction(pageIndex, shopCode, false);
    }

    // load more: request the current page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No increment here, because showBusinessIntro has already moved pageIndex past the last
        // page received.
        mPresenter.loadBusinessIntroduction(pageIndex, shopCode, false);
    }

    @Override
    public void hideProgress() {
        // Ends both the refresh and the load-more indicator, since either gesture may have started
        // the request.
        refreshCommont.finishRefresh();
        refreshCommont.finishLoadMore();
        mStateView.showContent();
    }


    @Override
    public void initData() {
        super.initData();
        Bundle extras = getArguments();
        if (extras != null) {
            extras.getInt("id", -1);
            // Stays null when no arguments were passed, and that null code is then sent with every
            // request.
            shopCode = extras.getString("code");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        adapter.setOnItemChildClickListener(this);
        refreshCommont.setOnRefreshListener(this);
        refreshCommont.setOnLoadMoreListener(this);


    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The loading, retry and empty states are attached over the goods scroll view, not over
        // the introduction web view.
        mStateView = StateView.inject(svCommont);
        adapter = new ShopCommonAdapter(goods);
        rvShopCommont.setAdapter(adapter);
        // Divider 5dp thick in the bg_gary colour between vertical list items.
        rvShopCommont.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(5.0F), ContextCompat.getColor(getActivity(), R.color.bg_gary)));
    }

    @Override
    protected void loadData() {
        // The initial load passes true, as retry does, while refresh and load-more pass false.
        mPresenter.loadBusinessIntroduction(pageIndex, shopCode, true);
    }

    @Override
    public void onError(Exception exception) {
        // Stops both indicators so a failed refresh or load-more does not keep spinning, then
        // shows the retry view.
        refreshCommont.finishRefresh();
        refreshCommont.finishLoadMore();
        mStateView.showRetry();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter field rather than the parameter; position indexes that adapter's
        // current data.
        startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("productId", this.adapter.getData().get(position).getId()));
    }

    @Override
    public void onRetryClick() {
        // Retry restarts paging from the first page.
        pageIndex = 1;
        mPresenter.loadBusinessIntroduction(pageIndex, shopCode, true);
    }

    @Override
    public void onSuccess() {
        mStateView.showContent();
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }


    @Override
    protected BusinessIntroductionPresenter createPresenter() {
        return new BusinessIntroductionPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_business_intro;
    }

    @Override
    public void showBusinessTypes(List<BusinessTypeList> data) {

    }

    @Override
    public void showBusinessIntro(BusinessIntroduction data) {
        // With no goods list, the fragment switches to introduction mode: refresh and load-more
        // are turned off, the list is hidden and the web view container is shown.
        if (ObjectUtils.isEmpty(data.getExhList())) {
            refreshCommont.setEnableRefresh(false);
            refreshCommont.setEnableLoadMore(false);
            svCommont.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            // Marks loading as finished with no more data, then clears the no-more-data flag
            // again.
            refreshCommont.finishLoadMoreWithNoMoreData();
            refreshCommont.setNoMoreData(false);
            // HTML is loaded only when the response has introduction text; otherwise the container
            // is shown empty.
            if (ObjectUtils.isNotEmpty(data.getInfo())) {

                wvBusinessIntroduct.loadHtmlString(data.getInfo());
            }


        } else {
            refreshCommont.setEnableRefresh(true);
            refreshCommont.setEnableLoadMore(true);
            svCommont.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
            // A list object whose result is null or empty falls to the empty branch below.
            if (data.getExhList() != null && data.getExhList().getResult() != null && !data.getExhList().getResult().isEmpty()) {
                // The first page replaces the adapter data and closes the refresh indicator; later
                // pages are appended.
                if (pageIndex == 1) {
                    refreshCommont.finishRefresh();
                    adapter.setNewData(data.getExhList().getResult());
                } else {
                    adapter.addData(data.getExhList().getResult());
                }

                // Example with pageCount 3: after page 1 pageIndex becomes 2, and after page 2 it
                // becomes 3. Page 3 meets 3 >= 3, so loading ends with no more data and pageIndex
                // stays at 3.
                if (pageIndex >= data.getExhList().getPageCount()) {
                    refreshCommont.finishLoadMoreWithNoMoreData();
                    refreshCommont.setNoMoreData(false);
                } else {
                    pageIndex++;
                    refreshCommont.finishLoadMore(true);
                }


            } else {
                // Only an empty first page shows the empty state; an empty later page leaves the
                // current list as it is.
                if (pageIndex == 1) {
                    refreshCommont.finishLoadMoreWithNoMoreData();
                    refreshCommont.setNoMoreData(false);
                    mStateView.showEmpty();
                }
                return;
            }

        }


    }


    @Override
    public void showProgress(String o) {

    }
}
