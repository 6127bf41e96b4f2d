/*
 * Drives the gas-insurance purchase screen. It reads the product id, purchase mode and renewal
 * flag from the launching Intent, then asks InsurancePresenter2 for product details, card types
 * and, for renewals, the insured user, and fills the page as the presenter calls back through
 * InsuranceBuyView. The current gas card is shown from AppState.currentCard at start and can be
 * replaced through CardSettingActivity; the new card updates consNo and the JsonInsuranceBuy
 * field. Pressing buy posts the product id to getStrSerialNo and opens the returned URL in
 * ShowWebActivity, with card and user values appended.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.ObservableScrollView;
import com.calderio.mixcode.custom.ScrollViewTheAnchor;
import com.calderio.mixcode.entity.InsuranceBuyNewBean;
import com.calderio.mixcode.entity.JsonId;
import com.calderio.mixcode.entity.JsonInsuranceBuy;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.view.InsuranceBuyView;
import com.calderio.mixcode.presenter.InsurancePresenter2;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.model.BuyResultModel;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardType;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.RemenberType;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 投保页(新界面)
 */
public class InsuranceBuyNewActivity extends BaseBusinessActivity<InsurancePresenter2> implements InsuranceBuyView{
    /* 保险Id */
    private int produceId;
    /* 是否常规保险购买 */
    private boolean commonBuy;
    /* 是否是续费 */
    private boolean renewal;

    @BindView(R.id.tv_buy_title)
    TextView tvBuyTitle;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.stv_insurance)
    SuperTextView stvInsurance;
    @BindView(R.id.stv_insurance_time)
    SuperTextView stvInsuranceTime;
    @BindView(R.id.tv_buy_cardnum)
    TextView tvBuyCardnum;
    @BindView(R.id.tv_buy_username)
    TextView tvBuyUsername;
    @BindView(R.id.tv_buy_useraddress)
    TextView tvBuyUseraddress;
    @BindView(R.id.tv_cost)
    TextView tvCost;

    /* ScrollViewTheAnchor 使用的控件 */
    @BindView(R.id.sv_root)
    ObservableScrollView svRoot;
    @BindView(R.id.tablayout_holder)
    TabLayout holderTabLayout;
    @BindView(R.id.tablayout_real)
    TabLayout realTabLayout;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.anchor_1)
    TextView anchor_1;
    @BindView(R.id.anchor_2)
    TextView anchor_2;
    @BindView(R.id.anchor_3)
    TextView anchor_3;
    @BindView(R.id.webview_2)
    WebView webview2;
    @BindView(R.id.webview_3)
    WebView webview3;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    /**
     * Both tab layouts get these titles in this order, so tab i lines up with entry i of
     * anchorViews.
     */
    private String[] tabTitles = {"填写保单", "产品详情", "产品案例"};
    /* 锚点视图 */
    private ArrayList<View> anchorViews = new ArrayList<>();

    /**
     * Empty until fillCardInfo runs; requestInsuranceUrl sends it as code only on the
     * common-purchase path.
     */
    private String consNo = ""; //燃气卡号

    @OnClick({R.id.sbt_buy, R.id.sbt_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbt_buy:
                requestInsuranceUrl();
                break;
            case R.id.sbt_switch:
                Intent intent = new Intent(this, CardSettingActivity.class);
                intent.putExtra("isSwitch", true);
                // Request code 1 is not checked on return: onActivityResult reacts to any
                // RESULT_OK result that carries a card.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_insurance_buy_new;
    }
    @Override
    protected String getTitleText() {
        return "燃气保险";
    }
    @Override
    protected InsurancePresenter2 createPresenter() {
        return new InsurancePresenter2(this);
    }
    @Override
    public void showProgress() {
        showLoading();
    }
    @Override
    public void showProgress(String message) {
        showLoading(message);
    }
    @Override
    public void hideProgress() {
        dismissLoading();
    }
    /**
     * On a presenter error the spinner is closed and CommonApi.refreshBusyToken is called; no
     * message is shown here.
     */
    @Override
    public void onError(Exception e) {
        hideProgress();
        CommonApi.refreshBusyToken();
    }
    @Override
    public void onSuccess() {

    }
    /* 得到卡号 */
    private void fillCardInfo(CardModel card) {
        // card must be non-null, because initView passes AppState.currentCard straight in. The
        // address shown comes from getAddrSecret, while the purchase URL later uses getConsAddr.
        consNo = card.getConsNo();
        tvBuyCardnum.setText("卡号：" + card.getConsNo());
        tvBuyUsername.setText("用户姓名：" + card.getConsName());
        tvBuyUseraddress.setText("用气地址：" + card.getAddrSecret());
        // This works on the first call from initView because insuranceBuy is created by its field
        // initialiser before initView runs.
        insuranceBuy.setAccountType(card.getGasTypeCode());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode only, so a cancelled result, or one without a card extra, leaves
        // the current card in place.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null) {
                    CardModel card = data.getParcelableExtra("card");
                    if (card != null) {
                        fillCardInfo(card);
                    }
                }
                break;
        }
    }
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Missing extras fall back to 0 and false; a produceId of 0 is still sent to the presenter
        // as the string "0".
        produceId = intent.getIntExtra("produceId", 0);
        commonBuy = intent.getBooleanExtra("isCommon", false);
        int policyId = intent.getIntExtra("policyId", 0);
        renewal = intent.getBooleanExtra("isRenewal", false);

        JsonId id = new JsonId();
        id.setId(produceId + "");
        mPresenter.loadInsuranceDetail(id);
        mPresenter.loadCardTypes();

        // Only a renewal fetches the previous policy's insured user, and showInsuredUser later
        // copies its details into insuranceBuy.
        if (renewal) {
            JsonId policyIdJson = new JsonId();
            policyIdJson.setId(policyId + "");
            mPresenter.loadInsuranceUser(policyIdJson);
        }
    }

    @Override
    public void initView() {
        super.initView();
        /*TAB栏初始化*/
        for (int i = 0; i < tabTitles.length; i++) {
            holderTabLayout.addTab(holderTabLayout.newTab().setText(tabTitles[i]));
            realTabLayout.addTab(realTabLayout.newTab().setText(tabTitles[i]));
        }
        /* anchorViews */
        anchorViews.add(anchor_1);
        anchorViews.add(anchor_2);
        anchorViews.add(anchor_3);
        /* 初始化滚动效果 */
        new ScrollViewTheAnchor(holderTabLayout, realTabLayout, svRoot, anchorViews, this, 50);

        // Shows the card held in AppState at start; a card returned by CardSettingActivity
        // replaces it later.
        fillCardInfo(AppState.currentCard);
    }
    @Override
    public void getSerType() {
        layoutBottom.setVisibility(View.GONE);
    }

    @Override
    public void showRememberTypes(List<RemenberType> types) {
    }
    @Override
    public void showCardTypes(List<CardType> types) {
    }
    JsonInsuranceBuy insuranceBuy = new JsonInsuranceBuy();

    @Override
    public void showInsurance(InsuranceModel data) {
        // An empty model stops here with a warning and leaves both the page and insuranceBuy
        // unfilled.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(data)) {
            ToastBuilder.showShortWarning("获取数据异常");
            return;
        }
        /* 只初始化投保需要的信息 */
        if (!StringUtils.isTrimEmpty(data.getPromoterAccountId())) {
            data.getPromoterAccountId();
        }
        // Product id and price go into insuranceBuy here; the account type is set separately in
        // fillCardInfo.
        insuranceBuy.setIdProduce(data.getId());
        insuranceBuy.setInsureMoney(data.getPurAmount());

        /* 保险信息填充 */
        tvBuyTitle.setText(data.getInsrncName());
        tvBuyName.setText(data.getInsureCompany());

        /*给与客户可视化信息*/
        stvInsurance.setLeftString(data.getInsureAmountTitle());//保额
        // The amount is shown in units of 10,000 as a double, so 500000 gives "50.0万".
        stvInsurance.setRightString(data.getInsureAmount() / 10000.0 + "万");
        // Unit code 1 means month and every other value means year; with limit 1, unit 2 and price
        // 30, the rows read "1年" and "30元/年".
        String unit = data.getInsureLimitUnit() == 1 ? "月":"年";
        stvInsuranceTime.setLeftString(data.getInsureLimitTitle());//保险时间
        stvInsuranceTime.setRightString(data.getInsureLimit() + unit);
        tvCost.setText(data.getPurAmount() + "元/" + unit);

        // Both web views render server-supplied HTML with wide viewport and overview mode turned
        // off.
        webview2.getSettings().setUseWideViewPort(false);
        webview2.getSettings().setLoadWithOverviewMode(false);
        // loadDataWithBaseURL reads the HTML as-is, with no URL or base64 decoding.
        webview2.loadDataWithBaseURL(null, data.getInfo(), "text/html", "UTF-8", null);
        webview3.getSettings().setUseWideViewPort(false);
        webview3.getSettings().setLoadWithOverviewMode(false);
        webview3.loadDataWithBaseURL(null, data.getProduceCase(), "text/html", "UTF-8", null);
    }
    @Override
    public void showInsuredUser(InsuranceUserModel data) {
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(data)) {
            ToastBuilder.showShortWarning("获取数据异常");
            return;
        }
        // Only the ID type and the previous product's id, stored as lastPolId, are copied;
        // getInsuranceProduce must be non-null here.
        insuranceBuy.setIdType(data.getIdType());
        insuranceBuy.setLastPolId(data.getInsuranceProduce().getId());
    }
    @Override
    public void showInsurances(List<InsuranceModel> data) { }
    @Override
    public void showBuyResult(BuyResultModel data) {
        // Payment is handed to the presenter along with this activity and the server result.
        mPresenter.requestWxPay(this, data);
    }
    @Override
    public void showInsuranceWarm(WarmPromptBean message) {
        // Opens the prompt's title and info text in ShowWebTxtActivity.
        startActivity(new Intent(this, ShowWebTxtActivity.class)
                .putExtra("title", message.getTitle())
                .putExtra("content_data", message.getInfo()));
    }
    @Override
    public void showInsuredPage(BasePageModel<List<InsuranceUserModel>> data) {}


    /************************ 核心方法  投保**************************/
    private void requestInsuranceUrl(){
        showProgress("获取保险URL中");
        HashMap<String, Object> params = new HashMap<>();
        // Both modes send idProduce. The common path adds the card number as code; the other path
        // sends the stored user_id as promoterAccountId along with promoterType 4.
        if (commonBuy) {
            params.put("idProduce", produceId);
            params.put("code", consNo);
        } else {
            params.put("idProduce", produceId);
            params.put("promoterAccountId", PreferencesUtil.getString("user_id"));
            params.put("promoterType", 4); //投保身份类型
        }

        ApiClient.getInstance().create(MixcodeApi.class)
                .getStrSerialNo(params)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<InsuranceBuyNewBean>>(){
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        // A failure only closes the spinner, logs and warns; nothing is retried.
                        hideProgress();
                        ex.printStackTrace();
                        ToastBuilder.showShortWarning("获取保险URL失败");
                    }
                    @Override
                    public void onResult(BaseModel<InsuranceBuyNewBean> model) {
                        hideProgress();
                        // A missing object or an empty URL counts as a failure, and the server's
                        // msg is shown instead.
                        if(model.getObj() == null ||
                                TextUtils.isEmpty(model.getObj().getUrlToHuatai())){
                            ToastBuilder.showShortWarning(model.getMsg());
                            return;
                        }
                        String urlStr = model.getObj().getUrlToHuatai();
                        //附加当前燃气卡的卡号、姓名、地址
                        if (AppState.currentCard != null) {
                            urlStr += "&consNo=" + Uri.encode(AppState.currentCard.getConsNo());
                            urlStr += "&consName=" + Uri.encode(AppState.currentCard.getConsName());
                            urlStr += "&consAddr=" + Uri.encode(AppState.currentCard.getConsAddr());
                        }
                        // userMobile is appended only when StringUtils.isTrimEmpty rejects the stored user_name.
                        if (!StringUtils.isTrimEmpty(PreferencesUtil.getString("user_name"))) {
                            urlStr += "&userMobile=" + Uri.encode(PreferencesUtil.getString("user_name"));
                        }
                        // The page opens with the fixed title 燃气保险, and no result is awaited from
                        // it.
                        startActivity(new Intent(InsuranceBuyNewActivity.this, ShowWebActivity.class)
                                .putExtra("url", urlStr)
                                .putExtra("title", "燃气保险"));
                    }
                });
    }



}
