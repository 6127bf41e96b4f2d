/*
 * Drives the home screen: it shows a banner of ads, a flipping list of notices, a grid of account
 * figures, a service list and a recommendation list, and sends each tap to an activity or to
 * another page of the host's pager. Data comes in through the presenter. loadData asks it for the
 * main resources, the recommendations and, when a mobile number is stored, the card. The presenter
 * answers through showMain, showRecommends and showTopInfo, and those callbacks fill the views and
 * the shared lists adList and menuList. EventBus events for card, login and domain changes reload
 * the screen. One lastClickTime field blocks repeat taps across every click handler. On first
 * launch a chain of highlight guides runs, each one opening the next when it is dismissed.
 */
package com.calderio.mixcode.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ObjectUtils;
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
import com.calderio.mixcode.entity.DictBean;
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
import com.calderio.mixcode.ui.mall.activity.GooddetailAc;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements four roles: the banner delegate (onBannerItemClick), the item listener for the
 * service list (onItemClick), the HomeView callbacks the presenter calls, and the pull-to-refresh
 * listener (onRefresh).
 */
public class HomeFragment extends BaseFragment<MainPresenter> implements BGABanner.Delegate,
        BaseQuickAdapter.OnItemClickListener, HomeView,
        OnRefreshListener {

    @BindView(R.id.rl_home_hotline)
    RelativeLayout hotline;
    @BindView(R.id.rl_home_gasknow)
    RelativeLayout gasKnow;
    /**
     * jnMenuLayout and viewPager are hidden in initView, and qjMenuLayout and recyclerHome are
     * shown, so only the second set of menus appears on this screen.
     */
    @BindView(R.id.jnMenuLayout)
    LinearLayout jnMenuLayout;
    @BindView(R.id.qjMenuLayout)
    LinearLayout qjMenuLayout;
    @BindView(R.id.gv_menu)
    NestGridView gvMenu;
    @BindView(R.id.recycler_home)
    NestRecyclerView recyclerHome;
    @BindView(R.id.rv_home_recommend)
    NestRecyclerView rvHomeRecommend;
    @BindView(R.id.tv_home_notice)
    TextView tvHomeNotice;
    @BindView(R.id.banner_home)
    BGABanner bannerHome;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    @BindView(R.id.bannerVs)
    View bannerVs;
    @BindView(R.id.home_view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.toolbar_main_message)
    protected ImageView msg;
    @BindView(R.id.toolbar_main_message_layout)
    LinearLayout msgLayout;
    @BindView(R.id.toolbar_main_message_txt)
    TextView msgTxt;
    @BindView(R.id.toolbar_main_company)
    protected TextView toolbarMainCompany;
    @BindView(R.id.toolbar_main_address)
    protected TextView toolbarMainAddress;
    @BindView(R.id.toolbar_main_qrcode)
    protected ImageView toolbarMainQrcode;
    @BindView(R.id.toolbar_main_search)
    protected ImageView phone;
    @BindView(R.id.toolbar_main_search_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.toolbar_main_search_txt)
    TextView phoneTxt;
    @BindView(R.id.home_card_client_name)
    TextView homeCardClientName;
    @BindView(R.id.home_card_client_phone)
    TextView homeCardClientPhone;
    @BindView(R.id.home_card_layout)
    LinearLayout homeCardLayout;
    @BindView(R.id.home_msg_layout)
    LinearLayout homeMsgLayout;
    @BindView(R.id.toolbar_main_qrcode_layout)
    LinearLayout toolbarMainQrcodeLayout;
    @BindView(R.id.refresh_home)
    SmartRefreshLayout refreshHome;
    @BindView(R.id.tv_gas_type)
    TextView tvGasType;
    @BindView(R.id.home_more_layout)
    LinearLayout homeMoreLayout;
    @BindView(R.id.toolbar_main_logon)
    ImageView toolbarMainLogon;
    @BindView(R.id.toolbar_main_logon_txt)
    TextView toolbarMainLogonTxt;
    @BindView(R.id.toolbar_main_logon_layout)
    LinearLayout toolbarMainLogonLayout;
    @BindView(R.id.toolbar_main_qrcode_txt)
    TextView toolbarMainQrcodeTxt;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }

    /**
     * Set by casting mActivity in initView and null before that. Every click handler and several
     * presenter callbacks dereference it, so they depend on initView having run.
     */
    private MainActivity mainActivity;
    /**
     * Replaced on each successful showMain. onBannerItemClick indexes it by banner position, which
     * matches because the banner image URLs are built from this same list in the same order.
     */
    private List<LoginModel.AdBean> adList;
    private HomeServiceAdapter serviceAdapter;
    private List<ResourceModel> serviceItems = new ArrayList<>();
    private HomeRecommentAdapter recommendAdapter;

    private CardAdapter cardAdapter;

    /**
     * -1 means no notice is loaded. The notice-text click returns early on it, and showMain and
     * domainIdChange reset it to -1.
     */
    private int stopNoticeId = -1;


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * ButterKnife sends taps on every listed id here. The one-second guard shares lastClickTime
     * with the grid, service and recommendation handlers. The address and company ids do nothing.
     * Several cases go through mainActivity.startActivityAfterLogin, passing the parameters that
     * TransUtils builds from a numeric tag.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.toolbar_main_message, R.id.tv_home_more, R.id.rl_home_hotline, R.id.rl_home_gasknow, R.id.rl_home_hotline_jn, R.id.rl_home_gasknow_jn, R.id.rl_home_zzfw_jn, R.id.tv_home_noticemore, R.id.tv_home_notice, R.id.home_card_set, R.id.toolbar_main_qrcode, R.id.toolbar_main_logon, R.id.toolbar_main_search, R.id.toolbar_main_company, R.id.toolbar_main_address})
    public void onViewClicked(View view) {
        // ignore clicks within one second of the previous one
        if ((System.currentTimeMillis() - lastClickTime) < 1000) {
            return;
        }
        // The timestamp is stored before the switch, so a tap on an id with no action still starts
        // a new one-second window.
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.toolbar_main_address:
            case R.id.toolbar_main_company:
                break;
            case R.id.toolbar_main_logon:
                // With no stored mobile number the login screen opens; otherwise the host pager
                // switches to page 3.
                if (StringUtils.isTrimEmpty(PreferencesUtil.getUserInfo().getMobile())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    mainActivity.vpMain.setCurrentItem(3);
                }
                break;
            case R.id.toolbar_main_search:
                UIUtils.call(getActivity(), true);
                break;
            case R.id.toolbar_main_message:
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), SystemMessageActivity.class), TransUtils.getResParamsByTag(1));
                break;
            case R.id.toolbar_main_qrcode: //扫一扫
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), CaptureActivity.class), TransUtils.getResParamsByTag(5));
                break;
            case R.id.tv_home_more:
                // Unless Constant.isMallOpen is true, a warning toast shows and the pager stays
                // put. The same gate appears again for rl_home_zzfw_jn and for a banner link with
                // page=shopIndex.
                if (!Constant.isMallOpen) {
                    ToastBuilder.showShortWarning("商城功能暂未开放!");
                } else {
                    mainActivity.vpMain.setCurrentItem(2);
                }
                break;
            case R.id.tv_home_noticemore:
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), NoticeNewActivity.class).putExtra("type", "2"), TransUtils.getResParamsByTag(0));
                break;
            case R.id.rl_home_hotline:
            case R.id.rl_home_hotline_jn:
                // When the domain id is "1" the city and domain picker opens. Any other value
                // fetches the service sites and opens them in a list.
                if (AppState.currentDomainId.equals("1")) {
                    startActivity(new Intent(getActivity(), CityAndDoMainActivity.class));
                } else {
                    requestServiceDots();
                }


                break;
            case R.id.rl_home_gasknow:
            case R.id.rl_home_gasknow_jn:
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), GasKnowledgeActivity.class), TransUtils.getResParamsByTag(0));

                break;
            case R.id.rl_home_zzfw_jn:
                if (!Constant.isMallOpen) {
                    ToastBuilder.showShortWarning("商城功能暂未开放!");
                } else {

                    mainActivity.vpMain.setCurrentItem(2);
                }
                break;
            case R.id.tv_home_notice:
                // Nothing opens until showMain has stored the id of a first notice.
                if (stopNoticeId == -1) {
                    return;
                }
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), StopNoticeActivity.class).putExtra("noticeId", stopNoticeId), TransUtils.getResParamsByTag(0));

                break;

            case R.id.home_card_set:
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), CardSettingActivity.class), TransUtils.getResParamsByTag(1));
                break;
        }
    }

    /**
     * 请求公司信息
     */
    private void loadCompanyInfo() {
        // Fetches the customer-service record for channel "APP" and the current domain. On a
        // non-null result the name is always saved under company_long. For domain "1" the toolbar
        // shows a fixed text; for any other domain it shows the name and also saves it under
        // company. On error only the loading dialog is dismissed, so the toolbar keeps whatever
        // initView or domainIdChange set. It is called from both of those methods.
        ApiClient.getApi().getCustomerService("APP", AppState.currentDomainId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<CustomerServiceModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        UIUtils.dismissLoading();
                    }

                    @Override
                    public void onResult(BaseModel<CustomerServiceModel> model) {
                        if (model.getObj() != null) {
                            PreferencesUtil.putString("company_long", model.getObj().getName());
                            if (AppState.currentDomainId.equals("1")) {
                                toolbarMainCompany.setText("千家码");

                            } else {
                                toolbarMainCompany.setText(model.getObj().getName());
                                PreferencesUtil.putString("company", model.getObj().getName());
                            }
                        }
                    }
                });


    }

    /**
     * Runs on the main thread for each CardModel event. The card header changes only when a mobile
     * number is stored: a null event or a blank consNo hides it, and otherwise consNo and consName
     * fill the two fields and the host reloads its data through initData. The grid adapter is
     * refreshed in every case, so cardAdapter must already exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cardChange(CardModel cardModel) {
        if (!TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
            if (!ObjectUtils.isNotEmpty(cardModel) || StringUtils.isTrimEmpty(cardModel.getConsNo())) {
                homeCardLayout.setVisibility(View.GONE);
            } else {
                homeCardLayout.setVisibility(View.VISIBLE);
                homeCardClientPhone.setText(cardModel.getConsNo());
                homeCardClientName.setText(cardModel.getConsName());
                mainActivity.initData();


            }
        }
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the presenter's answer for the main resources. The refresh indicator stops first, so
     * it also stops when the answer is a failure and only a toast shows. On success it rebuilds
     * the banner and the notice flipper. The title list passed to the banner stays empty, so the
     * banner shows images without captions.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showMain(BaseModel<MainModel> response) {
        refreshHome.finishRefresh();

        if (!response.isSuccess()) {
            ToastBuilder.showShortWarning(response.getMsg());
        } else {
            MainModel mainModel = response.getObj();
            // Logs the ad count and the notice count, treating a null notice list as 0.
            Log.e("PBPB banner和公告的SIZE ", mainModel.getAd().size() + "  <->  " + (mainModel.getStopNotice() == null ? 0 : mainModel.getStopNotice().size()));

            List<String> imgsURL = new ArrayList<>();
            List<String> imgsTitle = new ArrayList<>();
            adList = mainModel.getAd();
            for (LoginModel.AdBean ad : mainModel.getAd()) {
                imgsURL.add((TransUtils.transUrlByShow(ad.getPicUrl())));

            }
            // Constant.bannerSize is a static shared outside this class, set here from the ad
            // count.
            Constant.bannerSize = mainModel.getAd().size();
            if (Constant.bannerSize > 0) {
                bannerHome.setVisibility(View.VISIBLE);

                // Auto-play is turned off for a single image and turned on for two or more. For
                // example, 1 ad gives a still banner and 3 ads give a rotating one.
                if (Constant.bannerSize == 1) {
                    bannerHome.setAutoPlayAble(false);
                    bannerHome.setData(imgsURL, imgsTitle);

                } else {
                    bannerHome.setAutoPlayAble(true);
                    bannerHome.setData(imgsURL, imgsTitle);
                }
                // The host receives the ad list, and its service state is set to true whenever
                // there is at least one ad and false when there are none.
                mainActivity.setAdList(mainModel.getAd());
                mainActivity.setServiceState(true);
            } else {
                bannerHome.setVisibility(View.GONE);
                mainActivity.setServiceState(false);
            }

            // With no notices the flipper is hidden and a placeholder text shows instead.
            // Otherwise the flipper shows, the plain text view is hidden, and the first notice's
            // id and label are stored. Notices of type 1 get one label and every other type gets
            // the other.
            if (mainModel.getStopNotice() == null || mainModel.getStopNotice().isEmpty()) {
                viewFlipper.setVisibility(View.GONE);
                tvHomeNotice.setVisibility(View.VISIBLE);
                tvHomeNotice.setText("暂未收到通知信息");
                stopNoticeId = -1;
            } else {
                viewFlipper.setVisibility(View.VISIBLE);
                tvHomeNotice.setVisibility(View.GONE);
                stopNoticeId = mainModel.getStopNotice().get(0).getId();
                tvHomeNotice.setText((mainModel.getStopNotice().get(0).getType() == 1 ? "停气通知" : "公告") + ":" + mainModel.getStopNotice().get(0).getTitle());
                // The flipper's children are cleared before new views are added, so repeated
                // refreshes do not stack up old notices and child positions stay in step with the
                // notice list.
                viewFlipper.removeAllViews();
                for (int i = 0; i < mainModel.getStopNotice().size(); i++) {
                    LoginModel.StopNoticeBean message = mainModel.getStopNotice().get(i);
                    View inflateView = getLayoutInflater().inflate(R.layout.home_msg_notice_item, null);
                    TextView tv = inflateView.findViewById(R.id.home_view_flipper_tv);
                    tv.setText((message.getType() == 1 ? "停气通知" : "公告") + ":" + message.getTitle());
                    inflateView.setTag(message.getId());
                    viewFlipper.addView(inflateView);
                    inflateView.setOnClickListener(v -> {
                        // The handler uses the child currently on display rather than the loop
                        // index. Because the children were added in list order, showing child 2
                        // opens the notice at index 2 of getStopNotice().
                        int currentDot = viewFlipper.getDisplayedChild();

                        int index = mainModel.getStopNotice().get(currentDot).getId();
                        mainActivity.startActivityAfterLogin(new Intent(getActivity(), StopNoticeActivity.class).putExtra("noticeId", index), TransUtils.getResParamsByTag(0));

                    });
                }

                viewFlipper.setFlipInterval(3000); // 设置间隔时间
                viewFlipper.startFlipping();


            }


            refreshHome.finishRefresh(true);

        }

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String desc) {
        showLoading(desc);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Completes the pull-to-refresh so the indicator does not keep spinning. onError below does
     * the same and shows nothing else.
     */
    @Override
    public void onSuccess() {
        refreshHome.finishRefresh(true);

    }

    @Override
    public void onError(Exception e) {
        refreshHome.finishRefresh(true);

    }


    /**
     * Shows a progress dialog, fetches the service sites and hides the dialog in both callbacks. A
     * failed answer or a null list shows the server's message. A success opens the site list with
     * the sites passed under "dot". The cast requires the returned list to be an ArrayList whose
     * elements are Parcelable.
     */
    public void requestServiceDots() {
        showProgress("请求网点");
        ApiClient.getClient().create(MixcodeApi.class)
                .listServiceSites()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideProgress();
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<List<ServiceSite>> model) {
                        hideProgress();
                        if (!model.isSuccess() || model.getObj() == null) {
                            ToastBuilder.showShortWarning(model.getMsg());
                            return;
                        }
                        startActivity(new Intent(getActivity(), ServiceDotActivity.class).putParcelableArrayListExtra("dot", (ArrayList<? extends Parcelable>) model.getObj()));
                    }
                });
    }

    /**
     * Fills the grid entries in menuList from the top-info answer. The entry matched by each of
     * four resource codes gets a value and a unit suffix; entries with other codes are left as
     * they are. The adapter is then given menuList again. A failed answer changes nothing.
     */
    @Override
    public void showTopInfo(BaseModel<UserTopInfoModel> model) {
        if (model.isSuccess()) {
            for (ResourceModel resourceModel : menuList) {
                if (resourceModel.getResCode().equals("APP_1111")) {
                    resourceModel.setValue(model.getObj().getOweMoney());
                    resourceModel.setUntil("元");
                }
                if (resourceModel.getResCode().equals("APP_1411")) {
                    resourceModel.setValue(String.valueOf(model.getObj().getBusinessRes()));
                    // For example, businessRes 3 and businessTotal 5 give the value "3" and the
                    // unit "/5项".
                    resourceModel.setUntil("/" + model.getObj().getBusinessTotal() + "项");
                }
                if (resourceModel.getResCode().equals("APP_1211")) {
                    resourceModel.setValue(String.valueOf(model.getObj().getTimeLimit()));
                    resourceModel.setUntil("个月");
                }
                if (resourceModel.getResCode().equals("APP_1311")) {
                    resourceModel.setValue(String.valueOf(model.getObj().getTroubleRes()));
                    resourceModel.setUntil("/" + model.getObj().getTroubleTotal() + "项");
                }

            }
            cardAdapter.notify(menuList);

        }
    }


    @Override
    public void showDicts(List<DictBean> dicts) {
    }

    /**
     * Shared by all four tap handlers, so a tap anywhere starts the window for all of them. For
     * example, a toolbar tap at 0 ms causes a grid tap at 600 ms to be ignored, while one at 1000
     * ms goes through.
     */
    private long lastClickTime = 0;
    /**
     * Backs cardAdapter, which receives it in initView. showTopInfo updates its entries, and the
     * grid click handler reads them by position, so the grid order must match the list order.
     */
    List<ResourceModel> menuList = new ArrayList<>();

    /**
     * Turns off load-more and turns on over-scroll drag for the refresh layout, makes this
     * fragment the refresh listener and wires the grid taps. Each grid tap is throttled and then
     * handled by the resource code of the tapped entry; codes not tested here do nothing.
     */
    @Override
    public void initListener() {
        super.initListener();
        refreshHome.setEnableLoadMore(false);
        refreshHome.setEnableOverScrollDrag(true);
        refreshHome.setOnRefreshListener(this);

        gvMenu.setOnItemClickListener((adapterView, view, i, l) -> {
            if ((System.currentTimeMillis() - lastClickTime) < 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            ResourceModel resourceModel = menuList.get(i);
            if (resourceModel.getResCode().equals("APP_1111")) {
                // A null card type does not block the tap; only a known IC-card type shows the
                // warning.
                CardTypeModel typeModel = AppState.currentCardType;
                if (typeModel != null && typeModel.isIcCustomer()) {
                    ToastBuilder.showShortWarning("IC卡用户不支持该功能");
                    return;
                }
                // The target activity class comes from AppState.payCostType. Every grid case takes
                // its login parameters from the tapped entry through
                // TransUtils.transCodeByIsVerifyCard.
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), TransUtils.transCodeByClass(AppState.payCostType)), TransUtils.transCodeByIsVerifyCard(resourceModel));


            } else if (resourceModel.getResCode().equals("APP_1411")) {

                mainActivity.startActivityAfterLogin(new Intent(getActivity(), MyBusinessActivity.class), TransUtils.transCodeByIsVerifyCard(resourceModel));


            } else if (resourceModel.getResCode().equals("APP_1211")) {
                // When showTopInfo has stored a count of "0", the tap does nothing. The APP_1311
                // case below follows the same rule.
                if ("0".equals(resourceModel.getValue())) {
                    return;
                }
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), SecurityCheckOverdueActivity.class).putExtra("security", resourceModel.getValue()), TransUtils.transCodeByIsVerifyCard(resourceModel));

            } else if (resourceModel.getResCode().equals("APP_1311")) {
                if ("0".equals(resourceModel.getValue())) {
                    return;
                }
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), HdNoticeListActivity.class), TransUtils.transCodeByIsVerifyCard(resourceModel));
            }
        });

    }

    /**
     * Builds the adapters and the layout, and must run before the other handlers because it
     * assigns mainActivity and cardAdapter. The toolbar company text is first taken from the
     * cached company_long, or the fixed text when the stored domainId is "1", and then refreshed
     * from the server through loadCompanyInfo.
     */
    @Override
    public void initView(View view) {
        cardAdapter = new CardAdapter(getActivity(), R.layout.item_home_card, menuList);


        gvMenu.setAdapter(cardAdapter);

        String company = PreferencesUtil.getString("company_long");

        if (!TextUtils.isEmpty(company)) {

            if (PreferencesUtil.getString("domainId").equals("1")) {
                toolbarMainCompany.setText("千家码");
            } else {
                toolbarMainCompany.setText(company);
            }
        }
        loadCompanyInfo();

        // Throws ClassCastException unless the host activity is a MainActivity.
        mainActivity = (MainActivity) mActivity;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerHome.setLayoutManager(gridLayoutManager);

        // The service list is laid out in three columns. Binding the adapter to the recycler view
        // lets showCompanyGuide later look up item views by position.
        serviceAdapter = new HomeServiceAdapter(serviceItems, getActivity());
        serviceAdapter.setOnItemClickListener(this);
        serviceAdapter.bindToRecyclerView(recyclerHome);
        recyclerHome.setAdapter(serviceAdapter);
        bannerHome.setAdapter(new HomeBannerAdapter(getActivity()));

        // The width is ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(20). The height is that width times
        // 0.4927536231884058, truncated to int: a width of 1040 gives 512.
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(
                (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)),
                (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) * 0.4927536231884058));

        // With the width set to the screen width minus 20 dp, a 10 dp left margin leaves 10 dp on
        // the right, so the banner sits centred.
        bannerParams.leftMargin = SizeUtils.dp2px(10);
        bannerHome.setLayoutParams(bannerParams);
        bannerHome.setDelegate(this);
        // The logon guide runs only while "first_open" is unset. Posting it delays it until the
        // logon icon has been laid out, so the guide can measure the view it highlights.
        if (!PreferencesUtil.getBoolean("first_open")) {
            toolbarMainLogon.post(this::showLogonGuide);
        }

        recyclerHome.setVisibility(View.VISIBLE);
        qjMenuLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        jnMenuLayout.setVisibility(View.GONE);

        recommendAdapter = new HomeRecommentAdapter(R.layout.layout_home_comment, new ArrayList<>());
        recommendAdapter.setLoadMoreView(new CustomLoadMoreView());
        rvHomeRecommend.setAdapter(recommendAdapter);
        // Load-more ends as soon as it is asked for, so the recommendation list is a single page,
        // replaced whole by showRecommends.
        recommendAdapter.setOnLoadMoreListener(() -> recommendAdapter.loadMoreEnd(), rvHomeRecommend);
        recommendAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if ((System.currentTimeMillis() - lastClickTime) < 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // The product id comes from the adapter's data at the tapped position.
            startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("productId", recommendAdapter.getData().get(position).getId()));
        });
    }


    /**
     * Always requests the main resources for "QJCODE" and the recommendations. The card is
     * requested only when a mobile number is stored, so a logged-out user never triggers loadCard.
     */
    @Override
    protected void loadData() {
        mPresenter.loadMainResource("QJCODE");
        mPresenter.loadRecommendations();
        if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
            return;
        }
        mPresenter.loadCard();
    }

    /**
     * A login or logout reloads everything through loadData, so the card request follows the new
     * login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStatusChange(LoginStatusEvent event) {
        loadData();
    }

    /**
     * Handles a city or company pick. It sets the current domain to "2", saves the picked city and
     * company fields, and clears the cached phone strings and the payment and scan-code flags. The
     * toolbar shows the picked city and uses the company name when it is not blank, or the short
     * name otherwise. autoRefresh then triggers onRefresh, which reloads the host and this screen,
     * and loadCompanyInfo may overwrite the toolbar text with the server's name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void domainIdChange(CityAndDomainBean event) {

        AppState.currentDomainId = "2";
        PreferencesUtil.putString("domainId", AppState.currentDomainId);
        PreferencesUtil.putString("city", event.t.getCityName());
        PreferencesUtil.putString("city_code", event.t.getAreaCode());
        PreferencesUtil.putString("company", event.t.getName());
        PreferencesUtil.putString("company_long", event.t.getCompanyName());
        PreferencesUtil.putString("company_id", event.t.getCompId());
        // The stored notice belongs to the old company, so it is dropped until showMain loads the
        // new company's notices.
        stopNoticeId = -1;
        PreferencesUtil.putString("phone_str", "");
        PreferencesUtil.putString("er_phone_str", "");
        PreferencesUtil.putBoolean( "is_open_payment",false);
        PreferencesUtil.putBoolean( "is_open_scan_code",false);
        toolbarMainAddress.setText(event.t.getCityName());

        if (AppState.currentDomainId.equals("1")) {
            toolbarMainCompany.setText("千家码");

        } else if (StringUtils.isTrimEmpty(event.t.getCompanyName())) {
            toolbarMainCompany.setText(event.t.getName());

        } else {
            toolbarMainCompany.setText(event.t.getCompanyName());

        }

        refreshHome.autoRefresh();
        loadCompanyInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        tvHomeNotice.requestFocus();
    }


    /**
     * A failed answer shows the message and keeps the current list. A success replaces all adapter
     * data with the new list.
     */
    @Override
    public void showRecommends(BaseModel<List<homeRecommond>> response) {
        if (!response.isSuccess()) {
            ToastBuilder.showShortWarning(response.getMsg());
            return;
        }
        recommendAdapter.setNewData(response.getObj());
    }


    /**
     * The last step of the first-launch guide chain: it highlights the view it is given, and
     * dismissing it saves "first_open" as true. All four guides use the same alpha (150), corner
     * radius (20) and padding (10).
     */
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
                PreferencesUtil.putBoolean("first_open", true);
            }
        });
        builder.createGuide().show(getActivity());
    }

    /**
     * The first guide step highlights the logon icon, and dismissing it opens showCompanyGuide.
     * The full order is logon, company, service, more.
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

    /**
     * Highlights the company text. On dismissal "first_open" is saved at once, so the chain does
     * not run again on a later launch even if the remaining steps cannot be shown.
     */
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
                PreferencesUtil.putBoolean("first_open", true);

                // The last two service items are highlighted. For example, with 6 items, positions
                // 4 and 5 are looked up. With fewer than 2 items, or when either view lookup
                // returns null, the chain stops here.
                int sc = serviceAdapter.getItemCount();

                View one = null;
                View two = null;
                // highlight the last two service entries
                if (sc >= 2) {
                    one = serviceAdapter.getViewByPosition(sc - 2, R.id.layoutAdapter);
                    two = serviceAdapter.getViewByPosition(sc - 1, R.id.layoutAdapter);
                }

                if (one != null && two != null) {
                    showServiceGuide(one, two);
                }
            }
        });
        builder.createGuide().show(getActivity());
    }

    /**
     * Highlights the first view. The second view is kept and handed to showGuideForMore when this
     * guide is dismissed.
     */
    public void showServiceGuide(View view, View more) {


        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view);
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
                showGuideForMore(more);
            }
        });
        builder.createGuide().show(getActivity());
    }


    /**
     * Opens the target of the tapped ad. Anything starting with "http" (including https) opens the
     * web page screen with the ad's URL and title. Other links are read as query pairs after "?",
     * and each pair is handled in turn, so one link can set off more than one navigation. An ad
     * with an empty info URL, or an adList that is empty or null, does nothing.
     */
    @Override
    public void onBannerItemClick(BGABanner banner, final View view, @Nullable Object model, final int position) {
        if (ObjectUtils.isEmpty(adList))
            return;
        if (!TextUtils.isEmpty(adList.get(position).getInfoUrl())) {

            String jumpUrl = adList.get(position).getInfoUrl();
            String tittle = adList.get(position).getTitle();


            if (jumpUrl.startsWith("http")) {

                startActivity(new Intent(getActivity(), ShowWebActivity.class).putExtra("url", jumpUrl).putExtra("title", tittle));


            } else {
                // in-app link: read the page or id from the query parameters
                if (jumpUrl.contains("jump=false"))
                    return;
                if (!jumpUrl.contains("?"))
                    return;
                // Returns when "?" is the last character. For example, "goods?" has length 6 and
                // "?" at index 5, and since 6 <= 6 the method returns.
                if (jumpUrl.length() <= jumpUrl.indexOf("?") + 1)
                    return;
                jumpUrl = jumpUrl.substring(jumpUrl.indexOf("?") + 1);


                // For example, "goods?id=12" leaves "id=12" after the "?". It splits into a single
                // pair, the text after "=" is "12", and product 12 opens.
                String[] array = jumpUrl.split("&");
                for (int ai = 0; ai < array.length; ai++) {

                    int lex = array[ai].indexOf("=");
                    // A pair containing "page=" is checked before one containing "id=". The value
                    // is whatever follows the first "=" in the pair.
                    if (array[ai].contains("page=")) {
                        String page = array[ai].substring(lex + 1);
                        if (page.equals("shopIndex")) {
                            if (!Constant.isMallOpen) {
                                ToastBuilder.showShortWarning("商城功能暂未开放!");
                            } else {
                                mainActivity.vpMain.setCurrentItem(2);
                            }

                        } else {
                            // Any page other than shopIndex is mapped to an activity class by
                            // TransUtils.transCodeByClass.
                            mainActivity.startActivityAfterLogin(new Intent(getActivity(), TransUtils.transCodeByClass(page)), TransUtils.getResParamsByTag(4));
                        }
                    } else if (array[ai].contains("id=")) {
                        String str = array[ai].substring(lex + 1);
                        try {
                            // Only a positive number opens the product screen. A value that does
                            // not parse is dropped by the empty catch, so the tap does nothing for
                            // that pair.
                            int reId = Integer.parseInt(str);
                            if (reId > 0) {
                                startActivity(new Intent(getActivity(), GooddetailAc.class).putExtra("id", Integer.parseInt(str)));
                            }
                        } catch (Exception e) {

                        }

                    }

                }

            }

        }
    }




    /**
     * Handles taps in the service list, throttled by the shared one-second window. An entry whose
     * URL is "moreService" switches the host pager to page 1; every other entry goes to
     * UIUtils.globalJump with its ResourceModel.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if ((System.currentTimeMillis() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        ResourceModel model = serviceAdapter.getData().get(position);
        if("moreService".equals(model.getUrl())){
            mainActivity.vpMain.setCurrentItem(1);
        }else {

            UIUtils.globalJump(mainActivity,model);
        }

    }

    /**
     * A pull reloads the host's data and then this screen's data. The indicator is stopped later
     * by showMain, onSuccess or onError.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mainActivity.initData();
        loadData();
    }
}
