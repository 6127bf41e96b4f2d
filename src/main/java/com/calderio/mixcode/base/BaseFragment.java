/*
 * Base for fragments that have a presenter. onCreate makes the presenter, and the first
 * onCreateView inflates and binds the layout, sets up the status bar and title, then calls
 * initView, initData and initListener in that order; when the fragment is first visible,
 * LazyLoadFragment triggers loadData. The fragment joins the EventBus when its view is made.
 * onDestroy leaves the bus, clears the Rx disposables, detaches the presenter and drops the cached
 * view. The BaseView progress and error callbacks all map onto one shared loading dialog.
 */
package com.calderio.mixcode.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.SimpleToolbar;
import com.calderio.mixcode.dialog.base.LoadingDialog;
import com.calderio.mixcode.event.BoolFlag;
import com.calderio.mixcode.utils.BarOtherUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有带Presenter的Fragment的基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends LazyLoadFragment implements BaseView {

    /**
     * Nullable because not every layout has these views; ButterKnife leaves a missing one null,
     * and the title code checks for that.
     */
    @Nullable
    @BindView(R.id.title_toolbar)
    protected SimpleToolbar titleToolbar;
    @Nullable
    @BindView(R.id.toolbar_main_title)
    protected Toolbar toolbarMainTitle;
    @Nullable
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshCommont;

    /**
     * Created in onCreate, before any view exists.
     */
    protected T mPresenter;
    /**
     * Set by initImmersionBar during the first onCreateView; setTitleBar and setTitleBarBalck need
     * it set.
     */
    protected ImmersionBar mImmersionBar;
    public CompositeDisposable mCompositeDisposable;
    /**
     * Non-null means the one-time setup has already run for this instance.
     */
    private View rootView;

    /**
     * Called once, from onCreate; a null result is tolerated by onDestroy.
     */
    protected abstract T createPresenter();

    /**
     * 获取标题   存在titleToolbar时必须重写此方法
     */
    protected abstract String getTitleText();

    /**
     * Layout resource inflated only on the first onCreateView of an instance.
     */
    protected abstract int provideContentViewId();

    /**
     * 加载数据，Fragment第一次可见时调用
     */
    protected abstract void loadData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard stops a second registration when the pager asks for the view again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The view is inflated and initialised once per fragment instance and reused when the
        // pager recreates it.
        if (rootView == null) {
            // attachToRoot is false because the container adds the returned view itself.
            rootView = inflater.inflate(provideContentViewId(), container, false);
            ButterKnife.bind(this, rootView);
            mCompositeDisposable = new CompositeDisposable();
            initImmersionBar();
            initView(rootView);
            // Runs after initImmersionBar, because setTitleText and setTitleBarBalck both call
            // into mImmersionBar.
            setTitleText(getTitleText());
            setTitleBarBalck(toolbarMainTitle);
            // Runs after initView, so the data step can fill views that already exist.
            initData();
            initListener();
        } else {
            // A view can have only one parent: the reused view leaves its old container first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // LazyLoadFragment calls this at most once per instance, so loadData does not repeat when
        // the fragment becomes visible again.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels this fragment's Rx work; the presenter's own request subscriptions are ended
        // separately by detachView.
        clearDisposable();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Releases the cached view, so the next onCreateView would inflate and run the setup
        // again.
        rootView = null;
    }

    /**
     * 初始化view
     *
     * @param rootView 根布局
     */
    public void initView(View rootView) {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化监听
     */
    public void initListener() {
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).keyboardEnable(false).init();
    }

    private void setTitleText(String titleText) {
        // An empty title leaves the toolbar untouched, even when titleToolbar exists.
        if (TextUtils.isEmpty(titleText)) return;
        if (titleToolbar != null) {
            titleToolbar.setMainTitle(titleText);
            // Lets the immersion bar fit the toolbar under the status bar.
            setTitleBar(titleToolbar);
        }
    }

    public void setTitleBar(View view) {
        mImmersionBar.titleBar(view).statusBarDarkFont(true).init();
    }

    /**
     * 有标题的界面 黑色标题栏的颜色
     */
    public void setTitleBarBalck(View view) {
        // toolbarMainTitle is optional, but the status-bar text colour below changes either way.
        if (view != null) {
            mImmersionBar.titleBar(view).statusBarDarkFont(true).init();
        }
        BarOtherUtils.changeStatusBarTextColor(getActivity(), true);
    }

    public void addDisposable(Disposable disposable) {
        // Created here if a subclass adds work before onCreateView has made the container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            // clear disposes everything added so far and keeps the container usable for new
            // additions.
            mCompositeDisposable.clear();
        }
    }

    public void showLoading() {
        showLoading("正在加载...");
    }

    public void showLoading(String msg) {
        // The user can dismiss the loading dialog.
        LoadingDialog.show(getActivity(), msg).setCancelable(true);
    }

    public void dismissLoading() {
        LoadingDialog.dismiss();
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
    public void onError(Exception e) {
        // Only hides the dialog; a subclass that wants to show the error overrides this.
        dismissLoading();
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Keeps the fragment a valid bus subscriber even when a subclass subscribes to nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(BoolFlag event) {
    }
}
