/*
 * Abstract base for the app's activities. onCreate runs a fixed setup order: background injection,
 * the network tip view, EventBus registration, presenter creation, layout, view binding and the
 * immersive status bar, followed by the hooks initView, refresh wiring, title, initData and
 * initListener. onDestroy undoes that setup. A static list tracks live instances and a static
 * field holds the resumed one, and both are shared by every subclass. Network state reaches
 * hasNetWork from EventBus BoolFlag events and from a direct check in onResume, and hasNetWork
 * adds or removes a tip view drawn over the window. The startActivityAfterLogin overloads may
 * redirect an explicit intent to login, region selection or face verification, passing the
 * original target class name in the "className" extra.
 */
package com.calderio.mixcode.base;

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
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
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
import com.calderio.mixcode.ui.home.CityAndDoMainActivity;
import com.calderio.mixcode.ui.main.FaceVerifyActivity;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.AtyModule;
import com.calderio.mixcode.utils.BarOtherUtils;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有Activity的基类
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Built by createPresenter in onCreate before the layout is set, and detached in onDestroy
     * when not null.
     */
    protected T mPresenter;

    /**
     * Set in onResume and cleared in onPause, so it holds the activity now in the foreground, or
     * null while none of these activities is resumed; onBackPressed reads it to decide whether to
     * show the exit dialog.
     */
    private static Activity mCurrentActivity;

    /**
     * Bound only when the layout contains R.id.title_toolbar; otherwise it stays null and
     * setTitleText leaves it alone.
     */
    @Nullable
    @BindView(R.id.title_toolbar)
    protected SimpleToolbar titleToolbar;

    /**
     * Null when the layout has no R.id.refreshLayout, in which case initRefreshLayout wires no
     * listeners and page is never changed from here.
     */
    @Nullable
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;

    /**
     * 用于RXjava
     */
    public CompositeDisposable mCompositeDisposable;
    InputMethodManager inputManager;
    /**
     * Never assigned in this class; baseOnFailure shows its retry state only if a subclass sets
     * it.
     */
    protected StateView mStateView;
    /**
     * Static registry of every created, not yet destroyed instance: added in onCreate and removed
     * in onDestroy while holding a lock on the list itself; exitApp walks it.
     */
    public static List<Activity> mActivities = new LinkedList<>();
    /**
     * Bundle passed to onCreate, kept so hooks such as initView, which run inside onCreate, can
     * read it.
     */
    protected Bundle savedInstanceState;
    public ImmersionBar mImmersionBar;
    /**
     * Listener for the pending runtime-permission request; each requestRuntimePermission call
     * replaces it, so only the latest caller hears a result.
     */
    public PermissionListener mPermissionListener;

    //检查网络广播接收者
    NetworkConnectChangedReceiver netWorkStateReceiver;
    private static long mPreTime;
    /**
     * 是否检测网络
     */
    protected boolean mCheckNetWork = true;

    /**
     * 绘制在屏幕最上层的view，这里时显示无网络tip用的
     */
    View mTipView;

    //系统window管理类，作用有打印log，获取屏幕信息，比如宽高，添加view到屏幕上等
    WindowManager mWindowManager;

    //这是windows管理器的一个配置类，作用就是当我们添加一个view到屏幕上时，该view的属性之类的配置
    WindowManager.LayoutParams mLayoutParams;

    /**
     * 请求的数据是第几页
     */
    protected int page = 1;
    protected int rows = 15;

    /**
     * 设置请求的数据一共是多少页
     */
    protected int maxPage = 10;

    /**
     * 提供布局集合
     *
     * @return 布局资源ID
     */
    protected abstract int provideContentViewId();

    /**
     * Called once in onCreate before setContentView and binding, so views are not yet bound when
     * it runs.
     */
    protected abstract T createPresenter();


    /**
     * 获取标题   存在titleToolbar时必须重写此方法
     *
     * @return  标题
     */
    protected abstract String getTitleText();

    /**
     * 是否支持滑动返回。这里在父类中默认返回true来支持滑动返回，如果某个界面不想支持滑动返回则重写该方法返回false即可
     *
     * @return  ture to support slide back, false otherwise
     */
    public boolean enableSlideClose() {
        return true;
    }

    /**
     * Calls finish on each registered activity; entries leave the list later, as each activity's
     * onDestroy removes itself.
     */
    public static void exitApp() {
        //关闭所有的Activity
        ListIterator<Activity> iterator = mActivities.listIterator();
        while (iterator.hasNext()) {
            iterator.next().finish();
        }
    }


    /**
     * 初始化数据
     */
    public void initData() {
    }

    public static Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * 刷新
     */
    public void refresh() {

    }

    public void loadMore() {
    }

    public void initListener() {
    }

    public void initView() {
    }

    /**
     * view与数据绑定
     *
     * @param savedInstanceState
     */
    @SuppressLint("InflateParams")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //注意这行代码要写在super.onCreate()前面
        //Background支持库中提供的方法，自定义属性，非原生属性
        com.noober.background.BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        // The tip view and its layout params are prepared before EventBus registration on the next
        // line, so any BoolFlag event reaching hasNetWork finds mTipView and mLayoutParams already
        // set.
        initTipView();
        // Paired with unregister in onDestroy; this registration is what lets onNetworkChangeEvent
        // and subclasses' @Subscribe methods receive events.
        EventBus.getDefault().register(this);
        this.savedInstanceState = savedInstanceState;
        // A fresh container per instance; clearDisposable in onDestroy cancels everything added
        // through addDisposable.
        mCompositeDisposable = new CompositeDisposable();
        // Every subclass is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        synchronized (mActivities) {
            mActivities.add(this);
        }
        /*
        创建presenter
         */
        mPresenter = createPresenter();
        /*设置布局*/
        setContentView(provideContentViewId());
        /*在setContentView后面bindView*/
        ButterKnife.bind(this);

        // Initialized before the hooks because setTitleText below calls setTitleBar, which reuses
        // mImmersionBar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();

        // Hooks run after binding, in the order initView, initRefreshLayout, setTitleText,
        // initData, initListener, so bound fields are usable in all of them but listeners set in
        // initListener do not exist yet during initData.
        initView();
        initRefreshLayout();
        setTitleText(getTitleText());
        initData();
        initListener();
    }

    /**
     * Builds the no-network banner once per activity; only hasNetWork, finish and onDestroy attach
     * it to or detach it from the window.
     */
    private void initTipView() {
        // Inflated with a null parent because it is attached directly to the WindowManager, not to
        // this activity's view tree.
        mTipView = getLayoutInflater().inflate(R.layout.layout_network_tip, null);

        // Tapping the banner opens the system wireless settings screen.
        mTipView.setOnClickListener(v -> startActivity(new Intent(
                Settings.ACTION_WIRELESS_SETTINGS)));

        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE); //取得系统窗体
        // Because the banner window is not focusable, focus and key input stay with the activity
        // underneath while the banner shows.
        mLayoutParams = new WindowManager.LayoutParams(//创建布局参数
                WindowManager.LayoutParams.MATCH_PARENT, //宽度充满整个屏幕
                WindowManager.LayoutParams.WRAP_CONTENT, //高度包裹内容
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,  //当前窗体不能接受焦点
                PixelFormat.TRANSLUCENT); //设置背景半透明

        mLayoutParams.gravity = Gravity.TOP;  //布局位置

        mLayoutParams.x = 0;
        // Places the banner 46dp below the top edge, converted to pixels for the screen's density.
        mLayoutParams.y = com.jpeng.jptabbar.DensityUtils.dp2px(this, 46.0F);
    }


    /**
     * 初始化RefreshLayout
     */
    private void initRefreshLayout() {
        // Listeners are wired only when a refresh layout was bound; the subclass's refresh and
        // loadMore make the actual requests.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(layout -> {
                layout.autoRefresh();
                //页码重置
                page = 1;
                // page is reset before refresh() runs, so a request made from refresh asks for
                // page 1.
                refresh();
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                // page grows by one per load-more until it reaches maxPage; with the default
                // 10, loadMore sees pages 2 to 10, then stops.
                if (page >= maxPage) {
                    // At maxPage the footer is switched to its no-more-data state instead of
                    // calling loadMore.
                    layout.finishLoadMoreWithNoMoreData();
                    layout.setNoMoreData(false);
                } else {
                    // Incremented before loadMore, so the subclass reads the page number it should
                    // request.
                    page++;
                    loadMore();
                }
            });
        }
    }

    public boolean isCheckNetWork() {
        return mCheckNetWork;
    }

    /**
     * Turning the check off makes hasNetWork ignore changes, so a banner already shown stays until
     * finish or onDestroy removes it.
     */
    public void setCheckNetWork(boolean mCheckNetWork) {
        this.mCheckNetWork = mCheckNetWork;
    }

    @Override
    public void onError(Exception e) {
        // A failed request only hides the loading dialog here.
        dismissLoading();
    }

    /**
     * Only request code 107 gets extra handling: on Android 6.0 and later it checks the
     * draw-over-apps permission and shows a toast when it is missing. Every code, including 107,
     * is then passed to super.
     */
    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        if (paramInt1 != 88 && paramInt1 != 89) {
            if (paramInt1 == 107) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
                    //Android系统在6.0以下不需要这个请求，默认就拥有悬浮窗权限
                } else {
                    Toast.makeText(this,"not granted",Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
    }

    /**
     * 创建监听回调，用于监听用户点击权限提示框的时候 到底是点击的允许，还是点击的禁止
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only request code 1, the one requestRuntimePermission uses. An empty
        // grantResults array, which Android delivers when the request is interrupted, triggers no
        // callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                // permissions and grantResults are parallel arrays; for example, [CAMERA,
                // RECORD_AUDIO] with [GRANTED, DENIED] collects [RECORD_AUDIO], which is then
                // passed to onDenied.
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    String permission = permissions[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                    }
                }
                // onGranted fires only when every requested permission was granted.
                if (deniedPermissions.isEmpty()) {
                    mPermissionListener.onGranted();
                } else {
                    mPermissionListener.onDenied(deniedPermissions);
                }
            }
        }
    }

    /**
     * 权限申请方法
     *
     * @param permissions        权限名字符串
     * @param permissionListener 监听结果
     */
    public void requestRuntimePermission(String[] permissions, PermissionListener permissionListener) {
        // The listener is stored first so onRequestPermissionsResult can report to it. Only
        // permissions not yet held are requested: asking for two where one is already granted
        // requests just the other.
        this.mPermissionListener = permissionListener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            String[] permissionIndeed = permissionList.toArray(new String[permissionList.size()]);
            // 请求权限
            ActivityCompat.requestPermissions(this, permissionIndeed, 1);
        } else {
            // When all are already held, no system dialog appears and onGranted is called
            // synchronously.
            mPermissionListener.onGranted();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The banner is detached as soon as the activity starts finishing; the getParent check
        // makes the later removal in onDestroy a no-op.
        if (mTipView != null && mTipView.getParent() != null) {
            mWindowManager.removeView(mTipView);
        }
    }

    /**
     * Delivered on the main thread, where the banner's window changes are made; the event's value
     * says whether the network is now connected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(BoolFlag event) {
        hasNetWork(event.value);
    }

    //有无网络，网络有变化
    private void hasNetWork(boolean hasNet) {
        // The getParent checks make repeated events harmless, since WindowManager throws when
        // adding a view that is already attached or removing one that is not.
        if (isCheckNetWork()) {
            if (hasNet) {
                if (mTipView != null && mTipView.getParent() != null) {
                    mWindowManager.removeView(mTipView);
                }
            } else {
                if (mTipView.getParent() == null) {
                    mWindowManager.addView(mTipView, mLayoutParams);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AtyModule.getinstance().onPause(this);
        // Unregisters the receiver that onResume registers; the two calls stay paired because
        // every resume registers it again.
        unregisterReceiver(netWorkStateReceiver);
        // Cleared on pause so a paused activity is not reported as current.
        mCurrentActivity = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AtyModule.getinstance().onResume();
        mCurrentActivity = this;
        // One receiver object per activity is reused across resume cycles.
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetworkConnectChangedReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netWorkStateReceiver, filter);
        // Broadcasts are not received while paused, so the current state is checked directly on
        // every resume to show or hide the banner.
        hasNetWork(NetworkUtils.isConnected());
    }

    /**
     * 隐藏键盘
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public void hideKeyboard() {
        // Does nothing when the soft input mode is already STATE_HIDDEN. Otherwise it sets the
        // mode to always hidden and, if a view has focus, closes the keyboard now using that
        // view's window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate: cancels RxJava work, stops EventBus delivery, drops this instance from
        // mActivities, detaches the presenter, releases the immersion bar and detaches the banner
        // if finish did not.
        super.onDestroy();
        clearDisposable();
        EventBus.getDefault().unregister(this);

        synchronized (mActivities) {
            mActivities.remove(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (mTipView != null && mTipView.getParent() != null) {
            mWindowManager.removeView(mTipView);
        }
    }

    /**
     * 返回监听回调
     */
    public void onBack(View view) {
        finish();
    }

    /**
     * 在首页按返回键时提示是否退出App
     */
    @Override
    public void onBackPressed() {
        // The exit dialog appears only when the resumed activity is a MainActivity. Confirming
        // clears the stored user phone and name and finishes every activity through ActivityUtils;
        // any other activity gets the default back behavior.
        if (mCurrentActivity instanceof MainActivity) {
            UIUtils.showSimpleDialog(this, "温馨提示", "请确认是否退出App?", new ConfirmListener() {
                @Override
                public void onSimpleConfirm() {
                    AppState.userPhone = "";
                    AppState.userName = "";
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                }
            });
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onSuccess() {
    }

    public void baseOnFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
        // The retry state shows only when mStateView was set; the toast with the throwable's
        // message is shown either way.
        if (mStateView != null)
            mStateView.showRetry();
        ToastBuilder.showShortError(responeThrowable.message);

    }

    public void addDisposable(Disposable disposable) {
        // Created lazily in case this is called before onCreate has set up the container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void clearDisposable() {
        if (null != mCompositeDisposable) {
            // clear disposes every added Disposable but keeps the container usable, so
            // addDisposable still works afterward.
            mCompositeDisposable.clear();
        }
    }

    /*以上为网络请求*/

    private void setTitleText(String text) {
        // A null or empty title leaves the toolbar untouched, as does a layout without
        // title_toolbar.
        if (TextUtils.isEmpty(text))
            return;
        if (titleToolbar != null) {
            titleToolbar.setMainTitle(text);
            setTitleBar(titleToolbar);
        }
    }

    /**
     * 沉浸式状态栏
     */
    public void setTitleBar(View view) {
        // Has ImmersionBar fit the given view as the title bar with dark status bar text and
        // reapply its settings; BarOtherUtils then also sets the status bar text color.
        mImmersionBar.titleBar(view);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
        BarOtherUtils.changeStatusBarTextColor(this, true);
    }

    /**
     * ---------------dialog----------------
     */

    public void showLoading() {
        // Without a flag the dialog is cancelable; in the boolean variants the flag is passed
        // straight to setCancelable.
        showLoading("正在加载...");
    }

    public void showLoading(boolean show) {
        showLoading("正在加载...", show);
    }

    public void showLoading(String msg) {
        LoadingDialog.show(this, msg).setCancelable(true);
    }

    public void showLoading(String msg, boolean show) {
        LoadingDialog.show(this, msg).setCancelable(show);
    }

    public void dismissLoading() {
        LoadingDialog.dismiss();
    }

    public void startActivityAfterLogin(Intent intent) {
        // Defaults to no card requirement.
        startActivityAfterLogin(intent, false);
    }

    public void startActivityAfterLogin(Intent intent, boolean needCard) {
        // Login is judged by the mobile number in the stored user info. If it is missing, the
        // intent is retargeted to LoginActivity with the original class name in "className",
        // keeping its other extras; the intent must name an explicit component or requireNonNull
        // throws.
        if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
            //未登录
            ComponentName componentName = new ComponentName(this, LoginActivity.class);
            intent.putExtra("className", Objects.requireNonNull(intent.getComponent()).getClassName());
            intent.setComponent(componentName);
            super.startActivity(intent);
        } else {
            // With needCard true, the target starts only if UIUtils.hasCard accepts
            // AppState.currentCard; otherwise nothing is started.
            if (needCard) {
                //需要绑卡时，有卡才跳转
                if (UIUtils.hasCard(this, AppState.currentCard)) {
                    super.startActivity(intent);
                }
            } else {
                // Unlike the other branches, this one goes through this object's startActivity, so
                // a subclass override of startActivity applies here.
                startActivity(intent);
            }
        }

    }

    public void startActivityAfterLogin(Intent intent, int isBind) {
        // isBind selects the gate. 1 starts at once. 2 always starts something: the target, or
        // LoginActivity with "className" when there is no token. 3 sends a user without a token to
        // LoginActivity without adding "className", and otherwise starts only if a card is bound.
        // Any other value starts nothing, and isBind 3 with a token but no card also starts
        // nothing.
        if (isBind == 1) {
            //无需登录直接跳转
            startActivity(intent);
        } else if (isBind == 2) {
            if (TextUtils.isEmpty(AppState.token)) {
                //未登录可以跳转但是需要显示登录页面
                ComponentName componentName = new ComponentName(this, LoginActivity.class);
                // getComponent must be non-null here, so the intent has to be explicit.
                intent.putExtra("className", intent.getComponent().getClassName());
                intent.setComponent(componentName);
            }
            super.startActivity(intent);
        } else if (isBind == 3) {
            if (TextUtils.isEmpty(AppState.token)) {
                //未登录不可跳转需要显示登录页面
                ComponentName componentName = new ComponentName(this, LoginActivity.class);
                intent.setComponent(componentName);
                super.startActivity(intent);
            } else if (UIUtils.hasCard(this, AppState.currentCard)) {
                //未绑卡不可跳转 需绑卡
                super.startActivity(intent);
            }
        }
    }

    public void startActivityAfterLogin(Intent intent, ResourceModel.ParamsBean bean) {
        //把页面参数放入Bundle
        Bundle mBundle;
        // The bean goes into the extras under "ParamsBean" before a destination is chosen, so
        // login, region-selection and face-verification screens receive it too; "resourceModel" is
        // read from the caller's existing extras.
        mBundle = ObjectUtils.isEmpty(intent.getExtras()) ? new Bundle() : intent.getExtras();
        ResourceModel mResourceModel = mBundle.getParcelable("resourceModel");
        mBundle.putParcelable("ParamsBean", bean);
        intent.putExtras(mBundle);
        // With isLogin "1", both the stored mobile number and AppState.token must be non-empty or
        // LoginActivity is shown; a logged-in user then passes the same two checks as the branch
        // below.
        if ("1".equals(bean.getIsLogin())) {

            if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile()) || TextUtils.isEmpty(AppState.token)) {
                //未登录
                ComponentName componentName = new ComponentName(this, LoginActivity.class);
                intent.putExtra("className", Objects.requireNonNull(intent.getComponent()).getClassName());
                intent.setComponent(componentName);
                super.startActivity(intent);
            } else {
                // Region selection is required when currentDomainId is "1" and isDomain is set to
                // anything but "1"; a null isDomain skips it. For example, currentDomainId "1"
                // with isDomain "0" goes to CityAndDoMainActivity.
                if (AppState.currentDomainId.equals("1") && !"1".equals(bean.getIsDomain()) && bean.getIsDomain() != null) {
                    //三级切换没选择地址跳转到选择地址
                    ComponentName componentName = new ComponentName(this, CityAndDoMainActivity.class);
                    intent.putExtra("className", Objects.requireNonNull(intent.getComponent()).getClassName());
                    intent.setComponent(componentName);
                    super.startActivity(intent);
                } else if (ObjectUtils.isNotEmpty(mResourceModel) && mResourceModel.getUrl().equals("heating-certification") && PreferencesUtil.getBoolean(AppState.realNameType, false) && !AppState.isRealNameChecked) {
                    //采暖认证，需先实名认证
                    ComponentName componentName = new ComponentName(this, FaceVerifyActivity.class);
                    // Face verification applies only to a resourceModel whose url is
                    // "heating-certification", when the realNameType preference is true and
                    // AppState.isRealNameChecked is still false.
                    intent.putExtra("className", Objects.requireNonNull(intent.getComponent()).getClassName());
                    intent.setComponent(componentName);
                    super.startActivity(intent);
                } else {
                    super.startActivity(intent);
                }
            }
        } else {
            // Without the login requirement, only the region and face-verification checks run
            // before the target starts.
            if (AppState.currentDomainId.equals("1") && !"1".equals(bean.getIsDomain()) && bean.getIsDomain() != null) {
                //三级切换没选择地址跳转到选择地址
                ComponentName componentName = new ComponentName(this, CityAndDoMainActivity.class);
                intent.putExtra("className", Objects.requireNonNull(intent.getComponent()).getClassName());
                intent.setComponent(componentName);
                super.startActivity(intent);
            } else if (ObjectUtils.isNotEmpty(mResourceModel) && mResourceModel.getUrl().equals("heating-certification") && PreferencesUtil.getBoolean(AppState.realNameType) && !AppState.isRealNameChecked) {
                //采暖认证，需先实名认证
                ComponentName componentName = new ComponentName(this, FaceVerifyActivity.class);
                intent.putExtra("className", Objects.requireNonNull(intent.getComponent()).getClassName());
                intent.setComponent(componentName);
                super.startActivity(intent);
            } else {
                super.startActivity(intent);
            }
        }
    }


    /**
     * 查询 设置 账号banner
     *
     * @param tvCardNum
     * @param tvUserName
     * @param tvAddress
     * @param cardModel
     */
    protected void setCardNum(TextView tvCardNum, SuperTextView tvUserName, SuperTextView tvAddress, CardModel cardModel) {
        // A null or empty card blanks all three fields instead of leaving the previous account's
        // values; otherwise the card's consNo, consName and addrSecret are shown.
        if (ObjectUtils.isEmpty(cardModel)) {
            tvCardNum.setText("");
            tvUserName.setRightString("");
            tvAddress.setRightString("");
        } else {
            tvCardNum.setText(cardModel.getConsNo());
            tvUserName.setRightString(cardModel.getConsName());
            tvAddress.setRightString(cardModel.getAddrSecret());
        }
    }


}
