/*
 * Lists insurance policies in a recycler view and downloads a policy or an invoice file for a
 * chosen item. initView creates the state view over the list and an empty adapter, and
 * initListener then attaches the retry, pull-to-refresh and child-click handlers to them. Loading
 * goes through InsurancePresenter: loadInsurance(true) runs on start and on retry,
 * loadInsurance(false) on pull-to-refresh, and the list arrives in showInsurancePa. A policy
 * download first asks the presenter for the file address, which comes back in showInsuranceResult,
 * while an invoice item already carries its address. Both kinds are saved in a "qjcode" folder
 * under external storage.
 */
package com.calderio.mixcode.ui.mine;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.InsurancePAAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.view.InsuranceView;
import com.calderio.mixcode.presenter.InsurancePresenter;
import com.calderio.mixcode.ui.model.InsurancePAModel;
import com.calderio.mixcode.utils.DownloadUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyInsurancePA extends BaseActivity<InsurancePresenter> implements InsuranceView, StateView.OnRetryClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {
    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;
    /**
     * Created in initView and shared by the click handler and showInsurancePa, which replaces its
     * data.
     */
    InsurancePAAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadInsurance(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        // Only pull-to-refresh is used; the whole list comes in one response, so paging is
        // switched off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        // adapter is dereferenced here, so initView must already have created it.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // mStateView wraps the list and switches between loading, empty, retry and content
        // screens.
        mStateView = StateView.inject(rvCommont);
        adapter = new InsurancePAAdapter(new ArrayList<>());
        rvCommont.setAdapter(adapter);
    }

    @Override
    protected String getTitleText() {
        return "我的保险";
    }


    @Override
    protected InsurancePresenter createPresenter() {
        return new InsurancePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_insurance_p;
    }


    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        // Ends all three indicators together: the message dialog from showProgress(msg), the
        // pull-to-refresh animation and the state view's loading screen. Download callbacks and
        // the bad-address path call it as well.
        dismissLoading();
        refreshLayout.finishRefresh();
        mStateView.showContent();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void onRetryClick() {
        mPresenter.loadInsurance(true);
    }

    @Override
    public void showInsurancePa(BaseModel<List<InsurancePAModel>> listBaseModel) {
        // A null or empty list shows the empty screen and leaves the adapter's previous items
        // untouched.
        if(null == listBaseModel.getData() || listBaseModel.getData().isEmpty())
        {
            mStateView.showEmpty();
            return;
        }
        adapter.setNewData(listBaseModel.getData());
    }

    @Override
    public void showInsuranceResult(BaseModel<String> stringBaseModel) {
        String url = stringBaseModel.getData();
        // The last path piece becomes the file name: "a/b/policy.pdf" gives "policy.pdf". An
        // address of just "/" splits into zero pieces and is rejected by the check below, like an
        // empty one.
        final String[] urls = TextUtils.isEmpty(url) ? new String[0] : url.split("/");
        if (TextUtils.isEmpty(url) || ObjectUtils.isEmpty(urls)) {
            hideProgress();
            ToastUtils.showShort("地址出错");
            return;
        }
        // The file is written to the external storage root plus "qjcode", under the name taken
        // from the address.
        DownloadUtil.get().download(stringBaseModel.getData(), Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qjcode", urls[urls.length - 1], new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                hideProgress();
                // The dialog tells the user which folder holds the file; confirming does nothing
                // further.
                new XPopup.Builder(MyInsurancePA.this)
                        .asConfirm("提示", "下载成功，请在：" + file.getParentFile().getAbsolutePath() + "目录查看", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        }).show();
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {
                hideProgress();
                ToastUtils.showShort("下载失败");
            }
        });
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Failures show the retry screen, whose button calls onRetryClick and reloads with
        // loadInsurance(true).
        mStateView.showRetry();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads with false; hideProgress stops the refresh animation when the
        // presenter finishes.
        mPresenter.loadInsurance(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_down_policy:

                // A policy has no address yet, so the dialog stays open while queryInsurance
                // fetches one by the item's sno. The flow continues in showInsuranceResult, which
                // closes the dialog on every outcome.
                showProgress("下载保单");
                // this.adapter is used because the parameter of the same name is a raw
                // BaseQuickAdapter; the field's typed list provides getSno.
                mPresenter.queryInsurance(this.adapter.getData().get(position).getSno());
                break;
            case R.id.item_down_invoice:
                final String invoiceUrl = this.adapter.getData().get(position).getUrlPdf();
                final String[] invoiceUrls = TextUtils.isEmpty(invoiceUrl) ? new String[0] : invoiceUrl.split("/");
                // The address is checked before any dialog opens, so a bad address only shows a
                // toast and there is nothing to hide.
                if (TextUtils.isEmpty(invoiceUrl) || ObjectUtils.isEmpty(invoiceUrls)) {
                    ToastUtils.showShort("地址出错");
                    return;
                }
                showProgress("下载发票");
                // Same folder and last-segment file naming as the policy download.
                DownloadUtil.get().download(invoiceUrl, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qjcode", invoiceUrls[invoiceUrls.length - 1], new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        hideProgress();
                        new XPopup.Builder(MyInsurancePA.this)
                                .asConfirm("提示", "下载成功，请在：" + file.getParentFile().getAbsolutePath() + "目录查看", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                }).show();
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        hideProgress();
                        ToastUtils.showShort("下载失败");
                    }
                });
                break;
        }
    }
}
