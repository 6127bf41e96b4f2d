/*
 * Shows a list of notice rows for one date, loaded through the presenter as soon as the view is
 * built. initView wraps the recycler view in the state view, turns off load-more, binds an adapter
 * with no rows and a blank time, and then requests the data. showNotice either shows retry with
 * the server message, shows empty, or hands the adapter the formatted date and the rows. Progress
 * uses the base activity's loading dialog rather than the state view, and refresh repeats the
 * load.
 */
package com.calderio.mixcode.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.HdNoticeAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.view.HdNoticeView;
import com.calderio.mixcode.presenter.HdNoticePresenter;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.model.HdNoticeModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.SpacesItemDecoration;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.ArrayList;

public class HdNoticeListActivity extends BaseActivity<HdNoticePresenter> implements HdNoticeView {


    @BindView(R.id.hd_notice_rv)
    RecyclerView hdNoticeRv;
    private HdNoticeAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_hd_notice_list;
    }

    @Override
    protected HdNoticePresenter createPresenter() {
        return new HdNoticePresenter(HdNoticeListActivity.this);
    }

    @Override
    public void initView() {
        mStateView = StateView.inject(hdNoticeRv);
        refreshLayout.setEnableLoadMore(false);
        // Starts with no rows and a blank time; showNotice fills in both once data arrives.
        adapter = new HdNoticeAdapter(new ArrayList<>(), "");
        hdNoticeRv.setLayoutManager(new LinearLayoutManager(this));
        hdNoticeRv.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(8.0F)));
        // Attaches the adapter to the recycler view; the adapter needs to be bound to it.
        adapter.bindToRecyclerView(hdNoticeRv);
        // The load starts here in initView rather than in initData.
        mPresenter.loadHdNotice();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @Override
    protected String getTitleText() {
        return "隐患提醒";
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void refresh() {
        mPresenter.loadHdNotice();
    }

    @Override
    public void onError(Exception e) {
        // The cast requires every error reaching this view to be an
        // ExceptionHandle.ResponeThrowable; any other type throws ClassCastException.
        baseOnFailure((ExceptionHandle.ResponeThrowable) e);
    }

    @Override
    public void showNotice(BaseModel<HdNoticeModel> notice) {
        // On a failed response the state view offers retry, and the server's message is shown as a
        // warning toast.
        if (!notice.isSuccess()) {
            mStateView.showRetry();
            ToastBuilder.showShortWarning(notice.getMsg());
            return;
        }
        // An empty detail list shows the empty state. Otherwise the time is set before the rows so
        // each row is built with it.
        if (notice.getObj().getData().getScBillDetail().isEmpty()) {
            mStateView.showEmpty();
        } else {
            // scDate is read as epoch milliseconds and formatted with the Constant.YMD pattern.
            adapter.setTime(TimeUtils.millis2String(notice.getObj().getData().getScDate(), Constant.YMD));
            adapter.setNewData(notice.getObj().getData().getScBillDetail());
        }
    }

}
