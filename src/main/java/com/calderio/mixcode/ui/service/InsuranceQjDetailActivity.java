/*
 * Shows one insurance product's details for the Qj list and collects purchase fields into
 * insuranceBuy. initData reads produceId, policyId and isRenewal from the intent and asks the
 * presenter for the product, and a renewal also asks for the previous policy. The presenter
 * answers through showInsurance, which fills the header, amount, term and HTML info, and through
 * showInsuredUser, which copies the renewal fields. The gas card supplies the account type, first
 * from AppState in initView and later from a card returned to onActivityResult. Pressing buy only
 * shows a notice, while showBuyResult forwards a purchase result to the presenter's requestWxPay.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.ObservableScrollView;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.entity.JsonId;
import com.calderio.mixcode.entity.JsonInsuranceBuy;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.presenter.InsurancePresenter2;
import com.calderio.mixcode.ui.model.BuyResultModel;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardType;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.RemenberType;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.view.InsuranceBuyView;

import java.util.ArrayList;
import java.util.List;

//购买保险
public class InsuranceQjDetailActivity extends BaseActivity<InsurancePresenter2> implements InsuranceBuyView {

    @BindView(R.id.tv_buy_title)
    TextView tvBuyTitle;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.stv_insurance)
    SuperTextView stvInsurance;
    @BindView(R.id.stv_insurance_time)
    SuperTextView stvInsuranceTime;
    @BindView(R.id.sv_root)
    ObservableScrollView svRoot;
    @BindView(R.id.anchor_2)
    TextView anchor_2;
    @BindView(R.id.webview_2)
    ProgressWebView webview2;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    /**
     * Each source fills its own fields, so the async answers can arrive in any order:
     * showInsurance sets product id and money, showInsuredUser sets id type and last policy id,
     * and applyCardInfo sets account type.
     */
    JsonInsuranceBuy insuranceBuy = new JsonInsuranceBuy();

    /**
     * Defaults to 0 when the intent has no produceId extra, and that 0 is still requested as the
     * id "0".
     */
    private int produceId;
    private boolean isRenewal;

    public InsuranceQjDetailActivity() {
        // tab titles and list are built but not used
        String[] tabs = new String[]{"填写保单", "产品详情", "产品案例"};
        new ArrayList<>();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_insuranceqj_detail;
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
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    protected String getTitleText() {
        String title = "示例保险";
        return title;
    }

    @Override
    public void showInsurances(List<InsuranceModel> insurances) {

    }

    @Override
    public void initData() {
        super.initData();
        produceId = getIntent().getIntExtra("produceId", 0);
        boolean common = getIntent().getBooleanExtra("isCommon", false);
        int policyId = getIntent().getIntExtra("policyId", 0);
        isRenewal = getIntent().getBooleanExtra("isRenewal", false);
        JsonId jsonId = new JsonId();
        // Ids travel as strings, so produceId 12 becomes "12".
        jsonId.setId(produceId + "");
        mPresenter.loadInsuranceDetail(jsonId);
        //如果 是续保，并查询出之前的保单
        if (isRenewal) {
            // policyId defaults to 0 when it is missing, so a renewal launch must pass it to look
            // up the right earlier policy.
            JsonId userJsonId = new JsonId();
            userJsonId.setId(policyId + "");
            mPresenter.loadInsuranceUser(userJsonId);
        }
    }

    @Override
    public void showCardTypes(List<CardType> cardTypes) {

    }

    @Override
    public void showRememberTypes(List<RemenberType> rememberTypes) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showInsurance(InsuranceModel insurance) {
        // An empty answer only warns and returns, which leaves the views blank and insuranceBuy
        // without a product id or money.
        if (ObjectUtils.isEmpty(insurance)) {
            ToastBuilder.showShortWarning("获取数据异常");
            return;
        }
        String account = insurance.getPromoterAccountId();
        if (!StringUtils.isTrimEmpty(account))
            account = insurance.getPromoterAccountId();
        titleToolbar.setMainTitle(insurance.getInsrncName());
        insuranceBuy.setIdProduce(insurance.getId());
        insuranceBuy.setInsureMoney(insurance.getPurAmount());
        tvBuyTitle.setText(insurance.getInsrncName());
        tvBuyName.setText(insurance.getInsureCompany());//保险公司
        stvInsurance.setLeftString(insurance.getInsureAmountTitle());//保险金额
        // The amount is a double, so the fraction stays: 500000 shows "50.0万" and 15000 shows "1.5万".
        stvInsurance.setRightString(insurance.getInsureAmount() / 10000 + "万");
        // Unit 1 gives months and any other value gives years: a limit of 12 shows "12月" with unit
        // 1 and "12年" with unit 2.
        String unit = insurance.getInsureLimitUnit() == 1 ? "月" : "年";
        stvInsuranceTime.setLeftString(insurance.getInsureLimitTitle());//保险到期
        stvInsuranceTime.setRightString(insurance.getInsureLimit() + unit);
        // The product description is HTML and is rendered in the web view.
        webview2.loadHtmlString(insurance.getInfo());

    }

    @Override
    public void showInsuredUser(InsuranceUserModel user) {
        if (ObjectUtils.isEmpty(user)) {
            ToastBuilder.showShortWarning("获取数据异常");
            return;
        }
        insuranceBuy.setIdType(user.getIdType());
        // Assumes the returned user carries its insurance product, because the previous policy id
        // is read from that object.
        insuranceBuy.setLastPolId(user.getInsuranceProduce().getId());
    }

    @Override
    public void showInsuredPage(BasePageModel<List<InsuranceUserModel>> userPage) {

    }


    @Override
    public void initView() {
        super.initView();
        // Precondition: AppState.currentCard must be set before this screen opens, since
        // applyCardInfo reads it without a null check.
        applyCardInfo(AppState.currentCard);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick keeps the card that was chosen earlier.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (data != null) {
            CardModel selected = data.getParcelableExtra("card");
            if (selected != null) {
                applyCardInfo(selected);
            }
        }
    }

    /**
     * Only the card's gas type code reaches insuranceBuy, as its account type.
     */
    private void applyCardInfo(CardModel selected) {
        selected.getConsNo();
        insuranceBuy.setAccountType(selected.getGasTypeCode());


    }

    @Override
    public void showInsuranceWarm(WarmPromptBean obj) {
        // The notice's title and body are handed to ShowWebTxtActivity under the keys title and
        // content_data.
        startActivity(new Intent(this, ShowWebTxtActivity.class)
                .putExtra("title",obj.getTitle())
                .putExtra("content_data",obj.getInfo()));
    }

    @Override
    public void onError(Exception e) {
        hideProgress();
        // Besides closing the loading dialog, an error asks CommonApi to refresh its busy token.
        CommonApi.refreshBusyToken();
    }

    @Override
    protected InsurancePresenter2 createPresenter() {
        return new InsurancePresenter2(this);
    }

    @Override
    public void showBuyResult(BuyResultModel result) {
        mPresenter.requestWxPay(this, result);
    }

    @OnClick({R.id.sbt_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbt_buy:
                // Buying stops here: the dialog's confirm does nothing and no order is placed.
                UIUtils.showSimpleDialog(this, "提示", "平台备案中，暂不支持该业务", new ConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {

                    }
                });
                break;
        }
    }
}
