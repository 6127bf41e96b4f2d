/*
 * Shows insurance policy records as a paged, pull-to-refresh list, fetching pages through
 * InsurancePresenter2 and receiving them through the InsuranceBuyView callbacks. initView builds
 * the list and its row binder, initListener hooks the refresh layout, and initData asks for the
 * first page. showInsuredPage merges each page into the adapter and advances the inherited page
 * counter that onLoadMore and onRefresh read. Row buttons pass the policy to the presenter for
 * status-specific actions or invoice download, or open a detail screen, while the state view
 * switches between loading, empty and content.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseRVAdapter;
import com.calderio.mixcode.base.BaseRVHolder;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.presenter.InsurancePresenter2;
import com.calderio.mixcode.view.InsuranceBuyView;
import com.calderio.mixcode.ui.model.BuyResultModel;
import com.calderio.mixcode.ui.model.CardType;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.RemenberType;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.TransUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Lists the user's insurance policies page by page; the refresh and load-more callbacks are
 * onRefresh and onLoadMore below.
 */
public class InsuranceRecordActivity extends BaseActivity<InsurancePresenter2> implements InsuranceBuyView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;
    /**
     * Created in initView, so it must exist before any showInsuredPage callback arrives.
     */
    private BaseRVAdapter<InsuranceUserModel> adapter;
    /**
     * Opened as a web page by onViewClicked.
     */
    String shopUrl = Constant.INSURER_SHOP_URL;
    /**
     * Rows asked for per request, and the divisor used to turn the total count into a page count.
     */
    private int pageSize = 10;
    /**
     * Starts at 1 and is recomputed from each non-empty response; showInsuredPage compares page
     * against it to decide whether more can load.
     */
    private int totalPages = 1;

    @Override
    protected String getTitleText() {
        // Screen title, meaning "My policies".
        return "我的保单";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_insurance_record;
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableOverScrollDrag(true);
    }

    @Override
    public void initData() {
        super.initData();
        // The first request passes true, where refresh and load-more pass false.
        mPresenter.loadInsuranceUsers(page, pageSize, true);
    }

    @Override
    protected InsurancePresenter2 createPresenter() {
        return new InsurancePresenter2(this);
    }

    /**
     * This screen uses only the paged-policy, progress, error and buy-result callbacks, so the
     * other view callbacks do nothing.
     */
    @Override
    public void showRememberTypes(List<RemenberType> remenberTypes) {

    }

    @Override
    public void showInsurances(List<InsuranceModel> insurances) {

    }

    @Override
    public void showInsurance(InsuranceModel insurance) {

    }

    @Override
    public void showInsuredUser(InsuranceUserModel insuredUser) {

    }

    /**
     * A response for page 1 replaces the adapter's rows, and any later page appends to them.
     */
    @Override
    public void showInsuredPage(BasePageModel<List<InsuranceUserModel>> data) {
        if (data.getRows() != null && !data.getRows().isEmpty()) {
            if (page == 1) {
                adapter.setNewData(data.getRows());
                refreshLayout.finishRefresh();
            } else {
                adapter.addData(data.getRows());
            }

            // Page count is derived from the total record count
            int dataSize = data.getTotalCount();
            // A zero total leaves totalPages at its previous value.
            if (dataSize != 0) {
                if (dataSize % rows == 0) {
                    totalPages = dataSize / pageSize;
                } else {
                    // E.g. 25 records at 10 per page: 25 / 10 + 1 = 3 pages.
                    totalPages = dataSize / pageSize + 1;
                }
            }
            // page moves forward only after a page arrives, so the next onLoadMore asks for the
            // following one; with 3 pages, loading pages 1 and 2 moves page to 2 and then 3, and
            // page 3 lands in the no-more-data branch.
            if (page < totalPages) {
                page++;
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
            }
        } else {
            // Only an empty first page counts as an empty list and switches the state view to its
            // empty screen.
            if (page == 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setNoMoreData(false);
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showInsuranceWarm(WarmPromptBean warm) {

    }

    @Override
    public void showCardTypes(List<CardType> types) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // No message is shown; hideProgress stops any running refresh and reveals the list.
        hideProgress();
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        // Clears both the dialog from showProgress(String) and the state-view loading from
        // showProgress(), and ends the refresh animation.
        dismissLoading();
        mStateView.showContent();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showBuyResult(BuyResultModel buyResult) {
        // Passes the buy result to the presenter's requestWxPay, with this activity as the
        // context.
        mPresenter.requestWxPay(this, buyResult);
    }

    @Override
    public void initView() {
        super.initView();
        // Injected over the list, this is what showLoading, showEmpty and showContent switch.
        mStateView = StateView.inject(rvCommont);
        rvCommont.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRVAdapter<InsuranceUserModel>(R.layout.item_insurance_record) {

            @Override
            public void onBindVH(BaseRVHolder helper, InsuranceUserModel item, int pos) {
                SuperTextView stv = (SuperTextView) helper.getView(R.id.item_title);
                ImageView imageView = (ImageView) helper.getView(R.id.item_img);
                Button button = (SuperButton) helper.getView(R.id.item_download);
                // The product's background image URL is converted by TransUtils.transUrlByShow and
                // loaded without caching.
                GlideLoader.loadImageWithoutCache(InsuranceRecordActivity.this, TransUtils.transUrlByShow(item.getInsuranceProduce().getBackgroundImg()), imageView);
                stv.setLeftString(item.getApplyDate());
                // The action button's visibility and label depend on the policy status
                switch (item.getStatus()) {
                    // SAVE, PAY_SUCC and unknown statuses hide the action button; PAYING and
                    // PAY_FAIL label it "Pay", EFFECT "Issue invoice", END "Renew" and BACK "Buy
                    // again".
                    case "SAVE":
                        helper.setVisible(R.id.item_xb, false);
                        break;
                    case "PAYING":
                        helper.setVisible(R.id.item_xb, true).setText(R.id.item_xb, "支付");
                        break;
                    case "PAY_SUCC":
                        helper.setVisible(R.id.item_xb, false);
                        break;
                    case "PAY_FAIL":
                        helper.setVisible(R.id.item_xb, true).setText(R.id.item_xb, "支付");
                        break;
                    case "EFFECT":
                        helper.setVisible(R.id.item_xb, true).setText(R.id.item_xb, "开具发票");
                        break;
                    case "END":
                        helper.setVisible(R.id.item_xb, true).setText(R.id.item_xb, "续保");
                        break;
                    case "BACK":
                        helper.setVisible(R.id.item_xb, true).setText(R.id.item_xb, "重新购买");
                        break;
                    default:
                        helper.setVisible(R.id.item_xb, false);
                        break;
                }
                // The invoice download button appears only for EFFECT policies, next to the
                // invoice action.
                button.setVisibility(item.getStatus().equals("EFFECT") ? View.VISIBLE : View.GONE);
                stv.setRightString(item.getStatusName());
                // "T" is shown as commercial and any other value as civil use; the text is set
                // only when an account type is present.
                if (!TextUtils.isEmpty(item.getAccountType()))
                    helper.setText(R.id.item_name_type, item.getAccountType().equals("T") ? "商用" : "民用");
                // The policy-number row is hidden when the policy has no id.
                helper.setVisible(R.id.ll_bdh, !TextUtils.isEmpty(item.getPolId()));
                helper.setText(R.id.item_bdh, item.getPolId());

                helper.setText(R.id.item_name, item.getInsuranceProduce().getInsrncName());
                helper.setText(R.id.item_card_num, item.getCode());

                helper.setText(R.id.item_money, item.getInsuranceProduce().getPurAmount() + "元");
                helper.setText(R.id.item_time, "保单到期日期:" + item.getEndDate());
                // Listeners are set again on every bind, so a recycled row acts on the item it now
                // shows.
                helper.getView(R.id.item_xb).setOnClickListener(view -> mPresenter.openInsuranceAction(InsuranceRecordActivity.this, item));
                helper.getView(R.id.item_download).setOnClickListener(view -> mPresenter.openInvoiceDownload(InsuranceRecordActivity.this, item));
                // The detail screen receives the record id under the "policyId" extra.
                helper.getView(R.id.item_detail).setOnClickListener(view -> startActivity(new Intent(InsuranceRecordActivity.this, InsuranceDetailActivity.class).putExtra("policyId", item.getId())));
            }
        };
        rvCommont.setAdapter(adapter);
    }


    @OnClick(R.id.tv_shop)
    public void onViewClicked() {
        // Opens the shop URL in a web page titled "e商城".
        startActivity(new Intent(this, ShowWebActivity.class)
                .putExtra("title", "e商城")
                .putExtra("url", shopUrl));

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadInsuranceUsers(page, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page to 1 makes showInsuredPage replace the list rather than append to it.
        page = 1;
        mPresenter.loadInsuranceUsers(page, pageSize, false);
    }
}
