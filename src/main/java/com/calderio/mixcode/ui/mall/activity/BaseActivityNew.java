/*
 * Gives each screen a common setup. onCreate runs its steps in a fixed order: it prepares the
 * network tip overlay, registers with EventBus, locks the screen to portrait, records the activity
 * in a shared static list, inflates the subclass layout and binds views. It then calls the hooks
 * initView, initRefreshLayout, title setup, initData and initListener, in that order. Paging state
 * in currentPage and pageCount is shared between the refresh-layout listeners and the subclass
 * refresh and loadMore methods. A connectivity receiver is registered only while the screen is
 * resumed, and BoolFlag events arrive on the main thread. Both of these, plus a direct check in
 * onResume, feed hasNetWork, which attaches or detaches a window-level tip view. The login-gated
 * start methods send signed-out users to LoginActivity instead of the requested screen.
 */
package com.calderio.mixcode.ui.mall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.SimpleToolbar;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.dialog.base.LoadingDialog;
import com.calderio.mixcode.event.BoolFlag;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.listener.PermissionListener;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.receiver.NetworkConnectChangedReceiver;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.utils.BarOtherUtils;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.noober.background.BackgroundLibrary;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivityNew extends AppCompatActivity {


    /**
     * onCreate adds each instance and onDestroy removes it, and both changes lock on the list
     * itself. Code that walks the list should hold the same lock.
     */
    public static List<Activity> activityStack = new LinkedList<>();

    /**
     * onCreate creates this, and addDisposable also creates it when it is null. clearDisposable
     * empties it in onDestroy, which disposes every subscription added to it.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * This binding is optional, so it stays null when the layout has no title_toolbar view, and
     * setTitleText then does nothing.
     */
    protected @Nullable
    @BindView(R.id.title_toolbar)
    SimpleToolbar titleToolbar;
    /**
     * onRequestPermissionsResult calls this without a null check for request code 1, so it has to
     * be set before such a request is made.
     */
    public PermissionListener permissionCallback;
    /**
     * This class never assigns it, and baseOnFailure shows the retry state only when it has been
     * set.
     */
    protected StateView stateView;
    public ImmersionBar immersionBar;


    @Override
    @SuppressLint("InflateParams")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The library is injected before super.onCreate so it can hook the layout inflater before
        // any view is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        // The tip view is inflated with a null parent, so it does not depend on the content view
        // being set yet.
        initTipView();
        EventBus.getDefault().register(this);
        this.compositeDisposable = new CompositeDisposable();
        /**
         * 设置竖屏
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        synchronized (activityStack) {
            activityStack.add(this);
        }
        /**
         * 整个界面收到键盘把上面挤上去，解决方案
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The layout must be set before ButterKnife.bind, or the optional toolbar and refresh
        // layout views would not be found and would stay null.
        setContentView(provideContentViewId());
        ButterKnife.bind(this);

        // The bar is created before the hooks run, so setTitleBar and any subclass initView can
        // reuse this instance.
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();

        initView();
        initRefreshLayout();
        setTitleText(getTitleText());
        initData();
        initListener();
    }

    /**
     * Pull-to-refresh resets currentPage to 1 and calls refresh. Load-more stops once currentPage
     * reaches pageCount + 1. With the defaults (currentPage 1, pageCount 10), successive pulls
     * raise currentPage from 2 to 11 and call loadMore each time, ten calls in all. The next pull,
     * at 11, reports no more data instead. pageCount is protected, so subclasses can change this
     * limit.
     */
    private void initRefreshLayout() {
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                refreshlayout.autoRefresh();
                currentPage = 1;
                refresh();
            });
            refreshLayout.setOnLoadMoreListener(refreshlayout -> {
                if (currentPage >= pageCount + 1) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    //如果全部加载完成，然后调用这个方法
                    refreshlayout.setNoMoreData(false);
                } else {
                    currentPage++;
                    loadMore();
                }
            });
        }
    }


    /**
     * A null or empty title leaves the toolbar and its immersion-bar setup untouched.
     */
    private void setTitleText(String title) {
        //设置title
        if (TextUtils.isEmpty(title)) return;
        if (titleToolbar != null) {
            titleToolbar.setMainTitle(title);
            setTitleBar(titleToolbar);
        }

    }

    protected
    @Nullable
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 加载数据的接口
     */
    public void initData() {

    }

    /**
     * 事件处理
     */
    public void initListener() {

    }


    /**
     * The view is registered with ImmersionBar as the title bar and dark status-bar text is
     * requested. init is then run again so these settings take effect. It needs immersionBar,
     * which exists only after onCreate has run that far.
     */
    public void setTitleBar(View titleBar) {
        immersionBar.titleBar(titleBar);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        BarOtherUtils.changeStatusBarTextColor(this, true);
    }

    /**
     * 初始化控件
     */
    public void initView() {

    }


    /**
     * 加载布局
     */
    protected abstract int provideContentViewId();

    public void showLoading() {
        showLoading("正在加载...");
    }

    public void showLoading(String message) {
        // The dialog is cancelable, so the user can dismiss it with back before dismissLoading is
        // called.
        LoadingDialog.show(this, message).setCancelable(true);
    }

    public void dismissLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * 获取TitleText
     */
    protected abstract String getTitleText();


    /**
     * 刷新
     */
    public void refresh() {

    }

    /**
     * 上拉加载更多
     */
    public void loadMore() {

    }


    /**
     * The public signature with a View parameter lets layouts use this method as an XML onClick
     * handler.
     */
    public void onBack(View view) {
        finish();
    }


    protected int firstPage = 1;
    protected int pageSize = 10;
    /**
     * When this is false, hasNetWork ignores every connectivity change, so the tip overlay never
     * appears.
     */
    protected boolean checkNetWork = true;

    /**
     * These fields are copied from firstPage and pageSize at construction. A subclass that changes
     * firstPage or pageSize later does not update them.
     */
    protected int currentPage = firstPage;
    protected int pageCount = pageSize;

    /**
     * The container is created lazily, so this works even before onCreate has created it.
     */
    public void addDisposable(Disposable disposable) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);
    }

    public void baseOnFailure(ExceptionHandle.ResponeThrowable e) {
        if (stateView != null) {
            stateView.showRetry();
        }
        // The toast text is the message followed by a colon and the code.
        ToastBuilder.showShortError(e.message + ":" + e.code);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the disposables stops pending subscriptions from delivering to a destroyed
        // activity. The unregister call matches the register in onCreate.
        clearDisposable();
        EventBus.getDefault().unregister(this);
        synchronized (activityStack) {
            activityStack.remove(this);
        }
        if (immersionBar != null)
            immersionBar.destroy();
    }


    public void clearDisposable() {
        if (this.compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * A signed-out user is detected by an empty stored mobile number. The intent must name an
     * explicit component, or requireNonNull throws. The intent is modified in place: its target
     * class name goes into the "className" extra, and its component becomes LoginActivity under
     * the same request code.
     */
    public void startActivityForResultAfterLogin(Intent intent, int requestCode) {
        if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
            ComponentName componentName = new ComponentName(this, LoginActivity.class);
            intent.putExtra("className", (Objects.requireNonNull(intent.getComponent())).getClassName());
            intent.setComponent(componentName);
            super.startActivityForResult(intent, requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    public void startActivityAfterLogin(Intent intent) {
        startActivityAfterLogin(intent, false);
    }

    /**
     * When the user is signed in and checkCard is true, the intent is launched only if
     * UIUtils.hasCard accepts AppState.currentCard. Otherwise nothing is started.
     */
    public void startActivityAfterLogin(Intent intent, boolean checkCard) {
        if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
            ComponentName componentName = new ComponentName(this, LoginActivity.class);
            intent.putExtra("className", (Objects.requireNonNull(intent.getComponent())).getClassName());
            intent.setComponent(componentName);
            super.startActivity(intent);
        } else {
            if (checkCard) {
                if (UIUtils.hasCard(this, AppState.currentCard)) {
                    super.startActivity(intent);
                }
            } else {
                startActivity(intent);
            }
        }

    }

    /**
     * Only request code 1 is handled. Denied permissions are collected by pairing each result with
     * the permission at the same index. For example, results [GRANTED, DENIED] for [CAMERA,
     * STORAGE] give onDenied([STORAGE]). An empty result array triggers neither callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    List<String> deniedPermissions = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission);
                        }
                    }
                    if (deniedPermissions.isEmpty()) {
                        permissionCallback.onGranted();
                    } else {
                        permissionCallback.onDenied(deniedPermissions);
                    }
                }
                break;
            default:
                break;
        }
    }

    public boolean isCheckNetWork() {
        return checkNetWork;
    }

    /**
     * This is set in onResume and cleared in onPause, and onBackPressed reads it to decide whether
     * to confirm an exit.
     */
    private static Activity resumedActivity;

    NetworkConnectChangedReceiver networkReceiver;
    WindowManager.LayoutParams layoutParams;
    View networkTipView;
    WindowManager windowManager;

    /**
     * The tip window spans the full width, wraps its content height, and does not take focus or
     * touches. It sits at the top, 46dp down.
     */
    private void initTipView() {

        networkTipView = getLayoutInflater().inflate(R.layout.layout_network_tip, null);
        networkTipView.setOnClickListener((v) -> {
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        });
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // 设置属性
        // 宽和高
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = com.jpeng.jptabbar.DensityUtils.dp2px(this, 46.0F);
    }


    /**
     * The tip is added only when it is not already attached and removed only when it is, so
     * repeated events with the same value do nothing.
     */
    private void hasNetWork(boolean hasNet) {
        if (!isCheckNetWork()) return;
        if (hasNet) {
            if (networkTipView != null && networkTipView.getParent() != null) {
                windowManager.removeView(networkTipView);
            }
        } else {
            if (networkTipView.getParent() == null) {
                windowManager.addView(networkTipView, layoutParams);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(BoolFlag flag) {
        hasNetWork(flag.value);
    }

    /**
     * The receiver is registered on each resume and unregistered in onPause. The direct check
     * afterwards updates the tip at once instead of waiting for a broadcast.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumedActivity = this;
        if (networkReceiver == null) {
            networkReceiver = new NetworkConnectChangedReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, intentFilter);
        hasNetWork(NetworkUtils.isConnected());
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
        resumedActivity = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For code 107 on Android M and later, a toast is shown when overlay permission is still
        // missing. Every code then reaches super.
        if (requestCode == 88) {
        } else if (requestCode == 89) {
        } else if (requestCode == 107) {
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this,"not granted",Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // Detaching the tip here keeps the window-level view from staying on screen after the
        // activity finishes.
        if (networkTipView != null && networkTipView.getParent() != null) {
            windowManager.removeView(networkTipView);
        }
    }

    /**
     * The check reads the static resumedActivity, not this. Confirming the dialog clears the
     * stored phone and name in AppState and finishes all activities. Other screens use the default
     * back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (resumedActivity instanceof MainActivity) {
            UIUtils.showSimpleDialog(this, "温馨提示", "请确认是否退出App?", new ConfirmListener() {
                @Override
                public void onSimpleConfirm() {
                    AppState.userPhone = "";
                    AppState.userName = "";
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
