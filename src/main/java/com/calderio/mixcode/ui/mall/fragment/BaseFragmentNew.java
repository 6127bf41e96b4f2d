/*
 * Base for lazily loaded fragments. onCreateView inflates the layout once, binds views and creates
 * the disposable container, then hands back the cached view on later calls. onViewCreated runs the
 * status bar setup, initView, the title, initData and initListener in that order, while loadData
 * is deferred to the first-visible callback. onDestroy unregisters from EventBus, clears
 * disposables and drops the cached view. It also offers login-gated navigation and a loading
 * dialog.
 */
package com.calderio.mixcode.ui.mall.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
import com.calderio.mixcode.base.LazyLoadFragment;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.SimpleToolbar;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.dialog.base.LoadingDialog;
import com.calderio.mixcode.event.BoolFlag;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.utils.BarOtherUtils;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragmentNew extends LazyLoadFragment {

    /**
     * 初始化沉浸式导航活动
     */
    protected ImmersionBar immersionBar;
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
     * Paging state for subclasses, starting at page 1 with 10 items per page.
     */
    protected int page = 1;
    protected int pageSize = 10;
    /**
     * Created together with the content view, so it is null before the first onCreateView.
     */
    public CompositeDisposable compositeDisposable;
    protected StateView stateView;
    protected Activity activity;
    /**
     * Cached root view, kept across onCreateView calls so bindings and view state survive view
     * recreation; reset only in onDestroy.
     */
    private View contentView;


    //<editor-fold desc="生命周期">
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity and throws ClassCastException
        // otherwise.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The check avoids a second registration when onCreateView runs again for the cached view,
        // since EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (contentView == null) {
            contentView = inflater.inflate(provideContentViewId(), container, false);

            // Binding happens once per inflated view, so the @Nullable fields stay bound when the
            // cached view is reused.
            ButterKnife.bind(this, contentView);
            compositeDisposable = new CompositeDisposable();

        } else {
            // 复用已创建的View,先从原父布局中移除
            ViewGroup viewGroup = (ViewGroup) contentView.getParent();
            // A view that still has a parent cannot be added to the new container, so it is
            // detached here first.
            if (viewGroup != null)
                viewGroup.removeView(contentView);

        }

        return contentView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the title setup, because setTitleText and setTitleBarBalck both call
        // methods on immersionBar.
        initImmersionBar();

        initView(contentView);

        setTitleText(getTitleText());
        setTitleBarBalck(toolbarMainTitle);
        initData();
        initListener();



    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        clearDisposable();
        // After this, a later onCreateView would inflate and bind a fresh view.
        contentView = null;
    }

    //</editor-fold>

    //<editor-fold desc="加载数据">

    /**
     * 数据加载
     */
    @Override
    protected void onFragmentFirstVisible() {
        // Data loading happens here rather than in onViewCreated, so it waits until the fragment
        // is first visible.
        loadData();
    }

    /**
     * 数据加载
     */
    protected abstract void loadData();

    /**
     * 设置活动的名字
     */
    protected abstract String getTitleText();

    /**
     * 设置活动的名字
     */
    private void setTitleText(String content) {
        // A null or empty title leaves the toolbar untouched and also skips the title-bar padding.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (titleToolbar != null) {
            titleToolbar.setMainTitle(content);
            setTitleBar(titleToolbar);
        }
    }
    //</editor-fold>

    //<editor-fold desc="抽象及需要重写的方法">

    /**
     * 页面布局资源ID
     */
    protected abstract int provideContentViewId();

    /**
     * 初始化View
     */
    public void initView(View view) {

    }

    /**
     * 初始化数据
     */
    public void initData() {

    }

    /**
     * 初始化监听器
     */
    public void initListener() {

    }
    //</editor-fold>

    // 已登录则直接跳转,否则先跳转到登录页
    public void startActivityIfLogin(Intent intent, Context context) {

        // Both a stored mobile number and the in-memory token are required. Otherwise the intent
        // is retargeted: an intent aimed at some activity Foo becomes one for LoginActivity
        // carrying Foo's full class name in the "className" extra.
        if (!TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile()) && !TextUtils.isEmpty(AppState.token)) {
            startActivity(intent);
        } else {
            ComponentName componentName = new ComponentName(context, LoginActivity.class);
            // The target class name is read before setComponent overwrites it. requireNonNull
            // throws for intents without an explicit component, so callers must build intents by
            // class.
            intent.putExtra("className", Objects.requireNonNull(intent.getComponent()).getClassName());
            intent.setComponent(componentName);
            super.startActivity(intent);
        }
    }

    //释放
    public void clearDisposable() {
        // The null check covers calls made before onCreateView created the container; clear()
        // leaves it usable for later additions.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    //<editor-fold desc="网络状态监听">
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(BoolFlag boolFlag) {
    }

    //</editor-fold>

    //<editor-fold desc="设置沉浸式导航状态">


    /**
     * 初始化导航状态BarLibrary.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        immersionBar = ImmersionBar.with(this);
        // Dark status bar text, with keyboard handling turned off.
        immersionBar.statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    public void setTitleBar(View view) {
        immersionBar.titleBar(view)
                .statusBarDarkFont(true)
                .init();
    }

    public void setTitleBarBalck(View view) {
        // Without a main-title toolbar only the status bar text color is changed; with one, the
        // toolbar gets the title-bar treatment first.
        if (view == null) {
            BarOtherUtils.changeStatusBarTextColor(getActivity(), true);
            return;
        }
        immersionBar.titleBar(view)
                .statusBarDarkFont(true)
                .init();
        BarOtherUtils.changeStatusBarTextColor(getActivity(), true);
    }

    //</editor-fold>

    //<editor-fold desc="加载网络请求">

    public void showLoading() {
        showLoading("正在加载...");
    }


    public void dismissLoading() {
        LoadingDialog.dismiss();
    }

    public void showLoading(String message) {
        // A cancelable dialog can be dismissed with the back key.
        LoadingDialog.show(getActivity(), message)
                .setCancelable(true);
    }


//</editor-fold>
}
