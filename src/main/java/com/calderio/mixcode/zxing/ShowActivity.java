/*
 * Shows the details of a scanned meter, received as a parcel under "result", and a three-column
 * grid of service entries for it. initView builds the entries and, when meter data is present,
 * asks the server whether the meter is a password meter; if it is, a password entry is prepended
 * and, for a user with a mobile number, the card list decides whether the balance and reading rows
 * are shown. Tapping an entry either goes to UIUtils.call, opens its target screen, or first runs
 * a chain of checks: domain chosen, login, card lookup through CardCheckSubscriber, and
 * default-card binding. cardBound is the shared flag that lets later taps skip that chain.
 */
package com.calderio.mixcode.zxing;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MeterBusinessAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.CardCode;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.DevNo;
import com.calderio.mixcode.json.PwdBean;
import com.calderio.mixcode.ui.home.CityAndDoMainActivity;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.PswMeterModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.ScanMeterBean;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowActivity extends BaseActivity {
    @BindView(R.id.st_show_meterNo)
    SuperTextView stShowMeterNo;
    @BindView(R.id.st_show_meterType)
    SuperTextView stShowMeterType;
    @BindView(R.id.st_show_meterTypeNo)
    SuperTextView stShowMeterTypeNo;
    @BindView(R.id.st_show_clientNo)
    SuperTextView stShowClientNo;
    @BindView(R.id.st_show_clientName)
    SuperTextView stShowClientName;
    @BindView(R.id.st_show_clientAddress)
    SuperTextView stShowClientAddress;
    @BindView(R.id.st_show_balance)
    SuperTextView stShowBalance;
    @BindView(R.id.st_show_currentNumber)
    SuperTextView stShowCurrentNumber;
    @BindView(R.id.rv_show)
    NestRecyclerView rvShow;
    private MeterBusinessAdapter adapter;
    /**
     * Read in initView; null when the extra is absent, in which case initData shows a warning
     * instead of filling the rows.
     */
    ScanMeterBean meterInfo;
    /**
     * Set by CardCheckSubscriber from the matching card's default flag and set to true when
     * bindDefaultCard succeeds; while true, taps go straight to the target screen.
     */
    boolean cardBound = false;
    /**
     * Set only by the card check in initView and never reset.
     */
    private boolean hasAccountCard = false;
    /**
     * Grid entries; each url selects the target class, type id and verify mode through TransUtils.
     */
    private List<ResourceModel> resources = new ArrayList<>();
    /**
     * Device number from the "devNo" extra, sent by loadDevicePassword.
     */
    private String devNo;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_show;
    }

    @Override
    public void initData() {
        if (ObjectUtils.isNotEmpty(meterInfo)) {
            stShowMeterNo.setRightString(meterInfo.getMeterCode());
            stShowMeterType.setRightString(meterInfo.getMeterType());
            stShowMeterTypeNo.setRightString(meterInfo.getMeterType());
            stShowClientNo.setRightString(meterInfo.getAccountNo());
            stShowClientName.setRightString(meterInfo.getName());
            stShowClientAddress.setRightString(meterInfo.getAddress());
            // Balance and reading are filled here, but they are only switched to VISIBLE once a
            // card for this account is found.
            stShowBalance.setRightString(meterInfo.getBalance());
            stShowCurrentNumber.setRightString(meterInfo.getLastNum());
        } else {
            ToastBuilder.showShortWarning("获取表具信息失败");
        }
    }

    @Override
    public void initListener() {
        // The adapter is created in initView, so that method must have run before this one.
        // Because the password entry may be prepended later, the tapped entry is looked up by
        // position in the adapter's current data.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ResourceModel model = (ResourceModel) adapter1.getData().get(position);
            Class transJump = TransUtils.transCodeByClass(model.getUrl());
            // The contact entry is handled before the class lookup result is checked, so it works
            // whatever transCodeByClass returns for it.
            if("gasService".equals(model.getUrl())){
                UIUtils.call(this, true);
                return;
            }
            // An entry with no target class only shows a not-yet-open warning.
            if (ObjectUtils.isEmpty(transJump)) {
                ToastBuilder.showShortWarning("暂未开放");
                return;
            }
            Intent intent = new Intent(this, transJump);
            intent.putExtra("typeId", TransUtils.transCodeByTypeId(model.getUrl()));
            intent.putExtra("isNotChange", true);
            // Once bound, the password entry fetches the device password and any other entry opens
            // its screen with the verify mode TransUtils derives from the entry.
            if (cardBound) {
                if ("passwordMeter".equals(model.getUrl())) {
                    loadDevicePassword();
                } else {
                    startActivityAfterLogin(intent, TransUtils.transCodeByIsVerifyCard(model));
                }
            } else {
                // Not bound and no saved domainId: the user is sent to choose a city and domain,
                // and this tap goes no further.
                if (TextUtils.isEmpty(PreferencesUtil.getString("domainId"))) {
                    startActivity(new Intent(this, CityAndDoMainActivity.class));
                } else {
                    // Without a stored mobile number the login screen opens, carrying the meter's
                    // account data as a CardModel and the target class name under "className".
                    if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
                        CardModel cardModel = new CardModel();
                        if (meterInfo != null) {
                            cardModel.setConsAddr(meterInfo.getAddress());
                            cardModel.setConsName(meterInfo.getName());
                            cardModel.setConsNo(meterInfo.getAccountNo());
                        }
                        Intent loginIntent = new Intent(this, LoginActivity.class);
                        loginIntent.putExtra("isShowAc", true);
                        loginIntent.putExtra("cardModel", cardModel);
                        loginIntent.putExtra("className", transJump.getName());
                        startActivity(loginIntent);
                    } else {
                        // With a mobile number, the card list decides the next step in
                        // CardCheckSubscriber, which receives this entry and the prepared intent.
                        UIUtils.showLoadingDialog(this, "判断设备是否绑定。。。");
                        ApiClient.getInstance().getCardList().compose(TransformUtils
                                .defaultSchedulers())
                                .subscribe(new CardCheckSubscriber(ShowActivity.this, model, intent));
                    }
                }
            }
        });
    }


    @Override
    public void initView() {
        // Both extras are read before the list is built; meterInfo may be null from here on.
        meterInfo = getIntent().getParcelableExtra("result");
        devNo = getIntent().getStringExtra("devNo");
        // Five fixed entries; the password entry is inserted at index 0 later only for password
        // meters, so positions are not fixed.
        resources.add(new ResourceModel(R.mipmap.sevice_self_servicemeterreading, "自助抄表", "self-service-meter-reading"));
        resources.add(new ResourceModel(R.mipmap.service_topuppayment, "用户交费", "pay-cost"));
        resources.add(new ResourceModel(R.mipmap.service_biillinginquiry, "账单查询", "bill-query"));
        resources.add(new ResourceModel(R.mipmap.paymentrecord, "交费记录", "pay-cost-records"));
        resources.add(new ResourceModel(R.mipmap.common_phone, "联系我们", "gasService"));
        adapter = new MeterBusinessAdapter(resources);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        rvShow.setLayoutManager(linearLayoutManager);
        rvShow.setAdapter(adapter);
        if (ObjectUtils.isNotEmpty(meterInfo)) {
            UIUtils.showLoadingDialog(this, "获取设备类型。。。");
            ConsNo  begin = new ConsNo();
            begin.setConsNo(meterInfo.getAccountNo());
            // Sent only when meter data exists; the loading dialog opened here is closed on every
            // branch of this request or of the nested card-list request.
            ApiClient.getInstance().getPasswordMeterInfo(begin).compose(TransformUtils
                    .defaultSchedulers())
                    .subscribe(new BaseSubscriber<BaseModel<PswMeterModel>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            UIUtils.dismissLoading();
                        }

                        @Override
                        public void onResult(BaseModel<PswMeterModel> model) {
                            // Example: a successful reply with ispwdMeter 1 prepends the password
                            // entry; a reply with 0, or a failed one, only closes the dialog.
                            if (model.isSuccess() && model.getObj().getIspwdMeter() == 1) {
                                resources.add(0, new ResourceModel(R.mipmap.complaintsuggestion, "查询密码", "passwordMeter"));
                                adapter.notifyDataSetChanged();
                                // The card lookup needs a stored mobile number; without one the
                                // dialog is closed and the rows keep their visibility.
                                if (!TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
                                    ApiClient.getInstance().getCardList().compose(TransformUtils
                                            .defaultSchedulers())
                                            .subscribe(new BaseSubscriber<BaseModel<List<CardShowModel<CardModel>>>>() {
                                                @Override
                                                public void onError(ExceptionHandle.ResponeThrowable e) {
                                                    UIUtils.dismissLoading();
                                                }

                                                @Override
                                                public void onResult(
                                                        BaseModel<List<CardShowModel<CardModel>>> model) {
                                                    UIUtils.dismissLoading();
                                                    if (model.isSuccess()) {
                                                        for (int i = 0; i < model.getObj()
                                                                .size(); i++) {
                                                            for (int j = 0; j < model.getObj()
                                                                    .get(i).getDatas().size(); j++) {
                                                                // Matches by consumer number against the scanned
                                                                // account; break leaves only the inner loop.
                                                                if (model.getObj().get(i)
                                                                        .getDatas().get(j)
                                                                        .getConsNo().equals(meterInfo.getAccountNo())) {
                                                                    hasAccountCard = true;
                                                                    break;
                                                                }

                                                            }
                                                        }
                                                        // Any match in any group reveals the balance and
                                                        // reading rows; an unsuccessful reply leaves them
                                                        // unchanged.
                                                        if (hasAccountCard) {
                                                            stShowBalance.setVisibility(View.VISIBLE);
                                                            stShowCurrentNumber.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                }
                                            });
                                } else {
                                    UIUtils.dismissLoading();
                                }
                            }else{
                                UIUtils.dismissLoading();
                            }
                        }
                    });
        }
    }

    /**
     * Requests the password for devNo and shows it in a dialog whose confirm action does nothing;
     * it is called from the tap handler and from CardCheckSubscriber once the card counts as
     * bound.
     */
    final void loadDevicePassword() {
        UIUtils.showLoadingDialog(this, "获取设备密码。。。");
        DevNo devNo1 = new DevNo();
        devNo1.setDevNo(devNo);
        ApiClient.getInstance().getDevicePassword(devNo1)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<PwdBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        UIUtils.dismissLoading();
                        baseOnFailure(e);
                    }

                    @Override
                    public void onResult(BaseModel<PwdBean> model) {
                        UIUtils.dismissLoading();
                        if (model.isSuccess() && model.getObj() != null) {
                            // The text tells the user to press the meter's confirm key if the
                            // password is already entered, otherwise to enter the six-digit
                            // password appended at the end.
                            UIUtils.showSimpleNoCanleDialog(ShowActivity.this, "提示",
                                    "如果已输入密码，请直接按表上的<确定>键进行开阀;\n\n"
                                    + "如果未输入密码，请输入"
                                    + "6"
                                    + "位数开阀密码："
                                    + model.getObj().getPwd(),
                                    () -> {
                                    });
                        } else {
                            // A failed reply, or a successful one without data, shows the server
                            // message instead.
                            ToastBuilder.showShortWarning(model.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs on the main thread for each CardModel event; blank or empty consumer numbers are
     * ignored, and a number equal to this meter's account reveals the balance and reading rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cardChange(CardModel model) {
        if (ObjectUtils.isNotEmpty(model) && !StringUtils.isTrimEmpty(model.getConsNo())) {
            if (model.getConsNo().equals(meterInfo.getAccountNo())) {
                stShowBalance.setVisibility(View.VISIBLE);
                stShowCurrentNumber.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen calls ApiClient directly.
        return null;
    }

    @Override
    protected String getTitleText() {
        return "表具信息";
    }

    /**
     * Makes this meter's account the default card. On success it marks cardBound, builds a
     * CardModel from the meter data, stores and posts it, and then opens the screen chosen for the
     * tapped entry.
     */
    final void bindDefaultCard(Intent intent, ResourceModel resourceModel) {
        UIUtils.showLoadingDialog(this, "设置默认卡号。。。");
        CardCode code = new CardCode();
        code.setConsNo(meterInfo.getAccountNo());
        ApiClient.getInstance().setDefaultCard(code).compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        UIUtils.dismissLoading();
                        baseOnFailure(e);
                    }

                    @Override
                    public void onResult(BaseModel<Object> model) {
                        UIUtils.dismissLoading();
                        if (model.isSuccess()) {
                            cardBound = true;
                            CardModel cardModel = new CardModel();
                            cardModel.setConsAddr(meterInfo.getAddress());
                            cardModel.setConsName(meterInfo.getName());
                            cardModel.setConsNo(meterInfo.getAccountNo());
                            // Double.valueOf throws NumberFormatException for non-numeric text.
                            // Only values caught by the StringUtils.isTrimEmpty check fall back to 0.
                            cardModel.setPresBalance(
                                StringUtils.isTrimEmpty(meterInfo.getBalance())
                                    ? 0
                                    : Double.valueOf(meterInfo.getBalance()));
                            // The same object is kept in AppState, saved to preferences and posted
                            // on EventBus, where cardChange can receive it.
                            AppState.currentCard =
                                cardModel;
                            PreferencesUtil.putCard(AppState.currentCard);
                            EventBus.getDefault().post(
                                AppState.currentCard);
                            // Navigation waits until the default is set; on failure the server
                            // message is shown and the user stays here.
                            startActivityAfterLogin(intent, TransUtils.transCodeByIsVerifyCard(resourceModel));
                        } else {
                            ToastBuilder.showShortWarning(model.getMsg());
                        }
                    }
                });
    }

}
