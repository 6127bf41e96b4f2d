/*
 * Hosts the main tabbed screen: a ViewPager of four fragments kept in step with a RadioGroup,
 * where the shop button opens a separate activity instead of showing a page. initView restores
 * saved location into AppState, builds the pages and update receiver through setupViews, and
 * requests version info. When the first_open preference is not set, setupViews fetches a token
 * whose success leads into initData, which loads resource menus, business types and user info and
 * pushes the results into the fragments. State is shared through AppState, Constant and
 * preferences, while EventBus events and the needRefresh flag decide when onResume asks for
 * permissions and starts a location fix again.
 */
package com.calderio.mixcode.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CommonVpAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.IndexViewPager;
import com.calderio.mixcode.event.LoginStatusEvent;
import com.calderio.mixcode.event.ToggleState;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.http.RetrofitManager;
import com.calderio.mixcode.listener.PermissionListener;
import com.calderio.mixcode.presenter.ConfigPresenter;
import com.calderio.mixcode.view.BusinessTypeView;
import com.calderio.mixcode.ui.fragment.HomeNewFragment;
import com.calderio.mixcode.ui.mall.fragment.MallFragment;
import com.calderio.mixcode.ui.mall.util.ApiClient;
import com.calderio.mixcode.ui.model.BusinessTypeList;
import com.calderio.mixcode.ui.model.DomainModel;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.update.CancelReceiver;
import com.calderio.mixcode.update.VersionBean2;
import com.calderio.mixcode.update.VersionHelper;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.LocationUtil;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ConfigPresenter> implements
        ViewPager.OnPageChangeListener, BusinessTypeView, RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.vp_main)
    public IndexViewPager vpMain;

    @BindView(R.id.rgp_main)
    RadioGroup rgpMain;

    @BindView(R.id.rdb_main_home)
    RadioButton rdbMainHome;
    @BindView(R.id.rdb_main_service)
    RadioButton rdbMainService;
    @BindView(R.id.rdb_main_find)
    RadioButton rdbMainFind;
    @BindView(R.id.rdb_main_shop)
    RadioButton rdbMainShop;
    @BindView(R.id.rdb_main_mine)
    RadioButton rdbMainMine;

    String items[] = new String[]{
            "首页",
            "服务",
            "商城",
            "我的"
    };
    /**
     * Buttons in page order, so tabButtons[i] checks the button for page i; rdbMainFind is not in
     * this array.
     */
    private RadioButton[] tabButtons;
    private HomeNewFragment homeFragment;
    private ServiceFragment serviceFragment;
    private ShopFragment shopFragment;
    private MineFragment mineFragment;
    /**
     * Created in setupViews but never added to fragments, so it is not a pager page;
     * onPageSelected still calls into it.
     */
    private MallFragment mallFragment;
    /**
     * Pager pages in order home, service, shop, mine; these indexes must stay aligned with
     * tabButtons and with the page numbers used in onCheckedChanged.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public CancelReceiver cancelReceiver;
    public VersionBean2 versionBean;
    private LocationUtil locationUtil;
    /**
     * When true, the next onResume clears it and requests permissions. It starts true and is set
     * again by initView, by domain-change events and by logout events.
     */
    private boolean needRefresh = true;
    /**
     * True while no user-info request is running.
     */
    private boolean userInfoPending = true;
    /**
     * Last page chosen through the home, service or mine buttons. The shop branch leaves it
     * unchanged so the pager and radio group can return to it.
     */
    int currentTab = 0;

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * Requests the latest app version with fixed query values. A response whose data carries a
     * non-empty download URL is stored in versionBean and Constant.APP_LINK. If the reported
     * version differs from the installed version name, the version is saved and an update dialog
     * is shown with cancelReceiver.
     */
    private void loadVersionInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "QJQODE_WT");
        map.put("businessType", "2");
        map.put("domainId", "2");

        ApiClient.getApi(Constant.APP_SYSTEM_URL)
                .getAppVersion(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<VersionBean2>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        baseOnFailure(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResult(final BaseModel<VersionBean2> response) {
                        // Only codes "0" and "200" pass. For example, code "500" makes both tests
                        // true, so the message is shown as a warning and the method returns.
                        if (!response.getCode().equals("0") && !response.getCode().equals("200")) {
                            ToastBuilder.showShortWarning(response.getMsg());
                            return;
                        }

                        if (response.getData() != null) {
                            if (ObjectUtils.isNotEmpty(response.getData().getUrl())) {
                                MainActivity.this.versionBean = response.getData();
                                Constant.APP_LINK = TransUtils.transUrlByShow(response.getData().getUrl());
                                // This is a plain string inequality, not an ordering, so a server
                                // version lower than the installed one also shows the dialog; a
                                // null version skips it.
                                if (response.getData().getVersion() != null && !AppUtils.getAppVersionName().equals(response.getData().getVersion())) {
                                    PreferencesUtil.putString("app_version", response.getData().getVersion());
                                    VersionHelper versionDialog = new VersionHelper(MainActivity.this, response.getData(), cancelReceiver);
                                    versionDialog.show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取TOKEN
     */
    private void fetchToken() {
        // Fetches a token, saves it to preferences and AppState, then runs initData so the later
        // requests can use it. On error the failure is logged and reported, and initData is not
        // run from here.
        RetrofitManager.getInstance().create(MixcodeApi.class)
                .getTokenInfo()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        baseOnFailure(responeThrowable);
                        responeThrowable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel baseModel) {
                        PreferencesUtil.putString("token", baseModel.getObj().toString());
                        AppState.token = baseModel.getObj().toString();
                        MainActivity.this.initData();
                    }
                });
    }

    /**
     * Sends each cached card resource to the fragment that renders it. APP_1000 children go to the
     * home fragment and APP_2000 children to the service fragment's classify data; other codes are
     * skipped. The method returns early when the cache is empty.
     */
    private void dispatchResources() {
        Log.e("PBPB 获取最新资源QJCODE", "下size为  " + AppState.cardResources.size());
        if (ObjectUtils.isEmpty(AppState.cardResources)) return;
        for (ResourceModel resource : AppState.cardResources) {
            String code = resource.getResCode();
            switch (code) {
                case "APP_1000":
                    homeFragment.renderResources(resource.getResChildren());
                    break;
                case "APP_2000":
                    serviceFragment.setClassifyData(resource.getResChildren());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the buttons and pages in matching order and attaches the pager adapter. It also
     * creates and registers cancelReceiver for the two update actions, and starts fetchToken
     * unless the first_open preference is set.
     */
    private void setupViews() {
        tabButtons = new RadioButton[]{
                rdbMainHome,
                rdbMainService,
                rdbMainShop,
                rdbMainMine,
        };

        homeFragment = new HomeNewFragment();
        serviceFragment = new ServiceFragment();
        shopFragment = new ShopFragment();
        mallFragment = new MallFragment();
        BusinessFragment businessFragment = new BusinessFragment();
        mineFragment = new MineFragment();
        fragments.add(homeFragment);
        fragments.add(serviceFragment);
        fragments.add(shopFragment);
        fragments.add(mineFragment);
        // Offscreen limit of size - 1 = 3 keeps all four pages alive, so switching tabs does not
        // rebuild fragments and data already pushed into them stays.
        vpMain.setOffscreenPageLimit(fragments.size() - 1);
        vpMain.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));

        cancelReceiver = new CancelReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("version_update");
        filter.addAction("action_install_app");
        // Paired with unregisterReceiver in onDestroy; cancelReceiver must exist before
        // loadVersionInfo builds its dialog.
        registerReceiver(cancelReceiver, filter);
        //启动加载数据
        if (!PreferencesUtil.getBoolean("first_open"))
            fetchToken();
    }

    public void setAdList(List<LoginModel.AdBean> adList) {
        // An empty list is swapped for a new empty list before it reaches the banner; other lists
        // are passed as they are.
        serviceFragment.setBannerData(adList.isEmpty() ? new ArrayList<>() : adList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void domainIdChange(DomainModel e) {
        // A domain change only flags the refresh; the next onResume requests permissions and
        // starts a location fix again.
        needRefresh = true;
    }

    public void setServiceState(boolean needOpen) {
        serviceFragment.setBannerVisible(needOpen);
    }

    /**
     * Starts the card and cost resource-menu loads, refreshBusyToken and the presenter's
     * business-type load. It then requests user info when a mobile number is saved. Each result is
     * applied in its own callback.
     */
    @Override
    public void initData() {
        super.initData();

        CommonApi.loadResourceMenu(this, false, "QJCODE",
                response -> {
                    if (!response.isSuccess()) ToastBuilder.showShortWarning(response.getMsg());
                    // A null or empty result becomes an empty list, so the value stored in
                    // AppState.cardResources by this callback is never null.
                    List<ResourceModel> data = response.getObj() == null || response.getObj().isEmpty() ? new ArrayList<>() : response.getObj();
                    AppState.cardResources = data;
                    // The mall is reset to open on every load, and only an entry with the mall
                    // name whose params report mallOpen "2" closes it. For example, the same entry
                    // with mallOpen "1" leaves isMallOpen true.
                    Constant.isMallOpen = true;
                    for(int i=0; i<data.size();i++) {
                        if("商城".equals(data.get(i).getName())) {
                            if("2".equals(data.get(i).getParams().getMallOpen())) {
                                Constant.isMallOpen = false;
                            }
                        }
                    }

                    // With an empty list both fragments are cleared explicitly, because
                    // dispatchResources returns early on an empty cache and would leave their old
                    // content in place.
                    if (data.isEmpty()) {
                        homeFragment.renderResources(new ArrayList<>());
                        serviceFragment.setClassifyData(new ArrayList<>());
                    } else dispatchResources();

                });

        CommonApi.loadResourceMenu(this, false, "domain_resource_func",
                response -> {
                    if (!response.isSuccess()) ToastBuilder.showShortWarning(response.getMsg());
                    // Null or empty results are stored as an empty list, as with the card
                    // resources.
                    AppState.costResources =  response.getObj() == null || response.getObj().isEmpty() ? new ArrayList<>() : response.getObj();
                });

        CommonApi.refreshBusyToken();
        mPresenter.loadBusinessTypes();

        // userInfoPending keeps repeated initData calls from starting overlapping user-info
        // requests. It is set back when the request finishes, so a later initData fetches again.
        if (!TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile()) && userInfoPending) {
            userInfoPending = false;
            RetrofitManager.getInstance().create(MixcodeApi.class)
                    .getUserInfo()
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new BaseSubscriber<BaseModel<LoginModel.UserBean>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                            responeThrowable.printStackTrace();
                            userInfoPending = true;
                        }

                        @Override
                        public void onResult(BaseModel<LoginModel.UserBean> baseModel) {
                            // The flag is restored before obj is read, so a later initData can
                            // request user info again.
                            userInfoPending = true;
                            AppState.isRealNameChecked = baseModel.getObj().isAuthentication();
                            PreferencesUtil.putUserInfo(baseModel.getObj());
                            // Real-name state is stored in AppState and in the saved user info,
                            // then posted on EventBus for subscribers elsewhere.
                            EventBus.getDefault().post(new ToggleState(AppState.isRealNameChecked));
                        }
                    });
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        vpMain.addOnPageChangeListener(this);
        rgpMain.setOnCheckedChangeListener(this);
        // locationUtil is created here and used by onPause and onResume, so initListener must run
        // before either of them.
        locationUtil = new LocationUtil(aMapLocation -> {

        });
    }

    @Override
    public void initView() {
        super.initView();
        String curCity = PreferencesUtil.getString("city");
        String city_code = PreferencesUtil.getString("city_code");
        String company = PreferencesUtil.getString("company");
        // Saved location is copied into AppState only when city, city code and company are all
        // non-empty; otherwise AppState keeps its earlier values.
        if (!TextUtils.isEmpty(curCity)) {
            if (!TextUtils.isEmpty(city_code)) {
                if (!TextUtils.isEmpty(company)) {
                    needRefresh = true;
                    AppState.locationAddress = curCity;
                    AppState.locationCity = city_code;
                }
            }
        }
        // setupViews runs before loadVersionInfo because the update dialog is built with
        // cancelReceiver, which setupViews creates.
        setupViews();
        loadVersionInfo();

        mPresenter.loadUmengConfig(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStatusChange(LoginStatusEvent e) {
        // Logging out flags a refresh for the next onResume. isRes reruns initData right
        // away.
        if (!e.isLogin()) needRefresh = true;
        if (e.isRes()) initData();
    }

    @Override
    public void showBusinessTypeList(BaseModel<List<BusinessTypeList>> response) {
        if (!response.isSuccess()) ToastBuilder.showShortWarning(response.getMsg());
        shopFragment.setupTabs(response.getObj() == null || response.getObj().isEmpty() ? new ArrayList<>() : response.getObj());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 222 is the request code for the shop activity started in onCheckedChanged. On
            // return, for any result code, the button for currentTab is checked again. That fires
            // onCheckedChanged and moves the pager back to that page.
            case 222:
                tabButtons[currentTab].setChecked(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int viewId) {
        switch (viewId) {
            case R.id.rdb_main_home:
                currentTab = 0;
                vpMain.setCurrentItem(0, false);
                break;
            case R.id.rdb_main_service:
                currentTab = 1;
                vpMain.setCurrentItem(1, false);
                break;
            case R.id.rdb_main_find:
            case R.id.rdb_main_shop:
                if (!Constant.isMallOpen) {
                    ToastBuilder.showShortWarning("商城功能暂未开放!");
                } else {
                    startActivityForResult(new Intent(this, JDShopActivity.class), 222);
                    vpMain.setCurrentItem(currentTab,false);
                }
                break;
            case R.id.rdb_main_mine:
                // Mine is page 3, the last entry in fragments.
                currentTab = 3;
                vpMain.setCurrentItem(3, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    protected ConfigPresenter createPresenter() {
        return new ConfigPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in setupViews.
        unregisterReceiver(cancelReceiver);
    }


    @Override
    public void onPageSelected(int position) {
        // With the mall closed, selecting page 2 only shows an error and changes no button, so the
        // previously checked button stays checked.
        if(position==2&&!Constant.isMallOpen) {
            ToastBuilder.showShortError("商城功能暂未开放!");
            return;
        }

        // Checking the button also fires onCheckedChanged. For page 2 that is rdbMainShop, so with
        // the mall open the shop activity starts and the pager is reset to currentTab.
        tabButtons[position].setChecked(true);

        // The cart listener is registered only on page 2, with a saved mobile number and a
        // non-empty token.
        if (position == 2 && !TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile()) && !AppState.token.equals("")) {
            mallFragment.registerCartListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the single location request when the screen is left; onResume starts a new one
        // only when needRefresh is set.
        locationUtil.stopSingleLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
        // Cleared before the request, so later resumes, including the one after a permission
        // dialog closes, skip this block until an event or initView sets the flag again.
        if (needRefresh) {
            needRefresh = false;
            requestRuntimePermission(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    new PermissionListener() {
                        @Override
                        public void onDenied(List<String> list) {
                            ToastBuilder.showShortWarning("定位权限未打开！");
                        }

                        @Override
                        public void onGranted() {
                            // A single location fix is started only from this granted callback.
                            locationUtil.startSingleLocation();
                        }
                    });
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showProgress(String s) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSuccess() {
        // Presenter success callback; it clears the saved login status through cleanLoginStatus,
        // passing false.
        PreferencesUtil.cleanLoginStatus(false);
    }
}
