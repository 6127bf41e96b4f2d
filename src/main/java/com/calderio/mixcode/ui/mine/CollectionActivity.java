/*
 * Shows the user's favourited goods page by page through FavoritePresenter, with pull-to-refresh
 * and load-more. An edit mode lets the user select items and cancel their favourites. All loads
 * share the page field: refresh and retry reset it to 1, and showMallPage advances it after every
 * page that is not the last. Selection is kept in each MallModel's select flag, which the item
 * checkboxes or the select-all box set and onViewClicked reads. After a cancel, onMallEmpty
 * triggers a refresh that reloads from page 1.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CollectionAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.presenter.FavoritePresenter;
import com.calderio.mixcode.view.MallListView;
import com.calderio.mixcode.ui.model.MallModel;
import com.calderio.mixcode.ui.shop.GoodsDetailActivity;
import com.calderio.mixcode.utils.ToastBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：我的收藏</p>
 */
public class CollectionActivity extends BaseActivity<FavoritePresenter> implements MallListView, CompoundButton.OnCheckedChangeListener,
        OnLoadMoreListener, OnRefreshListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, StateView.OnRetryClickListener {

    @BindView(R.id.rv_commont)
    RecyclerView rvCommonList;

    @BindView(R.id.ll_collect_bottom)
    LinearLayout llCollectBottom;
    @BindView(R.id.cbox_collect_allelection)
    CheckBox cboxCollectAllelection;
    private CollectionAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_collection;
    }

    @Override
    public void initView() {
        super.initView();
        mStateView = StateView.inject(rvCommonList);

        titleToolbar.setRightTitleText("编辑");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));

        // Starts empty. Rows arrive through setNewData or addData in showMallPage.
        adapter = new CollectionAdapter(new ArrayList<>());
        rvCommonList.setLayoutManager(new LinearLayoutManager(this));
        rvCommonList.setAdapter(adapter);
    }

    @Override
    protected String getTitleText() {
        return "我的收藏";
    }

    @Override
    protected FavoritePresenter createPresenter() {
        return new FavoritePresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load uses page as it stands when the screen opens and passes true, as retry
        // does. Refresh and load-more pass false.
        mPresenter.loadFavorites(page, true);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        //添加打开编辑状态的监听
        titleToolbar.setRightTitleClickListener(view -> toggleEditMode());

        //选中状态改变
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            // Assumes the clicked child is a CheckBox. Its new checked state is copied into the
            // model, where onViewClicked later reads it.
            CheckBox checkBox = (CheckBox) view;
            MallModel mallModel = adapter.getData().get(position);
            mallModel.setSelect(checkBox.isChecked());
        });

        adapter.setOnItemClickListener(this);
        cboxCollectAllelection.setOnCheckedChangeListener(this);

        mStateView.setOnRetryClickListener(this);
    }


    private void toggleEditMode() {
        adapter.setEdit(!adapter.isEdit());
        // The bottom bar's visibility decides the title text, and it is flipped separately from
        // the adapter's edit flag. Each toggle inverts both, so they stay in step only if every
        // change goes through this method.
        llCollectBottom.setVisibility(llCollectBottom.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        titleToolbar.setRightTitleText(llCollectBottom.getVisibility() == View.GONE ? "编辑" : "完成");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        mPresenter.loadFavorites(page, false);
    }

    @Override
    public void showMallPage(BasePageModel<List<MallModel>> pageModel) {
        // Example: a null or empty result on page 1 shows the empty state, ends both refresh and
        // load-more, and returns. A null or empty result on a later page falls through: nothing is
        // added and the page check below still runs.
        if (pageModel.getResult() == null || pageModel.getResult().isEmpty()) {
            if (page == 1) {
                mStateView.showEmpty();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
                return;
            }
        }
        // Page 1 replaces the list and ends the refresh. Later pages append to it.
        if (page == 1) {
            refreshLayout.finishRefresh();
            adapter.setNewData(pageModel.getResult());
        } else if (pageModel.getResult() != null) {
            adapter.addData(pageModel.getResult());
        }

        // Example: with pageCount 3, page becomes 2 after page 1 arrives and load-more stays
        // available. Once page 3 arrives, page stays at 3 and load-more reports no more data.
        if (page >= pageModel.getPageCount()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
        } else {
            page++;
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void hideProgress() {
        dismissLoading();
        mStateView.showContent();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Select-all overwrites the select flag of every loaded item, including items chosen one
        // by one, then redraws so the checkboxes match.
        List<MallModel> cards = adapter.getData();
        for (MallModel card : cards) {
            card.setSelect(b);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Exception e) {
        dismissLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mStateView.showRetry();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        // Opens the goods detail screen, passing the clicked item's id under productId.
        startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("productId", adapter.getData().get(position).getId()));
    }

    @Override
    public void onRetryClick() {
        // Retry starts over from page 1 and passes true, as the first load does.
        page = 1;
        mPresenter.loadFavorites(page, true);
    }

    @Override
    public void onSuccess() {
        mStateView.showContent();
    }

    @OnClick(R.id.tv_collect_canle)
    public void onViewClicked() {
        // Builds the selected ids joined by commas with a trailing comma. For example, items 5 and
        // 9 selected give "5,9,". With nothing selected, an empty string is sent.
        StringBuilder builder = new StringBuilder();
        List<MallModel> cards = adapter.getData();
        for (MallModel card : cards) {
            if (card.isSelect()) {
                builder.append(card.getId()).append(",");
            }
        }
        mPresenter.cancelFavorite(builder.toString());
    }

    @Override
    public void onMallEmpty() {
        // After cancelling, the screen leaves edit mode before refreshLayout.autoRefresh() is
        // called.
        ToastBuilder.showSuccessTip(this, "取消成功");
        toggleEditMode();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Resetting page before loading makes showMallPage treat the response as page 1 and
        // replace the data instead of appending.
        page = 1;
        mPresenter.loadFavorites(page, false);
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String value) {
        showLoading(value);
    }
}
