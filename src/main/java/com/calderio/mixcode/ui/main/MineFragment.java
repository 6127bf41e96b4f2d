/*
 * A fragment that shows the user's login state, the bound card's number, holder name, balance and
 * meter readings, plus a grid and a menu whose entries come from a server resource tree. Loading
 * starts in loadData, which asks the presenter for resources and, for a logged-in user with a
 * card, goes through showCardInfo. Presenter results return through the ResourceView callbacks
 * showResources, showResourceArrearage, hideProgress, onError and onSuccess. EventBus subscribers
 * on the main thread react to card switches, login changes and real-name changes, and
 * pull-to-refresh reruns loadData. State is shared with the rest of the app through AppState,
 * Constant and PreferencesUtil.
 */
package com.calderio.mixcode.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.UserHeadItemAdapter;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseRVAdapter;
import com.calderio.mixcode.base.BaseRVHolder;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.NestListView;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.TranslucentScrollView;
import com.calderio.mixcode.enums.MeterType;
import com.calderio.mixcode.event.LoginStatusEvent;
import com.calderio.mixcode.event.ToggleState;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.presenter.MainPresenter2;
import com.calderio.mixcode.view.ResourceView;
import com.calderio.mixcode.ui.home.CityAndDoMainActivity;
import com.calderio.mixcode.ui.mall.util.RetrofitHelper;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.mine.HistoricalBillActivity;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardTypeModel;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.update.VersionBean2;
import com.calderio.mixcode.update.VersionHelper;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.SpacesItemDecoration;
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
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MainPresenter2> implements OnRefreshListener, ResourceView, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.img_mine_avatar)
    CircleImageView imgMineAvatar;
    @BindView(R.id.tv_mine_username)
    TextView tvMineUsername;
    @BindView(R.id.tv_mine_cardnum)
    TextView tvMineCardnum;
    @BindView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @BindView(R.id.lv_table)
    NestRecyclerView lvTable;
    @BindView(R.id.refresh_mine)
    SmartRefreshLayout refreshMine;
    @BindView(R.id.lv_mine)
    NestListView lvMine;
    @BindView(R.id.tsv_mine)
    TranslucentScrollView tsvMine;
    @BindView(R.id.img_mine_sysmeg)
    ImageView imgMineSysmeg;
    @BindView(R.id.img_mine_scan)
    ImageView imgMineScan;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_mine_heat)
    TextView tvMineHeat;
    @BindView(R.id.tv_mine_type_yff)
    TextView tvMineType;
    @BindView(R.id.img_mine_call)
    ImageView imgMineCall;
    @BindView(R.id.root_balance)
    RelativeLayout rootBalance;
    @BindView(R.id.root_table)
    LinearLayout rootTable;
    @BindView(R.id.img_mode)
    ImageView imgMode;
    @BindView(R.id.numberTv)
    TextView tvDay;
    @BindView(R.id.tvUserInfo)
    TextView tvUserInfo;
    @BindView(R.id.recyclerFour)
    NestRecyclerView recyclerFour;
    @BindView(R.id.imgModeLayout)
    RelativeLayout imgModeLayout;
    @BindView(R.id.cardLogin)
    LinearLayout layoutLogin;
    @BindView(R.id.cardUnLogin)
    RelativeLayout layoutLogout;
    @BindView(R.id.insuranLayout)
    LinearLayout insuranLayout;

    /**
     * Items for the four-column grid; applyResourceList replaces this reference with the children
     * of the APP_4400 resource, so the adapter may end up holding the server's own list.
     */
    private List<ResourceModel> headItems = new ArrayList<>();
    private UserHeadItemAdapter userHeadAdapter;
    /**
     * Rows for the menu list; applyResourceList replaces it with the APP_4600 children. When a
     * response has no APP_4600 entry, the previous list is kept.
     */
    private List<ResourceModel> menuItems = new ArrayList<>();
    /**
     * Card shown by this fragment: copied from AppState.currentCard in initView, then replaced by
     * onActivityResult and by the cardChange event.
     */
    CardModel cardModel;
    /**
     * Set only in onAttach when the host is a MainActivity; click handlers, the menu and the
     * version check call it without a null check.
     */
    MainActivity mainActivity;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        // A stored mobile number is what counts as logged in throughout this class; an empty one
        // shows the logged-out panel.
        if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())){
            layoutLogout.setVisibility(View.VISIBLE);
            layoutLogin.setVisibility(View.GONE);
        }else {
            layoutLogin.setVisibility(View.VISIBLE);
            layoutLogout.setVisibility(View.GONE);
        }
        // Copies the stored real-name flag into AppState, where the menu's realName row reads it
        // when no other text is set.
        AppState.isRealNameChecked = PreferencesUtil.getUserInfo().isAuthentication();
        // The greeting is changed only when a non-blank name is stored; otherwise the label keeps
        // its earlier text.
        if (!StringUtils.isTrimEmpty(PreferencesUtil.getString("user_name"))) {
            tvUserInfo.setText("欢迎您, " + PreferencesUtil.getString("user_name"));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initListener() {
        super.initListener();
        refreshMine.setOnRefreshListener(this);
        // The scroll view reports an alpha as the page scrolls; the toolbar fades with it and is
        // fully removed only at exactly 0, so it cannot take touches while invisible.
        tsvMine.setTranslucentListener(alpha -> {
            toolbar.setAlpha(alpha);
            toolbar.setVisibility(alpha == 0 ? View.GONE : View.VISIBLE);
        });
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        super.initView(view);

        // Taking focus away from the nested list stops it from grabbing focus and scrolling the
        // page to itself when it is filled.
        lvMine.clearFocus();
        lvMine.setFocusable(false);
        // Only the card known at view creation is taken here; later card changes arrive through
        // cardChange or onActivityResult.
        cardModel = AppState.currentCard;
        // Pull-to-refresh only: load-more is off because the page has no paging.
        refreshMine.setEnableLoadMore(false);
        refreshMine.setEnableOverScrollDrag(true);
        GridLayoutManager gManager = new GridLayoutManager(getActivity(), 4);
        recyclerFour.setLayoutManager(gManager);
        userHeadAdapter = new UserHeadItemAdapter(headItems);
        userHeadAdapter.setOnItemClickListener(this);
        recyclerFour.setAdapter(userHeadAdapter);
        // The 8 dp spacing is converted to pixels for the current screen density before it is
        // given to the decoration.
        recyclerFour.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(8.0F)));
    }

    /**
     * Resources are requested on every load, logged in or not. The card and insurance requests run
     * only when a mobile number is stored. Branches that start no further request still call
     * finishRefresh() on the refresh layout, as hideProgress and onError do once a request ends.
     */
    @Override
    protected void loadData() {
        // Requests the resource tree under the APP_4000 code; the answer arrives in showResources.
        mPresenter.queryResources("APP_4000");
        if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())){
            refreshMine.finishRefresh();
            layoutLogin.setVisibility(View.GONE);
            layoutLogout.setVisibility(View.VISIBLE);
            return;
        }

        // A null or empty card skips the card queries, so the refresh spinner is stopped here
        // instead of by a request callback.
        if (ObjectUtils.isNotEmpty(cardModel)) {
            showCardInfo(cardModel);
        } else {
            refreshMine.finishRefresh();
        }
        // The insurance check runs for every logged-in load, with or without a card.
        loadInsuranceStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // requestCode is not checked, so any RESULT_OK result from an activity started by this
        // fragment reloads the page.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (intent != null) {
            // When the returned intent has no "card" extra, cardModel becomes null and the
            // following loadData only stops the refresh.
            cardModel = intent.getParcelableExtra("card");
            loadData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves mainActivity null.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.tv_mine_seebill, R.id.tv_mine_username, R.id.tv_mine_switch, R.id.img_mine_scan, R.id.img_mine_sysmeg, R.id.imgModeLayout,R.id.img_mine_call,R.id.tvLogin,R.id.tvLogout,R.id.tvRes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mine_username:
                // Logged-out users go straight to the login screen; logged-in users go through
                // MainActivity's login-gated start, which also receives resource parameters for
                // tag 1.
                if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    return;
                }
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), CardSettingActivity.class), TransUtils.getResParamsByTag(1));
                break;
            case R.id.tv_mine_switch:
                // Order of checks: a domain must be chosen first, then the user must be logged in,
                // and only then is card setting opened with request code 1, whose result returns
                // to onActivityResult.
                if (TextUtils.isEmpty(PreferencesUtil.getString("domainId"))) {
                    startActivity(new Intent(getActivity(), CityAndDoMainActivity.class));
                } else {
                    if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        startActivityForResult(new Intent(getActivity(), CardSettingActivity.class), 1);
                    }
                }
                break;
            case R.id.tv_mine_seebill:
                CardTypeModel cardTypeModel = AppState.currentCardType;
                // IC card customers get a warning toast instead of the bill history; an unknown
                // card type (null) is let through.
                if (cardTypeModel != null && cardTypeModel.isIcCustomer()) {
                    ToastBuilder.showShortWarning("IC卡用户不支持该功能");
                    return;
                }
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), HistoricalBillActivity.class), TransUtils.getResParamsByTag(4));
                break;
            case R.id.img_mine_sysmeg://消息
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), SystemMessageActivity.class), TransUtils.getResParamsByTag(1));
                break;
            case R.id.img_mine_scan://扫一扫
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), CaptureActivity.class), TransUtils.getResParamsByTag(2));
                break;
            case R.id.imgModeLayout:
                // Passing true when the balance is visible switches to the meter table, and false
                // switches back, so each tap flips the view.
                toggleBalanceView(rootBalance.getVisibility() == View.VISIBLE);
                break;
            case R.id.img_mine_call://紧急联系电话
                UIUtils.call(getActivity(),true);
                break;
            case R.id.tvLogin:
                startActivity(new Intent(getActivity(),LoginActivity.class));
                break;
            case R.id.tvRes:
                // Same login screen as tvLogin, with the extra "type" set to "res".
                Intent intent = new Intent(getActivity(),LoginActivity.class);
                intent.putExtra("type","res");
                startActivity(intent);
                break;
            case R.id.tvLogout:
                // The presenter's login() is called only after the user confirms the dialog;
                // dismissing it does nothing here.
                UIUtils.showSimpleDialog(getActivity(), "温馨提示", "您确定退出当前账号吗?", new ConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        mPresenter.login();
                    }
                });
                break;
        }
    }

    @Override
    protected MainPresenter2 createPresenter() {
        return new MainPresenter2(this);
    }

    /**
     * Walks only the top level of the resource tree and picks three codes: APP_4400 fills the
     * grid, APP_4600 fills the menu, and APP_4100 turns on toolbar icons. Any other top-level code
     * is ignored.
     */
    public void applyResourceList(List<ResourceModel> data) {

        for (ResourceModel resourceModel : data) {
            if (resourceModel.getResCode().equals("APP_4400")) {
                headItems = resourceModel.getResChildren();

                if (resourceModel.getResChildren() != null && !resourceModel.getResChildren().isEmpty()) {
                    for (ResourceModel resChild : resourceModel.getResChildren()) {
                        // Looks one level deeper, under APP_4003 or card_list, for a
                        // card-list-edit child; finding one sets the global Constant.isEdit flag
                        // to true. Nothing in this method sets it back to false.
                        if (resChild.getResCode().equals("APP_4003") || resChild.getResCode().equals("card_list")) {
                            if (resChild.getResChildren() != null && !resChild.getResChildren().isEmpty()) {
                                for (ResourceModel resModel : resChild.getResChildren()) {
                                    if (resModel.getResCode().equals("card-list-edit")) {
                                        Constant.isEdit = true;
                                    }
                                }

                            }
                        }
                    }
                }

            } else if (resourceModel.getResCode().equals("APP_4600")) {
                menuItems = resourceModel.getResChildren();

            } else if (resourceModel.getResCode().equals("APP_4100") && ObjectUtils.isNotEmpty(resourceModel.getResChildren())) {
                for (ResourceModel resourceModel1 : resourceModel.getResChildren()) {
                    switch (resourceModel1.getResCode()) {
                        case "APP_4103":
                            imgMineScan.setVisibility(View.VISIBLE);
                            break;
                        case "APP_4102":
                            imgMineSysmeg.setVisibility(View.VISIBLE);
                            break;
                        case "APP_4101":
                            imgMineCall.setVisibility(View.VISIBLE);
                            break;
                    }
                }

            }
        }

        // A new adapter is built on every call, so the list always reflects the current menuItems
        // reference.
        lvMine.setAdapter(new CommonAdapter<ResourceModel>(getActivity(), R.layout.item_mine_menu, menuItems) {

            @Override
            protected void convert(ViewHolder holder, ResourceModel mod, int position) {

                SuperTextView tvItem = holder.getView(R.id.stv_item);

                ImageView imageView = holder.getView(R.id.item_img);
                GlideLoader.loadImageWithoutCache(getActivity(), TransUtils.transUrlByShow(mod.getResIcon()), imageView);

                // The version and realName rows show a value on the right and no arrow icon; every
                // other row clears the right text and shows the more icon.
                if ("version".equals(mod.getUrl()) || "realName".equals(mod.getUrl())) {
                    if ("realName".equals(mod.getUrl())) {
                        // Right text for realName, in order of priority: the row's "other" text,
                        // then a text chosen from AppState.isRealNameChecked when "value" is
                        // blank, then "value" itself.
                        if (!StringUtils.isTrimEmpty(mod.getOther())) {
                            tvItem.setRightString(mod.getOther());
                        } else if (StringUtils.isTrimEmpty(mod.getValue())) {
                            tvItem.setRightString(AppState.isRealNameChecked ? "已认证" : "未认证");
                        } else
                            tvItem.setRightString(mod.getValue());
                    } else
                        tvItem.setRightString(AppUtils.getAppVersionName());

                    tvItem.setRightIcon((Drawable) null);
                } else {
                    tvItem.setRightString("");
                    tvItem.setRightIcon(R.mipmap.more);
                }
                tvItem.setLeftString(mod.getName());
                tvItem.setOnClickListener(v -> {
                    // The version row checks the server for an update; every other row is routed
                    // by UIUtils.globalJump using the row's resource data.
                    if ("version".equals(mod.getUrl())) {
                        checkAppVersion();
                        return;
                    }else
                        UIUtils.globalJump(mainActivity, mod);

                });

                // Returning false for rows other than version leaves the long press unconsumed.
                tvItem.setOnLongClickListener(v -> {
                    if ("version".equals(mod.getUrl())) {
                        UIUtils.showInputDialog(getActivity(), "提示", "", "请输入配置密码？", value -> {
                            if ("111111".equals(value)) {
                                ActivityUtils.startActivity(new Intent(getActivity(), NetAddressSetActivity.class));
                            } else {
                                ToastBuilder.showShortWarning("输入有误");
                            }

                        });
                        return true;
                    }
                    return false;
                });
            }


        });

        // Done last so the grid picks up the headItems reference set during the loop.
        userHeadAdapter.setNewData(headItems);

    }


    /**
     * true shows the meter table with the pulldown icon; false shows the balance with the dropdown
     * icon. The two layouts are never visible together.
     */
    private void toggleBalanceView(boolean isTable){
        if (isTable){
            rootBalance.setVisibility(View.GONE);
            rootTable.setVisibility(View.VISIBLE);
            imgMode.setImageResource(R.mipmap.pulldown);
        }else {
            rootBalance.setVisibility(View.VISIBLE);
            rootTable.setVisibility(View.GONE);
            imgMode.setImageResource(R.mipmap.home_dropdown);
        }
    }


    @Override
    protected String getTitleText() {
        // A null title.
        return null;
    }


    /**
     * The no-argument progress call shows nothing; only the overload with tips shows a loading
     * dialog.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void showProgress(String tips) {
        showLoading(tips);
    }

    @Override
    public void hideProgress() {
        // Stopping the refresh here ends the pull-to-refresh spinner whenever a presenter request
        // finishes.
        dismissLoading();
        refreshMine.finishRefresh();
    }

    @Override
    public void onError(Exception e) {
        refreshMine.finishRefresh();
    }

    /**
     * Runs on the main thread for each CardModel posted on the bus. A card with an empty consumer
     * number clears the card views rather than querying.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void cardChange(CardModel model) {
        this.cardModel = model;
        if (!TextUtils.isEmpty(model.getConsNo())) {
            showCardInfo(model);
        } else {
            showUnboundState();
        }
    }

    /**
     * Both this method and onDataChange subscribe to LoginStatusEvent, so each posted event
     * reloads the page and, when logged out, also clears the card views.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStatusChange(LoginStatusEvent event) {
        loadData();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void realNameStatusChange(ToggleState event) {
        // The flag is written into the stored user only when one exists, but the user object is
        // saved back either way.
        LoginModel.UserBean user = PreferencesUtil.getUserInfo();
        if (ObjectUtils.isNotEmpty(user)) {
            user.setAuthentication(event.isEnabled());

        }

        PreferencesUtil.putUserInfo(user);
        // Only the enabled state updates the menu: the first realName row gets "other" set, which
        // takes priority in convert, and the list is redrawn. Disabling changes the stored flag
        // but not the row text, and AppState.isRealNameChecked is refreshed only by the next
        // initData.
        if (event.isEnabled()) {
            if (ObjectUtils.isNotEmpty(menuItems)) {
                for (ResourceModel m : menuItems) {
                    if ("realName".equals(m.getUrl())) {
                        m.setOther("已认证");
                        ((CommonAdapter) lvMine.getAdapter()).notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(LoginStatusEvent event) {
        // Only a logged-out event clears the card views; a login event is handled by
        // loginStatusChange.
        if (!event.isLogin()) {
            showUnboundState();
        }
    }

    @Override
    public void onSuccess() {
        // Ends the refresh, clears the stored login status via PreferencesUtil, and switches to
        // the logged-out panel.
        refreshMine.finishRefresh();
        PreferencesUtil.cleanLoginStatus(true);
        layoutLogin.setVisibility(View.GONE);
        layoutLogout.setVisibility(View.VISIBLE);
    }

    private void showUnboundState() {
        tvMineCardnum.setText("");
        tvMineUsername.setText("未绑卡");
        tvMineBalance.setText("-----");
        toggleBalanceView(false);
        // INVISIBLE rather than GONE keeps the space of these labels, so the header layout does
        // not shift.
        tvMineHeat.setVisibility(View.INVISIBLE);
        tvMineType.setVisibility(View.INVISIBLE);
        // Hiding the toggle stops the user from switching to a meter table that has no data.
        imgModeLayout.setVisibility(View.GONE);
    }

    /**
     * initData runs first so the login panels and greeting match the stored user before any card
     * text changes. An empty consumer number stops here after calling finishRefresh() on the
     * refresh layout.
     * The card-type lookup reads AppState.currentCard, while the balance and presenter queries use
     * the model passed in. IC cards get the "-----" placeholder instead of a balance request.
     */
    private void showCardInfo(CardModel model) {
        initData();
        if (StringUtils.isTrimEmpty(model.getConsNo())){
            refreshMine.finishRefresh();
            return;
        }
        tvMineCardnum.setText(model.getConsNo());
        tvMineUsername.setText(model.getConsName());
        if (!StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())){
            // The callback decides between the placeholder and the arrearage query, whose result
            // comes back in showResourceArrearage.
            CommonApi.queryCardType(AppState.currentCard.getConsNo(), card -> {
                if (card.isIcCustomer()){
                    tvMineBalance.setText("-----");
                }else
                    mPresenter.queryArrearage(model.getConsNo());
            });
        }
        // Runs for every non-blank consumer number, independent of the CommonApi check above.
        mPresenter.queryCardType(model.getConsNo());
    }

    private void checkAppVersion() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "QJQODE_WT");
        params.put("businessType", "2");
        params.put("domainId", "2");
        // Uses a service built from Constant.APP_SYSTEM_URL, not ApiClient; errors are only
        // printed, so a failed check shows nothing to the user.
        RetrofitHelper.getService(Constant.APP_SYSTEM_URL).getAppVersion(params).compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel<VersionBean2>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                e.printStackTrace();
            }

            @Override
            public void onResult(BaseModel<VersionBean2> baseModel) {
                // Both "0" and "200" count as success; any other code shows the server's message
                // as a warning.
                if (baseModel.getCode().equals("0") || baseModel.getCode().equals("200")) {
                    if (ObjectUtils.isNotEmpty(baseModel.getData()) && ObjectUtils.isNotEmpty(baseModel.getData().getUrl())) {
                        // The download link is stored globally before the version comparison, so
                        // it is set even when no dialog appears.
                        Constant.APP_LINK = TransUtils.transUrlByShow(baseModel.getData().getUrl());
                        // Versions are compared by string inequality, not by order: with "1.2.0"
                        // installed and "1.1.9" on the server the dialog still opens. A null
                        // server version falls through to the up-to-date toast.
                        if (baseModel.getData().getVersion() != null && !AppUtils.getAppVersionName().equals(baseModel.getData().getVersion())) {
                            PreferencesUtil.putString("app_version", baseModel.getData().getVersion());
                            new VersionHelper(getActivity(), baseModel.getData(), mainActivity.cancelReceiver).show();
                        } else {
                            ToastBuilder.showShort("已经是最新版本");
                        }
                    } else {
                        ToastBuilder.showShort("已经是最新版本");
                    }
                } else {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The grid's version entry uses mainActivity.versionBean fetched earlier instead of asking
        // the server as the menu row does.
        ResourceModel resource = userHeadAdapter.getData().get(position);
        if ("version".equals(resource.getUrl())) {
            // An empty versionBean, or one equal to the installed version name, gives the
            // up-to-date toast.
            if (ObjectUtils.isNotEmpty(mainActivity.versionBean) && !AppUtils.getAppVersionName().equals(mainActivity.versionBean.getVersion())) {
                new VersionHelper(getActivity(), mainActivity.versionBean, mainActivity.cancelReceiver).show();
            } else {
                ToastBuilder.showShort("已经是最新版本");
            }
            return;
        }
        UIUtils.globalJump(mainActivity, resource);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showResources(BaseModel<List<ResourceModel>> baseModel) {

        // A null or empty list leaves the current grid, menu and icons as they are.
        if (ObjectUtils.isNotEmpty(baseModel.getObj()) && !baseModel.getObj().isEmpty()) {
            applyResourceList(baseModel.getObj());
        }
    }

    @Override
    public void showResourceArrearage(BaseModel<ArrearageModel> baseModel) {
        // Sets the balance, heating label and Constant.isHearting, then returns to the balance
        // view, so a table opened earlier is closed by each new response.
        tvMineBalance.setText(baseModel.getObj().getBalance());
        tvMineHeat.setVisibility(baseModel.getObj().isHeating() ? View.VISIBLE : View.INVISIBLE);
        Constant.isHearting = baseModel.getObj().isHeating();
        toggleBalanceView(false);
        if(ObjectUtils.isNotEmpty(baseModel.getObj().getPrepayInfo())){
            // USABLE_DAY holds either a day count or one of two markers: "7-" gives the
            // fewer-than-7-days text and "+60" the more-than-60-days text; a value such as "23" is
            // shown inside the expected-usable-days sentence. A null value keeps the old text, but
            // the label is still made visible below.
            if(baseModel.getObj().getPrepayInfo().getUSABLE_DAY() != null){
                if(baseModel.getObj().getPrepayInfo().getUSABLE_DAY().equals("7-")){
                    tvDay.setText(Html.fromHtml("预计不足7天"));
                }else if(baseModel.getObj().getPrepayInfo().getUSABLE_DAY().equals("+60")){
                    tvDay.setText(Html.fromHtml("预计超过60天"));
                }else{
                    tvDay.setText(Html.fromHtml("预计可用" +baseModel.getObj().getPrepayInfo().getUSABLE_DAY() + "天"));
                }
            }
            tvDay.setVisibility(View.VISIBLE);
            imgModeLayout.setVisibility(View.VISIBLE);
            tvMineType.setVisibility(View.VISIBLE);
            // A new table adapter is made for each response and filled with the meter list from
            // the prepay info.
            BaseQuickAdapter<ArrearageModel.MeterList, BaseRVHolder> tableAdapter = new BaseRVAdapter<ArrearageModel.MeterList>(R.layout.item_meter){
                @Override
                public void onBindVH(BaseRVHolder holder, ArrearageModel.MeterList model, int pos) {
                    SuperTextView stvMeter = holder.getView(R.id.stv_meter);
                    SuperTextView stvTime = holder.getView(R.id.stv_time);
                    SuperTextView stvStatus = holder.getView(R.id.stv_status);
                    SuperTextView stvNum = holder.getView(R.id.stv_num);
                    View lineView = holder.getView(R.id.view_line);
                    stvMeter.setLeftString(model.getMETER_NO());
                    stvStatus.setLeftString(MeterType.getValue(model.getVALVE_STATUS()));
                    stvNum.setLeftString(model.getTHIS_READ_VALUE());
                    stvTime.setLeftString(TransUtils.dataStringFormat(model.getTHIS_READ_TIME()));
                    // With two or fewer rows the divider is left as in the layout; with more, only
                    // the last row hides it, e.g. with four rows position 3 has no line.
                    if (mData.size() <= 2){
                        return;
                    }
                    if (pos == mData.size() -1){
                        lineView.setVisibility(View.GONE);
                    }else{
                        lineView.setVisibility(View.VISIBLE);
                    }
                }

            };
            lvTable.setAdapter(tableAdapter);
            tableAdapter.setNewData(baseModel.getObj().getPrepayInfo().getMeterList());
        }else{
            // Without prepay info there is no table to show, so the toggle, type label and day
            // label are hidden.
            imgModeLayout.setVisibility(View.GONE);
            tvMineType.setVisibility(View.INVISIBLE);
            tvDay.setVisibility(View.GONE);
        }
    }

    /**
     * Sends an empty parameter map; the insurance layout is shown only when the call succeeds and
     * obj is true. It is never hidden here, so it stays shown after a later negative answer.
     */
    private void loadInsuranceStatus() {
        HashMap<String, Object> params = new HashMap<>();

        ApiClient.getInstance().create(MixcodeApi.class).checkIsPromoter(params).compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                e.printStackTrace();
            }

            @Override
            public void onResult(BaseModel model) {
                if (model.isSuccess() && (boolean)model.getObj()){
                    insuranLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

}
