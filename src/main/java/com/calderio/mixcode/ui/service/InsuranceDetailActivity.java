/*
 * Shows one purchased insurance policy and offers the action its status allows. initData reads a
 * policyId extra and asks the presenter for the policy. The presenter answers through
 * showInsuredUser, which stores the model, fills the screen and, when an account type is present,
 * requests the product's terms. Those terms return through showRememberTypes as link text, and
 * tapping a link asks the presenter for a prompt that showInsuranceWarm opens in another screen.
 * The submit and download taps hand the stored model to the presenter, and showBuyResult passes a
 * purchase result on to the presenter's payment request.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.entity.JsonFileName;
import com.calderio.mixcode.entity.JsonId;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.enums.IdType;
import com.calderio.mixcode.view.InsuranceBuyView;
import com.calderio.mixcode.presenter.InsurancePresenter2;
import com.calderio.mixcode.ui.model.BuyResultModel;
import com.calderio.mixcode.ui.model.CardType;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.RemenberType;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import java.util.List;

public class InsuranceDetailActivity extends BaseActivity<InsurancePresenter2> implements InsuranceBuyView {

    @BindView(R.id.detail_expandtv)
    ExpandableTextView detailExpandtv;
    @BindView(R.id.detail_logo)
    ImageView detailLogo;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_name_detail)
    TextView detailNameDetail;
    @BindView(R.id.detail_id)
    TextView detailId;
    @BindView(R.id.detail_card)
    TextView detailCard;
    @BindView(R.id.detail_card_address)
    TextView detailCardAddress;
    @BindView(R.id.detail_start)
    SuperTextView detailStart;
    @BindView(R.id.detail_end)
    SuperTextView detailEnd;
    @BindView(R.id.detail_money)
    SuperTextView detailMoney;
    @BindView(R.id.detail_phone)
    SuperTextView detailPhone;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.detail_img_status)
    ImageView detailImgStatus;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.detail_idtype)
    SuperTextView detailIdtype;
    @BindView(R.id.detail_idnum)
    SuperTextView detailIdnum;
    @BindView(R.id.detail_userName)
    SuperTextView detailUserName;
    @BindView(R.id.detail_userTel)
    SuperTextView detailUserTel;
    @BindView(R.id.detail_insuredIdType)
    SuperTextView detailInsuredIdType;
    @BindView(R.id.detail_insuredIdNo)
    SuperTextView detailInsuredIdNo;
    @BindView(R.id.detail_insuredName)
    SuperTextView detailInsuredName;
    @BindView(R.id.detail_insuredTel)
    SuperTextView detailInsuredTel;
    @BindView(R.id.detail_amount)
    SuperTextView detailAmount;
    @BindView(R.id.tv_download)
    TextView tvDownload;

    /**
     * Stays null until showInsuredUser runs. onViewClicked refuses to act while it is empty.
     */
    InsuranceUserModel insuranceUser;
    /**
     * Replaced on each showRememberTypes call. The link text is built from whatever list arrives
     * last.
     */
    List<RemenberType> remenberTypes;

    @Override
    protected InsurancePresenter2 createPresenter() {
        return new InsurancePresenter2(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_insurance_detail;
    }

    @Override
    public void showProgress() {
        // The first load uses the page-level state view, while the hint variant shows a dialog.
        // hideProgress and onError clear both, whichever was shown.
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String hint) {
        showLoading(hint);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showBuyResult(BuyResultModel buyResultModel) {
        // The result is passed unchanged to the presenter's requestWxPay, with this activity as
        // the context.
        mPresenter.requestWxPay(this,buyResultModel);
    }

    @Override
    public void showInsurances(List<InsuranceModel> tInsuranceModelList) {

    }

    @Override
    public void showInsurance(InsuranceModel insuranceModel) {

    }

    @Override
    public void showInsuranceWarm(WarmPromptBean warmPromptBean) {
        // The prompt's title and info travel as the "title" and "content_data" extras of
        // ShowWebTxtActivity.
        startActivity(new Intent(this,ShowWebTxtActivity.class).putExtra("title",warmPromptBean.getTitle()).putExtra("content_data",warmPromptBean.getInfo()));
    }

    @Override
    public void showInsuredPage(BasePageModel<List<InsuranceUserModel>> pageModel) {

    }

    @Override
    public void showInsuredUser(InsuranceUserModel insuranceUser) {
        this.insuranceUser = insuranceUser;
        // EFFECT and END reveal the status image with whatever image the layout sets. PAY_OVERTIME
        // also swaps in a different image. Any other status leaves the image's visibility as the
        // layout sets it.
        if (insuranceUser.getStatus().equals("EFFECT") || insuranceUser.getStatus().equals("END")) {
            detailImgStatus.setVisibility(View.VISIBLE);
        } else if (insuranceUser.getStatus().equals("PAY_OVERTIME")) {
            detailImgStatus.setVisibility(View.VISIBLE);
            detailImgStatus.setImageResource(R.mipmap.toubaoshibai);
        }

        // Only the label and visibility are chosen here. PAY_FAIL and PAYING get "支付", BACK gets
        // "重新购买", EFFECT gets "开具发票" and also reveals the download link, and END gets "续保". Any
        // other status hides the button. What a tap does is left to the presenter's
        // openInsuranceAction.
        if (insuranceUser.getStatus().equals("PAY_FAIL") || insuranceUser.getStatus().equals("PAYING")) {
            btnCommonSubmit.setText("支付");
            btnCommonSubmit.setVisibility(View.VISIBLE);
        } else if (insuranceUser.getStatus().equals("BACK")) {
            btnCommonSubmit.setText("重新购买");
            btnCommonSubmit.setVisibility(View.VISIBLE);
        } else if (insuranceUser.getStatus().equals("EFFECT")) {
            btnCommonSubmit.setText("开具发票");
            btnCommonSubmit.setVisibility(View.VISIBLE);
            tvDownload.setVisibility(View.VISIBLE);
        } else if(insuranceUser.getStatus().equals("END")){
            btnCommonSubmit.setText("续保");
            btnCommonSubmit.setVisibility(View.VISIBLE);
        }else{
            btnCommonSubmit.setVisibility(View.GONE);
        }

        // An account type of "T" shows "商用", and any other non-empty value shows "民用". When the
        // type is empty, the name fields keep their layout text and no terms are requested.
        if (!TextUtils.isEmpty(insuranceUser.getAccountType())) {
            detailName.setText(insuranceUser.getAccountType().equals("T")?"商用":"民用");
            detailNameDetail.setText(insuranceUser.getInsuranceProduce().getInsrncName());
            JsonFileName jsonFileName = new JsonFileName();
            jsonFileName.setProduceType(insuranceUser.getAccountType());
            mPresenter.loadRememberTypes(jsonFileName);
        }
        // The logo, number, card and address fields are filled whatever the account type is. The
        // address is masked by userNameReplaceWithStar before it is shown.
        GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(insuranceUser.getInsuranceProduce().getInsuranceCompany()), detailLogo);
        detailId.setText("保单号：" + insuranceUser.getPolId());
        detailCard.setText("卡号：" + insuranceUser.getCode());
        detailCardAddress.setText("用气地址：" + TransUtils.userNameReplaceWithStar(insuranceUser.getGasUserAddress()));

        detailIdtype.setRightString(IdType.getValue(insuranceUser.getIdType()));
        detailIdnum.setRightString(insuranceUser.getIdNoSecurty());
        detailUserName.setRightString(insuranceUser.getUserName());
        detailUserTel.setRightString(insuranceUser.getUserTelStart());
        detailInsuredIdType.setRightString(IdType.getValue(insuranceUser.getInsuredIdType()));
        detailInsuredIdNo.setRightString(insuranceUser.getInsuredIdNoSecurty());
        detailInsuredName.setRightString(insuranceUser.getInsuredName());
        detailInsuredTel.setRightString(insuranceUser.getInsuredTelStart());

        detailStart.setRightString(insuranceUser.getBeginDate());
        detailEnd.setRightString(insuranceUser.getEndDate());
        // The insured amount is divided by 10000.0 and suffixed with "万", so 500000 displays as
        // "50.0万". The purchase amount is shown as it is, followed by "元".
        detailAmount.setRightString(insuranceUser.getInsuranceProduce().getInsureAmount() / 10000.0 + "万");
        detailMoney.setRightString(insuranceUser.getInsuranceProduce().getPurAmount() + "元");

        detailPhone.setRightString(insuranceUser.getInsuranceProduce().getServerTelNo());
    }

    @Override
    public void showCardTypes(List<CardType> cardTypes) {

    }

    @Override
    public void showRememberTypes(List<RemenberType> remenberType) {
        this.remenberTypes = remenberType;
        // Builds link markup for ExpandableTextView, one "[《title》](type)" per term. A title "A"
        // of type 3 yields "查看[《A》](3)" followed by the closing sentence. An empty list leaves
        // just the opening and closing text.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("查看");
        for (RemenberType remenberType1 : this.remenberTypes) {
            stringBuilder.append("[《");
            stringBuilder.append(remenberType1.getTitle());
            stringBuilder.append("》]");
            stringBuilder.append("(");
            stringBuilder.append(remenberType1.getType());
            stringBuilder.append(")");
        }
        stringBuilder.append("的全部内容更多信息，咨询保险公司。");

        detailExpandtv.setContent(stringBuilder.toString());
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {
        mStateView.showContent();
        dismissLoading();
    }

    @Override
    protected String getTitleText() {
        return "保单详情";
    }

    @Override
    public void initView() {
        super.initView();

        // Wraps llState in a StateView. The showProgress, hideProgress and onError methods rely on
        // mStateView being set here.
        mStateView = StateView.inject(llState);

        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_black));
        // Tapping the toolbar's right title closes the screen.
        titleToolbar.setRightTitleClickListener(v -> finish());

        detailExpandtv.setLinkClickListener((linkType, linkText, linkValue) -> {
            // linkValue is the term type written by showRememberTypes. It must be numeric, or
            // Integer.parseInt throws NumberFormatException.
            mPresenter.loadWarmPrompt(Integer.parseInt(linkValue));
        });
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra yields 0, which is still sent as the id "0".
        int box = getIntent().getIntExtra("policyId", 0);
        JsonId jsonId = new JsonId();
        jsonId.setId("" + box);
        mPresenter.loadInsuranceUser(jsonId);
    }

    @OnClick({R.id.btn_common_submit, R.id.tv_download})
    public void onViewClicked(View view) {
        // Taps made before the policy loads only show a warning, because both actions need the
        // stored model.
        if (ObjectUtils.isEmpty(insuranceUser)) {
            ToastBuilder.showShortWarning("未获取到详情信息");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // The presenter decides from the model's status what the submit tap does, matching
                // the label that showInsuredUser chose.
                mPresenter.openInsuranceAction(InsuranceDetailActivity.this, insuranceUser);
                break;
            case R.id.tv_download:
                mPresenter.openInvoiceDownload(InsuranceDetailActivity.this, insuranceUser);
                break;
        }
    }
}
