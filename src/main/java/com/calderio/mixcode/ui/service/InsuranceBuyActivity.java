/*
 * Shows one insurance product and a purchase form, then submits the order and hands the result on
 * to payment. initData reads the product id, policy id and renewal flag from the Intent and asks
 * the presenter for the product, the ID-document types and, for renewals only, the previous
 * policyholder. The presenter answers through the show* callbacks, which fill the views and the
 * shared insuranceBuy request. The buy button copies the form into that same request and submits
 * it, and showBuyResult passes the reply on to payment. Because several callbacks each write part
 * of insuranceBuy, a submit sent before showInsurance has run carries no product id or amount.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.custom.ObservableScrollView;
import com.calderio.mixcode.custom.ScrollViewTheAnchor;
import com.calderio.mixcode.entity.JsonFileName;
import com.calderio.mixcode.entity.JsonId;
import com.calderio.mixcode.entity.JsonInsuranceBuy;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.enums.IdType;
import com.calderio.mixcode.view.InsuranceBuyView;
import com.calderio.mixcode.presenter.InsurancePresenter2;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.model.BuyResultModel;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardType;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.RemenberType;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, receiving data through the InsuranceBuyView callbacks, and as
 * the change listener for both agreement checkboxes.
 */
public class InsuranceBuyActivity extends BaseBusinessActivity<InsurancePresenter2> implements InsuranceBuyView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_buy_title)
    TextView tvBuyTitle;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.stv_insurance)
    SuperTextView stvInsurance;
    @BindView(R.id.stv_insurance_time)
    SuperTextView stvInsuranceTime;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.et_effectTime)
    TextView etEffectTime;
    @BindView(R.id.tv_buy_username)
    TextView tvBuyUsername;
    @BindView(R.id.tv_buy_useraddress)
    TextView tvBuyUseraddress;
    @BindView(R.id.tv_buy_cardnum)
    TextView tvBuyCardnum;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.buy_expandtv)
    ExpandableTextView buyExpandtv;
    @BindView(R.id.sv_root)
    ObservableScrollView svRoot;
    @BindView(R.id.tablayout_holder)
    TabLayout holderTabLayout;
    @BindView(R.id.tablayout_real)
    TabLayout realTabLayout;
    @BindView(R.id.anchor_1)
    TextView anchor_1;
    @BindView(R.id.anchor_2)
    TextView anchor_2;
    @BindView(R.id.anchor_3)
    TextView anchor_3;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    @BindView(R.id.cbox_policy)
    CheckBox cboxPolicy;
    @BindView(R.id.cbox_statement)
    CheckBox cboxStatement;
    @BindView(R.id.ll_insured)
    LinearLayout llInsured;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.et_referees_phone)
    EditText etRefereesPhone;
    @BindView(R.id.et_insured_name)
    EditText etInsuredName;
    @BindView(R.id.tv_insured_card_type)
    TextView tvInsuredCardType;
    @BindView(R.id.et_insured_card)
    EditText etInsuredCard;
    @BindView(R.id.et_insured_phone)
    EditText etInsuredPhone;
    @BindView(R.id.webview_2)
    WebView webview2;
    @BindView(R.id.webview_3)
    WebView webview3;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tjrLayout)
    LinearLayout tjrLayout;
    /** 是否续保 */
    private boolean isRenewal;
    /**
     * A single request object reused across taps and callbacks. Fields written once, such as the
     * product id, the previous policy id or the promoter id, keep their value until something
     * overwrites them.
     */
    JsonInsuranceBuy insuranceBuy = new JsonInsuranceBuy();
    /**
     * Stays null until showCardTypes runs. Both document-type pickers check it first, so a tap
     * made before it loads does nothing.
     */
    List<CardType> cardTypes;
    /**
     * Both tab layouts receive these three titles in this order, and initView adds anchor_1 to
     * anchor_3 to anchorViews in the same order, so each title sits at the same index as its
     * anchor.
     */
    private String[] tabTitles = {"填写保单", "产品详情", "产品案例"};   //Tab名字
    private ArrayList<View> anchorViews = new ArrayList<>();
    /**
     * Stays null until the insured-person picker is used, and is submitted as it is whenever the
     * insured section is shown.
     */
    private String insuredIdType;//被投保人证件类型
    /**
     * An empty string means the product has no promoter, and the buy handler then leaves the
     * request's promoter id unset.
     */
    private String promoterAccountId = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_insurance_buy;
    }

    @Override
    protected InsurancePresenter2 createPresenter() {
        return new InsurancePresenter2(this);
    }

    @Override
    protected String getTitleText() {
        return "燃气保险";
    }

    @Override
    public void initData() {
        super.initData();
        // Both ids default to 0 when the extra is missing, and the product id is sent as a decimal
        // string, so 15 becomes "15".
        int productId = getIntent().getIntExtra("produceId", 0);
        int policyId = getIntent().getIntExtra("policyId",0);
        isRenewal = getIntent().getBooleanExtra("isRenewal",false);
        JsonId id = new JsonId();
        id.setId(productId + "");
        mPresenter.loadInsuranceDetail(id);
        mPresenter.loadCardTypes();
        // Only a renewal prefills the policyholder fields from the previous policy, through
        // showInsuredUser.
        if(isRenewal) {
            JsonId id1 = new JsonId();
            id1.setId(policyId+"");
            mPresenter.loadInsuranceUser(id1);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // selfContent holds the value in parentheses from the link markup built in
        // showRememberTypes. "0" opens the fixed website page, and any other value is parsed as a
        // clause type whose prompt comes back through showInsuranceWarm.
        buyExpandtv.setLinkClickListener((type, content, selfContent) -> {
            if (selfContent.equals("0"))//跳转网页资源
                startActivity(new Intent(InsuranceBuyActivity.this, ShowWebActivity.class).putExtra("url", "http://www.ehuatai.com/").putExtra("title", "华泰保险集团"));
            else {
                mPresenter.loadWarmPrompt(Integer.parseInt(selfContent));
            }

        });
        // Both boxes share onCheckedChanged, but only the policy box changes the layout there.
        cboxPolicy.setOnCheckedChangeListener(this);
        cboxStatement.setOnCheckedChangeListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        for (int i = 0; i < tabTitles.length; i++) {
            holderTabLayout.addTab(holderTabLayout.newTab().setText(tabTitles[i]));
            realTabLayout.addTab(realTabLayout.newTab().setText(tabTitles[i]));
        }
        anchorViews.add(anchor_1);
        anchorViews.add(anchor_2);
        anchorViews.add(anchor_3);
        // The anchor helper is created without keeping a reference; the tab layouts, the scroll
        // view and the anchors are handed to it together.
        new ScrollViewTheAnchor(holderTabLayout, realTabLayout, svRoot,anchorViews,this,50.0F);
        // The form starts from the card in AppState.currentCard. A card picked later only changes
        // what fillCardInfo sets, and the buy handler still reads AppState.currentCard.
        fillCardInfo(AppState.currentCard);
    }

    /**
     * Writes the card number, name and masked address labels and copies the gas type code into the
     * request as its account type.
     */
    private void fillCardInfo(CardModel currentCard) {
        tvBuyCardnum.setText("卡号：" + currentCard.getConsNo());
        tvBuyUsername.setText("用户姓名：" + currentCard.getConsName());
        tvBuyUseraddress.setText("用气地址："+currentCard.getAddrSecret());
        insuranceBuy.setAccountType(currentCard.getGasTypeCode());
    }

    @Override
    public void showCardTypes(List<CardType> b1) {
        this.cardTypes = b1;
    }

    /**
     * Builds the declaration text in the [text](value) link form that the listener in initListener
     * receives as selfContent. A clause titled X of type 3 becomes "[《X》](3)", and the closing
     * website link uses 0 so that it opens the web page.
     */
    @Override
    public void showRememberTypes(List<RemenberType> list) {
        StringBuilder builder = new StringBuilder();
        builder.append("\t\t本投保人兹申明上述各项内容填写属实，已征得被保险人统同意，并认可保险金额，已认真阅读并正确理解");
        for (RemenberType remenberType : list) {
            builder.append("[《").append(remenberType.getTitle()).append("》]").append("(").append(remenberType.getType()).append(")");
        }
        builder.append("的各项内容，尤其是有关免除保险人责任的条款，本投保人同意投保并接受条款全部内容。")
                .append("\n\n您可登录。")
                .append("[《华泰官网》](0)查询本公司最近季度的偿付能力及风险综合评级结果。");
        buyExpandtv.setContent(builder.toString());
    }

    @Override
    public void showInsurance(InsuranceModel insuranceModel) {
        // An empty model stops here with a warning, so no clause list is requested and no view is
        // filled.
        if(ObjectUtils.isEmpty(insuranceModel)) {
            ToastBuilder.showShortWarning("获取数据异常");
            return;
        }
        JsonFileName modelName = new JsonFileName();
        modelName.setProduceType(insuranceModel.getProduceType());
        // The clause list depends on the product type, so it can only be requested once the
        // product has arrived.
        mPresenter.loadRememberTypes(modelName);
        // When the product has a promoter, the referrer input is hidden and that id is kept for
        // submission instead.
        if(!StringUtils.isTrimEmpty(insuranceModel.getPromoterAccountId())) {
            tjrLayout.setVisibility(View.GONE);
            this.promoterAccountId = insuranceModel.getPromoterAccountId();
        }
        insuranceBuy.setIdProduce(insuranceModel.getId());
        insuranceBuy.setInsureMoney(insuranceModel.getPurAmount());
        tvBuyTitle.setText(insuranceModel.getInsrncName());
        tvBuyName.setText(insuranceModel.getInsureCompany());
        stvInsurance.setLeftString(insuranceModel.getInsureAmountTitle());
        // The amount is shown in units of ten thousand, so 200000 is shown as "20.0万".
        stvInsurance.setRightString(insuranceModel.getInsureAmount()/10000.0D + "万");
        // A limit unit of 1 means month and any other value means year. The same unit is used for
        // the term and the price, so a limit of 1 with price 30 and unit 2 shows "1年" and "30元/年".
        String unit = insuranceModel.getInsureLimitUnit() == 1 ? "月" : "年";
        stvInsuranceTime.setLeftString(insuranceModel.getInsureLimitTitle());
        stvInsuranceTime.setRightString(insuranceModel.getInsureLimit() + unit);
        tvCost.setText(insuranceModel.getPurAmount() + "元/" + unit);
        etEffectTime.setText(insuranceModel.getDefaultEffectTime());
        webview2.getSettings().setUseWideViewPort(false);
        webview2.getSettings().setLoadWithOverviewMode(false);
        // loadDataWithBaseURL reads the HTML as-is, with no URL or base64 decoding.
        webview2.loadDataWithBaseURL(null, insuranceModel.getInfo(), "text/html", "UTF-8", null);
        // Both web views get the same settings before their HTML is loaded.
        webview3.getSettings().setUseWideViewPort(false);
        webview3.getSettings().setLoadWithOverviewMode(false);
        webview3.loadDataWithBaseURL(null, insuranceModel.getProduceCase(), "text/html", "UTF-8", null);
    }

    @Override
    public void showInsuredUser(InsuranceUserModel model) {
        if(ObjectUtils.isEmpty(model)) {
            ToastBuilder.showShortWarning("获取数据异常");
            return;
        }
        // The previous document type goes both into the request and into the policyholder type
        // label, so a renewal that is submitted without using the picker keeps the old type.
        insuranceBuy.setIdType(model.getIdType());
        // The previous policy id is taken from the product nested in the returned user model.
        insuranceBuy.setLastPolId(model.getInsuranceProduce().getId());
        etName.setText(model.getUserName());
        etPhone.setText(model.getUserTel());
        etCard.setText(model.getInsuredIdNo());
        etRefereesPhone.setText(model.getMobileNo());
        tvCardType.setText(IdType.getValue(model.getIdType()));
    }

    @Override
    public void showBuyResult(BuyResultModel result) {
        // Payment starts only after the order has been saved, using the result the presenter
        // returned.
        mPresenter.requestWxPay(InsuranceBuyActivity.this, result);
    }

    @Override
    public void showInsuranceWarm(WarmPromptBean bean) {
        // Opens a text page showing the prompt's title and HTML body.
        startActivity(new Intent(InsuranceBuyActivity.this, ShowWebTxtActivity.class).putExtra("title",bean.getTitle()).putExtra("content_data",bean.getInfo()));
    }

    /**
     * This screen has no list of insured users, so this callback does nothing.
     */
    @Override
    public void showInsuredPage(BasePageModel<List<InsuranceUserModel>> insuranceUserModels) {

    }

    @Override
    public void getSerType() {
        // Hides the whole bottom bar that holds the buy controls.
        layoutBottom.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any successful result that carries a "card" extra
        // refreshes the card labels.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data != null) {
            CardModel currentCard = data.getParcelableExtra("card");
            if(currentCard !=null)
                fillCardInfo(currentCard);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked policy box means the policyholder is also the insured person, so the separate
        // insured section is hidden. The statement box has no case here and is only read on buy.
        switch (buttonView.getId()) {
            case R.id.cbox_policy:
                llInsured.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                break;
        }
    }
    @Override
    public void onSuccess() {

    }

    /**
     * Hides the progress indicator and asks for a fresh busy token; no message is shown to the
     * user.
     */
    @Override
    public void onError(final Exception e) {
        hideProgress();
        CommonApi.refreshBusyToken();
    }

    @OnClick({R.id.sbt_switch, R.id.sbt_buy, R.id.tv_card_type, R.id.tv_insured_card_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbt_switch://切换用户
                // Request code 1 is sent, but onActivityResult does not look at it.
                startActivityForResult(new Intent(this, CardSettingActivity.class).putExtra("isSwitch", true), 1);
                break;
            case R.id.sbt_buy:
                // Without the statement box checked, nothing is copied or sent and only a warning
                // is shown.
                if (!cboxStatement.isChecked()) {
                    ToastBuilder.showShortWarning("请阅读协议");
                    return;
                }
                insuranceBuy.setUserName(etName.getText().toString());
                insuranceBuy.setUserTel(etPhone.getText().toString());
                insuranceBuy.setIdNo(etCard.getText().toString());
                insuranceBuy.setMobileNo(etRefereesPhone.getText().toString());
                // isSelf follows the policy box. The valid flag, source 2 and status "SAVE" are
                // fixed for every submission.
                insuranceBuy.setIsSelf(cboxPolicy.isChecked() ? "Y" : "N");
                insuranceBuy.setIsValid("Y");
                insuranceBuy.setSource(2);
                insuranceBuy.setCode(AppState.currentCard.getConsNo());
                insuranceBuy.setGasUserId(AppState.currentCard.getConsNo());
                insuranceBuy.setStatus("SAVE");
                insuranceBuy.setGasUserAddress(AppState.currentCard.getConsAddr());
                // Because the request object is reused, the insured fields are set to empty
                // strings when the insured section is hidden, so values from an earlier tap are
                // not sent again.
                if (!cboxPolicy.isChecked()) {
                    insuranceBuy.setInsuredName(etInsuredName.getText().toString());
                    insuranceBuy.setInsuredIdNo(etInsuredCard.getText().toString());
                    insuranceBuy.setInsuredTel(etInsuredPhone.getText().toString());
                    insuranceBuy.setInsuredIdType(insuredIdType);
                } else {
                    insuranceBuy.setInsuredName("");
                    insuranceBuy.setInsuredIdNo("");
                    insuranceBuy.setInsuredTel("");
                    insuranceBuy.setInsuredIdType("");
                }
                // The promoter id is set only when one was received, and once set it stays in the
                // request.
                if(!StringUtils.isTrimEmpty(promoterAccountId)) insuranceBuy.setPromoterAccountId(promoterAccountId);
                // The self flag is passed separately as well as being stored in isSelf.
                mPresenter.submitInsurance(insuranceBuy, this,cboxPolicy.isChecked());
                break;
            case R.id.tv_card_type://投保人
                // The label list is built in the same order as cardTypes, so the picker index
                // options1 selects both the shown text and its value. For example, index 1 picks
                // the second text and the second value.
                if (ObjectUtils.isNotEmpty(cardTypes)) {
                    final List<String> cardTypeTexts = new ArrayList<>();
                    for (CardType cardType1 : cardTypes) {
                        cardTypeTexts.add(cardType1.getText());
                    }
                    UIUtils.showOptions1Picker(this, cardTypeTexts, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            tvCardType.setText(cardTypeTexts.get(options1));
                            // Sets the policyholder's document type, replacing any type prefilled
                            // by showInsuredUser.
                            insuranceBuy.setIdType(cardTypes.get(options1).getValue());
                        }
                    });
                }
                break;
            case R.id.tv_insured_card_type://被保人
                if (ObjectUtils.isNotEmpty(cardTypes)) {
                    final List<String> cardTypeTexts = new ArrayList<>();
                    for (CardType cardType1 : cardTypes) {
                        cardTypeTexts.add(cardType1.getText());
                    }
                    UIUtils.showOptions1Picker(this, cardTypeTexts, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            tvInsuredCardType.setText(cardTypeTexts.get(options1));
                            // The choice is kept in insuredIdType so that the buy handler can set
                            // it again after a tap that cleared the insured fields.
                            insuredIdType = cardTypes.get(options1).getValue();
                            insuranceBuy.setInsuredIdType(insuredIdType);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Only a single product is shown here, so the list callback does nothing.
     */
    @Override
    public void showInsurances(List<InsuranceModel> insuranceModels) {

    }

    /**
     * Progress calls from the presenter go to the base activity's loading dialog.
     */
    @Override
    public void hideProgress() {
        this.dismissLoading();
    }

    @Override
    public void showProgress() {
        this.showLoading();
    }

    @Override
    public void showProgress(String message) {
        this.showLoading(message);
    }
}
