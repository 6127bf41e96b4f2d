/*
 * Builds and refreshes the home tab of the main screen. loadData asks MainPresenter for a
 * dictionary entry, the resource tree, recommended goods and, for a logged-in user, card data.
 * Results come back through the HomeView callbacks and renderResources, which switch sections on
 * or off and fill the adapters. Pull-to-refresh and three EventBus events (domain change, card
 * change, login change) run the loading again. All click paths share the lastClickTime one-second
 * debounce, and navigation goes through the hosting MainActivity, either by switching its pager
 * tabs or by calling startActivityAfterLogin.
 */
package com.calderio.mixcode.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.binioter.guideview.GuideBuilder;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CardAdapter;
import com.calderio.mixcode.adapter.HomeBannerAdapter;
import com.calderio.mixcode.adapter.HomeRecommentAdapter;
import com.calderio.mixcode.adapter.HomeServiceAdapter;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.event.LoginStatusEvent;
import com.calderio.mixcode.base.App;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.guide.SelectYuComponent111;
import com.calderio.mixcode.guide.SelectYuComponent222;
import com.calderio.mixcode.guide.SelectYuComponent333;
import com.calderio.mixcode.guide.SelectYuComponent444;
import com.calderio.mixcode.custom.CustomLoadMoreView;
import com.calderio.mixcode.custom.NestGridView;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.entity.CodeValue;
import com.calderio.mixcode.entity.DictBean;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.view.HomeView;
import com.calderio.mixcode.presenter.MainPresenter;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.ui.home.CityAndDoMainActivity;
import com.calderio.mixcode.ui.home.GasKnowledgeActivity;
import com.calderio.mixcode.ui.home.HdNoticeListActivity;
import com.calderio.mixcode.ui.home.NoticeNewActivity;
import com.calderio.mixcode.ui.home.SecurityCheckOverdueActivity;
import com.calderio.mixcode.ui.home.StopNoticeActivity;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.main.SystemMessageActivity;
import com.calderio.mixcode.ui.mall.activity.GooddetailAc;
import com.calderio.mixcode.ui.mall.adapter.GridviewHomeAdapter;
import com.calderio.mixcode.ui.mall.adapter.ViewListPagerAdapter;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.mine.MyBusinessActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardTypeModel;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.CustomerServiceModel;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.MainModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.ServiceSite;
import com.calderio.mixcode.ui.model.UserTopInfoModel;
import com.calderio.mixcode.ui.model.homeRecommond;
import com.calderio.mixcode.ui.shop.GoodsDetailActivity;
import com.calderio.mixcode.ui.shop.ServiceDotActivity;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.zxing.CaptureActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract, the pull-to-refresh listener, banner clicks and clicks
 * on the recommended-service recycler. The first-open guide overlays are chained here: each
 * overlay opens the next one when it is dismissed.
 */
public class HomeNewFragment extends BaseFragment<MainPresenter> implements HomeView, OnRefreshListener,
        BGABanner.Delegate, BaseQuickAdapter.OnItemClickListener {
    /**
     * Made visible only when the resource tree contains APP_1200. showMain hides it again when no
     * ad has window 2, so whichever of the two runs last decides.
     */
    @BindView(R.id.banner_home)
    BGABanner bannerHome;
    /**
     * Hidden whenever the resource tree contains APP_1200.
     */
    @BindView(R.id.bannerVs)
    View bannerVs;
    /**
     * Three-column grid of recommended services from APP_1500. Its last two item views are the
     * targets of the service guide steps.
     */
    @BindView(R.id.recycler_home)
    NestRecyclerView recyclerHome;
    /**
     * Recommended goods list. Its load-more callback ends at once, so only the first batch is ever
     * shown.
     */
    @BindView(R.id.rv_home_recommend)
    NestRecyclerView rvHomeRecommend;

    /**
     * Single-line notice shown only when there are no notices. A tap on it opens noticeId, and it
     * is ignored while noticeId is -1.
     */
    @BindView(R.id.tv_home_notice)
    TextView tvHomeNotice;
    /**
     * Card summary grid backed by gridResourceList. Its click handler dispatches on each item's
     * resCode.
     */
    @BindView(R.id.gv_menu)
    NestGridView gvMenu;

    /**
     * Shown only for a logged-in user whose AppState.currentCard has a non-blank consNo;
     * renderResources hides it otherwise.
     */
    @BindView(R.id.home_card_layout)
    LinearLayout homeCardLayout;
    @BindView(R.id.home_card_client_phone)
    TextView homeCardClientPhone;
    @BindView(R.id.home_card_client_name)
    TextView homeCardClientName;
    /**
     * Holds one child view per notice and flips to the next one every 3000 ms.
     */
    @BindView(R.id.home_view_flipper)
    ViewFlipper viewFlipper;


    /**
     * Shown when the resource tree has APP_1300.
     */
    @BindView(R.id.home_msg_layout)
    LinearLayout homeMsgLayout;
    /**
     * Shown when the resource tree has APP_1700.
     */
    @BindView(R.id.home_more_layout)
    LinearLayout homeMoreLayout;

    /**
     * Shown when APP_1600 has a child APP_1601.
     */
    @BindView(R.id.rl_home_gasknow)
    RelativeLayout gasKnow;
    /**
     * Shown when APP_1600 has a child APP_1602.
     */
    @BindView(R.id.rl_home_hotline)
    RelativeLayout hotline;
    /**
     * Passed to ImmersionBar as the title bar, so the toolbar content sits below the status bar.
     */
    @BindView(R.id.spaceView)
    View spaceView;

    /**
     * Company label. Its text comes from domainIdChange, initView and loadCompanyName, and it is
     * the target of the second guide step.
     */
    @BindView(R.id.toolbar_main_company)
    protected TextView toolbarMainCompany;
    @BindView(R.id.toolbar_main_address)
    protected TextView toolbarMainAddress;
    /**
     * The toolbar shortcut icons and labels that follow are filled from the APP_1100 children.
     * renderResources hides every shortcut layout except the logon one before showing the matching
     * shortcuts.
     */
    @BindView(R.id.toolbar_main_qrcode)
    protected ImageView toolbarMainQrcode;
    @BindView(R.id.toolbar_main_qrcode_layout)
    LinearLayout toolbarMainQrcodeLayout;
    @BindView(R.id.toolbar_main_qrcode_txt)
    TextView toolbarMainQrcodeTxt;
    /**
     * Bound to the toolbar_main_search id, but its click places a call through UIUtils.call.
     */
    @BindView(R.id.toolbar_main_search)
    protected ImageView phone;
    @BindView(R.id.toolbar_main_search_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.toolbar_main_search_txt)
    TextView phoneTxt;
    @BindView(R.id.toolbar_main_message_txt)
    TextView msgTxt;
    /**
     * Target of the first guide step. Its layout is shown only while no mobile number is stored.
     */
    @BindView(R.id.toolbar_main_logon)
    ImageView toolbarMainLogon;
    @BindView(R.id.toolbar_main_logon_txt)
            TextView toolbarMainLogonTxt;
@BindView(R.id.toolbar_main_message)
protected ImageView msg;
    @BindView(R.id.toolbar_main_message_layout)
    LinearLayout msgLayout;
    @BindView(R.id.toolbar_main_logon_layout)
            LinearLayout toolbarMainLogonLayout;


    /**
     * initView hides jnMenuLayout and shows qjMenuLayout, and nothing in this class changes either
     * one afterwards.
     */
    @BindView(R.id.jnMenuLayout)
    LinearLayout jnMenuLayout;
    @BindView(R.id.qjMenuLayout)
    LinearLayout qjMenuLayout;

    /**
     * Holds the paged five-column grids built by initGridPages. initView hides it, but each render
     * still rebuilds its pages.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds one dot view per pager page. The selected dot follows currentPage.
     */
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    private ArrayList<View> pageViews;
    private LayoutInflater inflater;

    @BindView(R.id.tv_gas_type)
    TextView tvGasType;//设备用气性质

    @BindView(R.id.refresh_home)
    SmartRefreshLayout refreshHome;
    /**
     * Created in initView and bound to recyclerHome. showCompanyGuide reads its item count and
     * item views.
     */
    private HomeServiceAdapter serviceAdapter;
    private HomeRecommentAdapter recommendAdapter;
    /**
     * Starts out as the empty backing list. renderResources later replaces the adapter data
     * through setNewData.
     */
    private List<ResourceModel> resourceList = new ArrayList<>();

    /**
     * Cast from mActivity in initView. Every startActivityAfterLogin call and every tab switch
     * through vpMain uses it.
     */
    private MainActivity mainActivity;

    /**
     * Id of the first notice from the last showMain, or -1 when there is none or after a domain
     * change.
     */
    private int noticeId = -1;
    /**
     * Only the ads with window 2, in the same order as the banner images, so a banner position
     * indexes this list directly.
     */
    private List<LoginModel.AdBean> adList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home_new;
    }

    /**
     * Does nothing; only the overload that takes a message shows a loading dialog.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMain(BaseModel<MainModel> result) {
        // Stops the refresh spinner before the failure path returns early. The success path calls
        // finishRefresh(true) again at the end.
        refreshHome.finishRefresh();
        if (result.isSuccess()) {
            Log.e("PBPB banner和公告的SIZE ", result.getObj().getAd().size() + "  <->  " + (result.getObj().getStopNotice() == null ? 0 : result.getObj().getStopNotice().size()));
        }
        if (!result.isSuccess()) {
            ToastBuilder.showShortWarning(result.getMsg());
            return;
        }
        MainModel data = result.getObj();

        final List<String> bannerImg = new ArrayList<>();
        List<String> tips = new ArrayList<>();

        // Refilled on every load so that adList and bannerImg keep matching indices. Example: ads
        // with windows [1, 2, 2] give two entries, bannerSize 2, and autoplay on.
        adList.clear();
        for (LoginModel.AdBean ab : data.getAd()) {
            if (ab.getWindows() == 2) {
                adList.add(ab);
                bannerImg.add(TransUtils.transUrlByShow(ab.getPicUrl()));
            }
        }
        // Shared through Constant, so other code sees how many banner ads the last load kept.
        Constant.bannerSize = adList.size();
        if(Constant.bannerSize > 0){
            // With exactly one image, autoplay is switched off so the banner does not cycle.
            if (Constant.bannerSize == 1){
                bannerHome.setAutoPlayAble(false);
                bannerHome.setData(bannerImg, tips);
            }else {
            bannerHome.setAutoPlayAble(true);
            bannerHome.setData(bannerImg, tips);

            }
            // Passes the kept ads to the host activity and marks the service state true. The empty
            // branch marks it false.
            mainActivity.setAdList(adList);
            mainActivity.setServiceState(true);

        }else {
            // With no window-2 ads the banner is hidden, and adList stays empty, so banner clicks
            // do nothing.
            bannerHome.setVisibility(View.GONE);
            mainActivity.setServiceState(false);

        }

        if (data.getStopNotice() != null && !data.getStopNotice().isEmpty()) {
            viewFlipper.setVisibility(View.VISIBLE);
            tvHomeNotice.setVisibility(View.GONE);
            // Stores the first notice's id for taps on tvHomeNotice, even though that view is
            // hidden in this branch.
            noticeId = data.getStopNotice().get(0).getId();
            // The prefix label depends on whether the notice type is 1.
            tvHomeNotice.setText((data.getStopNotice().get(0).getType() == 1 ? "停气通知" : "公告") +
                    ":" + data.getStopNotice().get(0).getTitle());
            // Clears the old children so that a refresh does not append duplicates.
            viewFlipper.removeAllViews();
                    for (int i = 0; i < data.getStopNotice().size(); i++) {
                        LoginModel.StopNoticeBean stopNoticeBean = data.getStopNotice().get(i);
                        final View v = getLayoutInflater().inflate(R.layout.home_msg_notice_item, null);
                        ((TextView)v.findViewById(R.id.home_view_flipper_tv)).setText((stopNoticeBean.getType() == 1 ? "停气通知" : "公告") + ":" + stopNoticeBean.getTitle());
                        // The click handler does not read this tag.
                        v.setTag(stopNoticeBean.getId());
                        viewFlipper.addView(v);
                        v.setOnClickListener(v1 -> {
                            //点击查看公告
                            int viewId = viewFlipper.getDisplayedChild();
                            int stopNoticeId = data.getStopNotice().get((viewId)).getId();
                            mainActivity.startActivityAfterLogin(
                                    new Intent(getActivity(), StopNoticeActivity.class)
                                            .putExtra("noticeId", stopNoticeId),
                                    TransUtils.getResParamsByTag(0));
                        });
                    }
                    viewFlipper.setFlipInterval(3000);
                    viewFlipper.startFlipping();



        } else {
            // With no notices the flipper is hidden, a placeholder text is shown, and noticeId
            // goes back to -1, so taps on the text are ignored.
            viewFlipper.setVisibility(View.GONE);
            tvHomeNotice.setVisibility(View.VISIBLE);
            tvHomeNotice.setText("暂未收到通知信息");
            noticeId = -1;
        }
        refreshHome.finishRefresh(true);

    }

    /**
     * Runs on the main thread for each posted CityAndDomainBean. It persists the new domain and
     * its city, code and company, clears the stored phone strings, and sets the payment and scan
     * flags to false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void domainIdChange(CityAndDomainBean bean) {
        // The domain id and the city and company fields all come from the chosen bean.
        AppState.currentDomainId = String.valueOf(bean.t.getId());

        PreferencesUtil.putString("domainId", AppState.currentDomainId);

        PreferencesUtil.putString("city", bean.t.getCityName());
        PreferencesUtil.putString("city_code", bean.t.getAreaCode());
        PreferencesUtil.putString("company", bean.t.getName());
        PreferencesUtil.putString("company_long", bean.t.getCompanyName());
        PreferencesUtil.putString("company_id", bean.t.getCompId());
        noticeId = -1;
        PreferencesUtil.putString("phone_str", "");
        PreferencesUtil.putString("er_phone_str", "");
        PreferencesUtil.putBoolean("is_open_payment", false);
        PreferencesUtil.putBoolean("is_open_scan_code", false);
        toolbarMainAddress.setText(bean.t.getCityName());

        // Domain "1" gets a fixed label. Any other domain uses the company name, or the short name
        // when the company name is blank.
        if (AppState.currentDomainId.equals("1")) {
            toolbarMainCompany.setText("示例通");
        } else {
                if (StringUtils.isTrimEmpty(bean.t.getCompanyName()))
                toolbarMainCompany.setText(bean.t.getName());
                else
                    toolbarMainCompany.setText(bean.t.getCompanyName());

        }
        // autoRefresh fires onRefresh through the listener set in initListener, which reloads data
        // for the new domain.
        refreshHome.autoRefresh();

        // Runs alongside the refresh, and its async result can overwrite the company label set
        // above.
        loadCompanyName();


    }

    /**
     * Runs only for a logged-in user; the adapter refresh at the end runs in every case. A missing
     * card or a blank consNo hides the card layout. Otherwise the card text is updated and the
     * host reloads, but this method never makes the layout visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cardChange(CardModel info) {
        if (!TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(info)) {
                if (StringUtils.isTrimEmpty(info.getConsNo())) {

                    homeCardLayout.setVisibility(View.GONE);
                } else {
                    homeCardClientPhone.setText(info.getConsNo());
                    homeCardClientName.setText(info.getConsName());
                    mainActivity.initData();
                }
            } else {
                homeCardLayout.setVisibility(View.GONE);
            }

        }
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * Both presenter completion callbacks only stop the refresh spinner.
     */
    @Override
    public void onSuccess() {
    refreshHome.finishRefresh(true);

    }

    @Override
    public void onError(Exception ex) {
refreshHome.finishRefresh(true);
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Sets up the views in order. The card adapter is created on the shared gridResourceList
     * before any render fills it. The company label is set from domain "2", then from the stored
     * long company name, then refetched asynchronously.
     */
    @Override
    public void initView(View view) {
        com.gyf.barlibrary.ImmersionBar.with(this).titleBar(spaceView);

        // The adapter keeps gridResourceList, so later in-place updates to that list reach it.
        cardAdapter = new CardAdapter(getActivity(), R.layout.item_home_card, gridResourceList);
        gvMenu.setAdapter(cardAdapter);
        String company = PreferencesUtil.getString("company_long");

        if(AppState.currentDomainId.equals("2")){
            toolbarMainCompany.setText("样例能源");
        }

        if (!TextUtils.isEmpty(company)) {

            // With a stored long company name, domain "1" still shows the fixed label instead of
            // that name.
            if (PreferencesUtil.getString("domainId").equals("1")) {
                toolbarMainCompany.setText("示例通");

            } else {
                toolbarMainCompany.setText(company);

            }
        }

        loadCompanyName();

        // Assigned only here. Every later navigation and tab switch depends on it.
        mainActivity = (MainActivity) mActivity;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerHome.setLayoutManager(layoutManager);
        serviceAdapter = new HomeServiceAdapter(resourceList, getActivity());
        serviceAdapter.setOnItemClickListener(this);
        // Binding to the RecyclerView lets getViewByPosition find item views, which the service
        // guide relies on.
        serviceAdapter.bindToRecyclerView(recyclerHome);

        recyclerHome.setAdapter(serviceAdapter);

        bannerHome.setAdapter(new HomeBannerAdapter(getActivity()));
        // Banner width is the screen width minus 20 dp, and its height is that width times the
        // ratio. Example: a 1080 px screen at density 3 gives 1080 − 60 = 1020 px wide and
        // (int)(1020 × 0.49275…) = 502 px high.
        int bannerH = (int) ((ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.ConvertUtils.dp2px(20.0F)) * 0.4927536231884058);
        LinearLayout.LayoutParams bannerP = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.ConvertUtils.dp2px(20.0F), bannerH);
        // A 10 dp left margin leaves the other 10 dp of the removed width on the right, so the
        // banner is centred.
        bannerP.leftMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F);
        bannerHome.setLayoutParams(bannerP);
        bannerHome.setDelegate(this);
        // The guide chain starts only until first_open is stored as true. It is posted so that the
        // logon icon is laid out before the overlay highlights it.
        if (!PreferencesUtil.getBoolean("first_open")) {
            toolbarMainLogon.post(this::showLogonGuide);
        }
        recyclerHome.setVisibility(View.VISIBLE);
        qjMenuLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        jnMenuLayout.setVisibility(View.GONE);


        //商品推荐
        recommendAdapter = new HomeRecommentAdapter(R.layout.layout_home_comment, new ArrayList<>());
        recommendAdapter.setLoadMoreView(new CustomLoadMoreView());
        rvHomeRecommend.setAdapter(recommendAdapter);
        // Recommendations arrive in one batch, so a load-more request immediately marks the end.
        recommendAdapter.setOnLoadMoreListener(() -> {
            
            recommendAdapter.loadMoreEnd();
            
            
        }, rvHomeRecommend);

        recommendAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Shares lastClickTime with the other handlers: a tap within 1000 ms of any earlier
            // accepted tap is dropped.
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();

            startActivity(new Intent(getActivity(), GoodsDetailActivity.class).
                    putExtra("productId", recommendAdapter.getData().get(position).getId()));
        });
    }

    /**
     * Fetches customer-service info for the "APP" channel and the current domain. A non-null
     * result is stored as company_long. Domain "1" keeps its fixed label and leaves "company"
     * unchanged, while other domains show and store the fetched name. A failure only dismisses the
     * loading dialog.
     */
    private void loadCompanyName() {

            ApiClient.getApi().getCustomerService("APP",AppState.currentDomainId)
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new BaseSubscriber<BaseModel<CustomerServiceModel>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable throwable) {
                            UIUtils.dismissLoading();
                        }

                        @Override
                        public void onResult(BaseModel<CustomerServiceModel> result) {
                            if (result.getObj() != null) {
                                PreferencesUtil.putString("company_long",result.getObj().getName());
                                if(AppState.currentDomainId.equals("1")) {
                                    toolbarMainCompany.setText("示例通");
                                }else {
                                    toolbarMainCompany.setText(result.getObj().getName());
                                    PreferencesUtil.putString("company", result.getObj().getName());
                                }
                            }
                        }
                    });

    }

    @Override
    protected void loadData() {
        // The dictionary, resources and recommendations always load. Card data loads only when a
        // mobile number is stored.
        mPresenter.loadDictionary();
        mPresenter.loadMainResource("QJCODE");
        mPresenter.loadRecommendations();
        if (!TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
            mPresenter.loadCard();
        } else {
            return;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Load-more is turned off for the page itself; only pull-to-refresh applies.
        refreshHome.setEnableLoadMore(false);
        refreshHome.setEnableOverScrollDrag(true);
        refreshHome.setOnRefreshListener(this);
        // Dispatches a card-grid tap on the tapped item's resCode. Codes other than the four
        // listed below do nothing.
        gvMenu.setOnItemClickListener((parent, view, position, id) -> {
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            ResourceModel menuItem = gridResourceList.get(position);
            if (menuItem.getResCode().equals("APP_1111")) {
                // When the card type is known and marks an IC customer, the payment entry is
                // blocked with a warning. When the type is unknown, the tap goes through.
                CardTypeModel cardTypeModel = AppState.currentCardType;
                if (cardTypeModel != null) {
                    if (cardTypeModel.isIcCustomer()) {
                        ToastBuilder.showShortWarning("IC卡用户不支持该功能");
                        return;
                    }
                }

                mainActivity.startActivityAfterLogin(
                        new Intent(getActivity(), TransUtils.transCodeByClass(AppState.payCostType)),
                        TransUtils.transCodeByIsVerifyCard(menuItem));
            } else if (menuItem.getResCode().equals("APP_1411")) {
                mainActivity.startActivityAfterLogin(
                        new Intent(getActivity(), MyBusinessActivity.class),
                        TransUtils.transCodeByIsVerifyCard(menuItem));
            } else if (menuItem.getResCode().equals("APP_1211")) {
                // The value is filled by showTopInfo. Example: a timeLimit of 0 becomes the value
                // "0", and the tap is then ignored.
                if ("0".equals(menuItem.getValue())) {
                    return;
                }
                mainActivity.startActivityAfterLogin(
                        new Intent(getActivity(), SecurityCheckOverdueActivity.class)
                                .putExtra("security", menuItem.getValue()),
                        TransUtils.transCodeByIsVerifyCard(menuItem));
            } else if (menuItem.getResCode().equals("APP_1311")) {
                if ("0".equals(menuItem.getValue())) {
                    return;
                }
                mainActivity.startActivityAfterLogin(
                        new Intent(getActivity(), HdNoticeListActivity.class),
                        TransUtils.transCodeByIsVerifyCard(menuItem));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        tvHomeNotice.requestFocus();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.tv_home_notice, R.id.tv_home_more, R.id.rl_home_gasknow,R.id.rl_home_hotline,
            R.id.toolbar_main_address, R.id.rl_home_hotline_jn,R.id.rl_home_zzfw_jn,
            R.id.home_card_set, R.id.rl_home_gasknow_jn, R.id.tv_home_noticemore,
            R.id.toolbar_main_company, R.id.toolbar_main_qrcode, R.id.toolbar_main_search,
            R.id.toolbar_main_message, R.id.toolbar_main_logon})
    public void onViewClicked(View view) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.tv_home_notice:
                //点击查看公告
                if (noticeId == -1) {
                    return;
                }
                mainActivity.startActivityAfterLogin(
                        new Intent(getActivity(), StopNoticeActivity.class).putExtra("noticeId", noticeId),
                        TransUtils.getResParamsByTag(0));
                break;
            case R.id.tv_home_more://进入商城
                if(!Constant.isMallOpen){
                    ToastBuilder.showShortWarning("商城功能暂未开放!");
                }else {
                    // Switches the host pager to tab 2, but only when the mall flag is open.
                    mainActivity.vpMain.setCurrentItem(2);
                }
                break;
            case R.id.tv_home_noticemore:
                //公告更多
                mainActivity.startActivityAfterLogin(
                        new Intent(getActivity(), NoticeNewActivity.class).putExtra("type", "2"),
                                TransUtils.getResParamsByTag(0));
                break;
            case R.id.rl_home_gasknow:
            case R.id.rl_home_gasknow_jn:
                //气知识
                mainActivity.startActivityAfterLogin(
                        new Intent(getActivity(),
                                GasKnowledgeActivity.class),
                        TransUtils.getResParamsByTag(0));

                break;
            case R.id.rl_home_hotline:
            case R.id.rl_home_hotline_jn:
                //燃气热线
                if(AppState.currentDomainId.equals("1")){
                    startActivity(new Intent(getActivity(), CityAndDoMainActivity.class));
                }else {
                    openServiceSites();
                }
                break;

            case R.id.rl_home_zzfw_jn:
                //自助服务(更多)
                if(!Constant.isMallOpen){
                    ToastBuilder.showShortWarning("商城功能暂未开放!");
                }else {
                    mainActivity.vpMain.setCurrentItem(2);
                }
                break;
            case R.id.toolbar_main_company:
                break;
            case R.id.toolbar_main_address:
                break;
            case R.id.toolbar_main_qrcode:
                mainActivity.startActivityAfterLogin(
                        new Intent(getActivity(), CaptureActivity.class),
                        TransUtils.getResParamsByTag(5));

                break;
            case R.id.toolbar_main_search:
                UIUtils.call(getActivity(), true);

                break;
            case R.id.toolbar_main_message:

                mainActivity.startActivityAfterLogin
                        (new Intent(getActivity(), SystemMessageActivity.class),TransUtils.getResParamsByTag(1));


                break;

            case R.id.toolbar_main_logon:
                // With no mobile number stored this opens login. Otherwise it switches the host
                // pager to tab 3.
                if (StringUtils.isTrimEmpty(PreferencesUtil.getUserInfo().getMobile())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    mainActivity.vpMain.setCurrentItem(3);
                }

                break;

            case R.id.home_card_set:
                //户卡管理
                mainActivity.startActivityAfterLogin(
                        new Intent(getActivity(), CardSettingActivity.class),
                        TransUtils.getResParamsByTag(1));

                break;

        }
    }

    /**
     * Rebuilds the pager from scratch: one five-column grid per page of pageSize items, then the
     * dots. Example: 23 items with pageSize 10 give 2.3, ceil gives 3.0, and the "0" format turns
     * that into 3 pages. An empty list gives 0 pages and no dots.
     */
    private void initGridPages(List<ResourceModel> data) {
        ll_dot.removeAllViews();
        viewPager.removeAllViews();
        inflater = LayoutInflater.from(mainActivity);
        double d = data.size() * 1.0 / pageSize;
        DecimalFormat decimalFormat = new DecimalFormat("0");
        pageCount = Integer.parseInt(decimalFormat.format(Math.ceil(d)));
        pageViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            GridView grid = (GridView) inflater.inflate(R.layout.layout_gridview, viewPager, false);
            grid.setNumColumns(5);
            // Each page's adapter gets the full list plus its page index and the page size.
            grid.setAdapter(new GridviewHomeAdapter(mainActivity, data, i, pageSize));
            pageViews.add(grid);
            grid.setOnItemClickListener((adapterView, view, position, l) -> {
                // Maps a cell to the list through currentPage, which the dot listener keeps
                // updated. Example: position 4 on page 1 gives index 14.
                int curpos = position + currentPage * pageSize;
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                ResourceModel serviceModel = data.get(curpos);
                // A url of "moreService" switches the host to tab 1. Any other item goes through
                // UIUtils.globalJump.
                if (serviceModel.getUrl() != null && serviceModel.getUrl().equals("moreService")) {
                    mainActivity.vpMain.setCurrentItem(1);
                } else {
                    UIUtils.globalJump(mainActivity, serviceModel);
                }
            });
        }
        viewPager.setAdapter(new ViewListPagerAdapter(pageViews));
        initDots();
    }

    //服务网点列表
    public void openServiceSites() {
        showProgress("请求网点");
        ApiClient.getClient()
                .create(MixcodeApi.class)
                .listServiceSites()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        HomeNewFragment.this.hideProgress();
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<List<ServiceSite>> dotBaseResult) {
                        HomeNewFragment.this.hideProgress();
                        if (dotBaseResult.isSuccess() && dotBaseResult.getObj() != null) {

                            startActivity(new Intent(getActivity(), ServiceDotActivity.class).
                                    putParcelableArrayListExtra("dot", (ArrayList) dotBaseResult.getObj()));

                        } else {
                            ToastBuilder.showShortWarning(dotBaseResult.getMsg());
                        }
                    }
                });


    }

    /**
     * Shared by cardAdapter, the gvMenu click handler and showTopInfo. It is only cleared and
     * refilled in place, so the adapter keeps the same list instance.
     */
    List<ResourceModel> gridResourceList = new ArrayList<>();

    private CardAdapter cardAdapter;

    /**
     * First hides every optional section, then walks the top-level resource codes and shows only
     * what is present, so an absent code leaves its section hidden. Example: an APP_1100 whose
     * only child is APP_1102 shows only the QR shortcut. The logon shortcut layout is left as it
     * was unless APP_1101 is present.
     */
    public void renderResources(List<ResourceModel> data) {
        refreshHome.finishRefresh();

        toolbarMainQrcodeLayout.setVisibility(View.GONE);
        phoneLayout.setVisibility(View.GONE);
        msgLayout.setVisibility(View.GONE);

        homeCardLayout.setVisibility(View.GONE);
        bannerHome.setVisibility(View.GONE);

        homeMsgLayout.setVisibility(View.GONE);
        homeMoreLayout.setVisibility(View.GONE);
        gasKnow.setVisibility(View.GONE);
        hotline.setVisibility(View.GONE);



        List<ResourceModel> serviceList = new ArrayList<>();
        for (ResourceModel resourceModel : data) {
            switch (resourceModel.getResCode()) {
                case "APP_1100":
                    //顶部快捷入口
                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(resourceModel.getResChildren())) {
                        for (ResourceModel child : resourceModel.getResChildren()) {
                            switch (child.getResCode()) {
                                case "APP_1101":
                                    toolbarMainLogonTxt.setText(child.getName());
                                    GlideLoader.loadImageWithoutCache( getActivity(), TransUtils.transUrlByShow(child.getResIcon()),toolbarMainLogon);
                                    // The logon shortcut is shown only while no mobile number is
                                    // stored.
                                    if (StringUtils.isTrimEmpty(PreferencesUtil.getUserInfo().getMobile())){
                                        toolbarMainLogonLayout.setVisibility(View.VISIBLE);
                                    }else{
                                        toolbarMainLogonLayout.setVisibility(View.GONE);
                                    }


                                    break;
                                case "APP_1102":
                                    toolbarMainQrcodeTxt.setText(child.getName());
                                    GlideLoader.loadImageWithoutCache( getActivity(), TransUtils.transUrlByShow(child.getResIcon()),toolbarMainQrcode);
                                    toolbarMainQrcodeLayout.setVisibility(View.VISIBLE);
                                    break;


                                case "APP_1103":
                                    phoneTxt.setText(child.getName());
                                    GlideLoader.loadImageWithoutCache( getActivity(), TransUtils.transUrlByShow(child.getResIcon()),phone);
                                    phoneLayout.setVisibility(View.VISIBLE);
                                    break;
                                case "APP_1104":
                                    msgTxt.setText(child.getName());
                                    GlideLoader.loadImageWithoutCache( getActivity(), TransUtils.transUrlByShow(child.getResIcon()),msg);
                                    msgLayout.setVisibility(View.VISIBLE);


                                    break;
                                    default:
                                    break;
                            }
                        }
                    }
                    break;
                case "APP_1200":
                    // showMain can hide the banner again when it finds no ads with window 2.
                    bannerHome.setVisibility(View.VISIBLE);
                    bannerVs.setVisibility(View.GONE);
                    //banner
                    break;
                case "APP_1300":
                    //公告消息
                    homeMsgLayout.setVisibility(View.VISIBLE);

                    break;
                case "APP_1400":
                    //户卡模块

                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(resourceModel.getResChildren())) {
                        for (ResourceModel child : resourceModel.getResChildren()) {
                            switch (child.getResCode()) {
                                case "APP_1011":
                                    //户卡
                                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(child.getResChildren())) {
                                        // The card grid is filled only for a logged-in user. The
                                        // top-info load fills in the grid values later through
                                        // showTopInfo.
                                        if (!TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
                                            CardModel info = AppState.currentCard;
                                            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(info)) {
                                                if (!StringUtils.isTrimEmpty(info.getConsNo())) {
                                                    homeCardClientPhone.setText(info.getConsNo());
                                                    homeCardClientName.setText(info.getConsName());
                                                    homeCardLayout.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            gridResourceList.clear();
                                            gridResourceList.addAll(child.getResChildren());
                                            cardAdapter.notify(gridResourceList);
                                            mPresenter.loadUserTopInfo();
                                        }

                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    break;
                case "APP_1500":
                    //推荐服务
                    serviceList = resourceModel.getResChildren();

                    break;
                case "APP_1600":
                    //气知识

                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(resourceModel.getResChildren())) {
                        for (ResourceModel child : resourceModel.getResChildren()) {
                            switch (child.getResCode()) {
                                case "APP_1601":
                                    gasKnow.setVisibility(View.VISIBLE);
                                    break;
                                case "APP_1602":
                                    hotline.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    break;
                case "APP_1700":
                    //发现更多

                    homeMoreLayout.setVisibility(View.VISIBLE);


                    break;
                default:
                    break;
            }
        }
        // A final check that hides the card layout whenever the current card is missing or its
        // consNo is blank, whatever the loop did.
        if (AppState.currentCard == null || StringUtils.isTrimEmpty( AppState.currentCard.getConsNo())){
            homeCardLayout.setVisibility(View.GONE);
        }

        // The recycler and the pager are both fed the same service list.
        serviceAdapter.setNewData(serviceList);
        initGridPages(serviceList);
    }


    /**
     * Shared by every click handler in this class. Example: after an accepted tap at 5000 ms, a
     * tap at 5600 ms is dropped and a tap at 6100 ms is accepted.
     */
    private long lastClickTime = 0;

    /**
     * Handles clicks on recommended services, with the same "moreService" rule as the pager grids.
     * Putting the constant first in equals keeps a null url from throwing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        ResourceModel resourceModel = serviceAdapter.getData().get(position);

        if ("moreService".equals(resourceModel.getUrl())) {
            mainActivity.vpMain.setCurrentItem(1);
        } else {
            UIUtils.globalJump(mainActivity, resourceModel);
        }
    }


    /**
     * Reloads the host first, then this fragment. The spinner is stopped later by showMain,
     * renderResources, onSuccess or onError.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mainActivity.initData();
        loadData();
    }

    /**
     * The position indexes adList, which matches the banner images. An ad with an empty info url
     * does nothing. An http url opens the web view through the application context, which is why
     * FLAG_ACTIVITY_NEW_TASK is added.
     */
    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {

        //banner 跳转网页、页面或商品详情
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(adList))
            return;
        String url = "";
        String title = "";
        if (!TextUtils.isEmpty(adList.get(position).getInfoUrl())) {
            url = adList.get(position).getInfoUrl();
            title = adList.get(position).getTitle();


            if (url.startsWith("http")) {
                App.mContext.startActivity(new Intent(App.mContext, ShowWebActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("url", url).putExtra("title", title));
            }else{
                // A url containing "jump=false" is not followed.
                if (url.contains("jump=false")) {
                    return;
                }

                if (url.contains("?")) {
                        // The query must have at least one character after "?". Example: "x?" has
                        // length 2, and 2 > 1 + 1 is false, so nothing happens.
                        if (url.length() > url.indexOf("?") + 1) {
                            String params = url.substring(url.indexOf("?") + 1);
                            String[] vv = params.split("&");
                            for (int i = 0; i < vv.length; i++) {
                                int equl = vv[i].indexOf("=");
                                // Example: "app?page=shopIndex" gives the params "page=shopIndex",
                                // equl 4 and the value "shopIndex", which opens the mall tab when
                                // the mall is open. Any other page value becomes an activity class
                                // through transCodeByClass.
                                if (vv[i].contains("page=")) {
                                    String returnValue = vv[i].substring(equl + 1);

                                    if(returnValue.equals("shopIndex")){
                                        if(!Constant.isMallOpen){
                                            ToastBuilder.showShortWarning("商城功能暂未开放!");
                                        }else {
                                            mainActivity.vpMain.setCurrentItem(2);
                                        }
                                    }else {

                                        mainActivity.startActivityAfterLogin(
                                                new Intent(getActivity(), TransUtils.transCodeByClass(returnValue)),
                                                TransUtils.getResParamsByTag(4));
                                    }

                                } else if (params.contains("id=")) {
                                    // Example: the entry "id=12" gives equl 2 and the value "12",
                                    // which opens goods detail for id 12. Non-positive or
                                    // unparsable ids are ignored.
                                    String returnValue = vv[i].substring(equl + 1);
                                    try {
                                        int id = Integer.parseInt(returnValue);
                                        if (id > 0) {
                                            startActivity(new Intent(getActivity(), GooddetailAc.class).putExtra("id", id));
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
            }
            return;
        }
        return;

    }

    /**
     * The first of four guide overlays. Each is drawn with alpha 150, corner 20 and padding 10,
     * and dismissing this one opens the company guide.
     */
    public void showLogonGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(toolbarMainLogon);
        builder.setAlpha(150);
        builder.setHighTargetCorner(20);
        builder.setHighTargetPadding(10);
        builder.addComponent(new SelectYuComponent111());
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showCompanyGuide();
            }
        });
        builder.createGuide().show(getActivity());
    }

    public void showCompanyGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(toolbarMainCompany);
        builder.setAlpha(150);
        builder.setHighTargetCorner(20);
        builder.setHighTargetPadding(10);
        builder.addComponent(new SelectYuComponent222());
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Marks the guide as seen here, so it is not shown again even when the service
                // steps cannot be shown.
                PreferencesUtil.putBoolean("first_open", true);

                // The service steps need at least two items, and both item views must exist.
                // getViewByPosition returns null for views that are not bound, and then the chain
                // stops.
                int total = serviceAdapter.getItemCount();
                View view1 = null, view2 = null;
                if (total >= 2) {
                    view1 = serviceAdapter.getViewByPosition(total - 2, R.id.layoutAdapter);
                    view2 = serviceAdapter.getViewByPosition(total - 1, R.id.layoutAdapter);
                }
                if (view1 != null && view2 != null) {
                    showServiceGuide(view1, view2);
                }
            }
        });
        builder.createGuide().show(getActivity());
    }

    /**
     * Highlights the second-to-last service item. Dismissing it highlights the last one through
     * showGuideForMore.
     */
    public void showServiceGuide(View view1, View view2) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view1);
        builder.setAlpha(150);
        builder.setHighTargetCorner(20);
        builder.setHighTargetPadding(10);
        builder.addComponent(new SelectYuComponent333());

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                showGuideForMore(view2);
            }
        });
        builder.createGuide().show(getActivity());
    }

    public void showGuideForMore(View view) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view);
        builder.setAlpha(150);
        builder.setHighTargetCorner(20);
        builder.setHighTargetPadding(10);
        builder.addComponent(new SelectYuComponent444());

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Stores the same seen flag again at the end of the full chain.
                PreferencesUtil.putBoolean("first_open", true);
            }
        });
        builder.createGuide().show(getActivity());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTopInfo(BaseModel<UserTopInfoModel> cardResourceBean) {
        if (cardResourceBean.isSuccess()) {
            for (ResourceModel resourceModel : gridResourceList) {
                if (resourceModel.getResCode().equals("APP_1111"))//待缴燃气费
                {
                    resourceModel.setValue(cardResourceBean.getObj().getOweMoney());
                    resourceModel.setUntil("元");
                }
                if (resourceModel.getResCode().equals("APP_1411"))//燃气业务
                {
                    resourceModel.setValue(String.valueOf(cardResourceBean.getObj().getBusinessRes()));
                    resourceModel.setUntil("/" + cardResourceBean.getObj().getBusinessTotal() + "项");
                }
                if (resourceModel.getResCode().equals("APP_1211"))//安检提醒
                {
                    resourceModel.setValue(String.valueOf(cardResourceBean.getObj().getTimeLimit()));
                    resourceModel.setUntil("个月");
                }
                if (resourceModel.getResCode().equals("APP_1311"))
                {
                    resourceModel.setValue(String.valueOf(cardResourceBean.getObj().getTroubleRes()));
                    resourceModel.setUntil("/" + cardResourceBean.getObj().getTroubleTotal() + "项");
                }
            }

            //刷新

            cardAdapter.notify(gridResourceList);
        }
    }

    /**
     * Reads only the first dictionary entry. Its codeValue JSON becomes a CodeValue whose start
     * and end times are split on ':' into hour and minute. Example: "23:30" gives 23 and 30. When
     * the current time is within the window, a dialog that cannot be dismissed shows the remark
     * with no cancel button, and confirming exits the app.
     */
    @Override
    public void showDicts(List<DictBean> dictBean) {
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(dictBean)) {
            DictBean dictBean1 = dictBean.get(0);
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(dictBean1.getCodeValue())) {
                CodeValue value = new Gson().fromJson(dictBean1.getCodeValue(), CodeValue.class);
                if (UIUtils.isCurrentInTimeScope(Integer.parseInt(value.getStartTime().split(":")[0]), Integer.parseInt(value.getStartTime().split(":")[1]), Integer.parseInt(value.getEndTime().split(":")[0]), Integer.parseInt(value.getEndTime().split(":")[1]))) {
                    com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(getActivity());
                    popupBuilder.dismissOnTouchOutside(false);
                    popupBuilder.asConfirm("温馨提示", value.getRemark(), new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    com.blankj.utilcode.util.AppUtils.exitApp();
                                }

                            }).hideCancelBtn().show();
                }

            }
        }
    }

    @Override
    public void showRecommends(BaseModel<List<homeRecommond>> recommondResult) {
        if (recommondResult.isSuccess()) {
            // Replaces the recommended goods with the new batch. A failure only shows the server
            // message.
            recommendAdapter.setNewData(recommondResult.getObj());
        } else {
            ToastBuilder.showShortWarning(recommondResult.getMsg());

        }

    }

    /**
     * Reloads the page data each time a LoginStatusEvent is posted, so the card section follows
     * the login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStatusChange(LoginStatusEvent event) {
        loadData();
    }


    /**
     * Pager state. pageCount is recalculated in initGridPages, pageSize is the number of items per
     * grid page, and currentPage is the selected page that the grid click mapping uses.
     */
    private int pageCount = 1;
    private int pageSize = 10;
    private int currentPage = 0;

    /**
     * Adds one dot per page and marks the first one selected when any page exists. Listeners are
     * cleared before adding a new one, so repeated rebuilds do not stack them.
     */
    private void initDots() {
        for (int i = 0; i < pageCount; i++) {
            ll_dot.addView(inflater.inflate(R.layout.layout_dot, null));
        }

        // 没有分页时不存在圆点
        if (pageCount > 0) {
            ll_dot.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.point_select);
        }

        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Ignores positions past the last dot, which keeps getChildAt from returning null.
                if(position >= pageCount){
                    return;
                }
                // Moves the highlight from the old page's dot to the new one, then stores the new
                // page for the grid click mapping.
                ll_dot.getChildAt(currentPage).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.point_unselect);
                currentPage = position;
                ll_dot.getChildAt(position).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.point_select);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int statu) {
            }
        });
    }
}
