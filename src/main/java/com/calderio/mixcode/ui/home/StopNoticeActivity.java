/*
 * Shows one notice's detail. initView reads the notice id from the launching intent and wraps the
 * root layout in a state view. initData then asks the presenter for that notice, which depends on
 * noticeId having been read already. The presenter answers through showStopNotice, or through the
 * progress and error callbacks that switch the state view between loading, content and retry.
 */
package com.calderio.mixcode.ui.home;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.presenter.StopNoticePresenter;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.view.StopNoticeView;

import java.util.List;

/**
 *公告详情
 */
public class StopNoticeActivity extends BaseActivity<StopNoticePresenter> implements StopNoticeView, StateView.OnRetryClickListener {

    @BindView(R.id.tv_stopnotice_content)
    ProgressWebView tvStopnoticeContent;
    @BindView(R.id.tv_stopnotice_user)
    TextView tvStopnoticeUser;
    @BindView(R.id.tv_stopnotice_time)
    TextView tvStopnoticeTime;
    @BindView(R.id.rl_roolt)
    RelativeLayout rlRoolt;

    /**
     * Id of the notice to load, taken from the "noticeId" extra; it stays 0 when the extra is
     * missing.
     */
    private int noticeId;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_stop_notice;
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadNoticeDetail(noticeId);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The state view wraps the root layout, so loading, retry and content states replace the
        // whole page.
        mStateView = StateView.inject(rlRoolt);
        noticeId = getIntent().getIntExtra("noticeId", 0);
    }

    @Override
    protected StopNoticePresenter createPresenter() {
        return new StopNoticePresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "公告详情";
    }

    @Override
    public void showStopNotice(LoginModel.StopNoticeBean model) {
        // The notice body is HTML, so it goes to the web view, while the author and time are plain
        // text.
        tvStopnoticeContent.loadHtmlString(model.getInfo());
        tvStopnoticeUser.setText(model.getCreateUser());
        tvStopnoticeTime.setText(model.getCreateTime());
    }

    @Override
    public void showStopNoticeList(BasePageModel<List<LoginModel.StopNoticeBean>> pageModel) {

    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String proStr) {

    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Any failure shows the retry state, and clicking retry reruns initData for the same
        // notice id.
        mStateView.showRetry();
    }

    @Override
    public void onRetryClick() {
        // initData calls super.initData as well as the presenter.
        initData();
    }
}
