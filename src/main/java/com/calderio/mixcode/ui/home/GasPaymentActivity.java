/*
 * Shows the arrears of the current gas card, lets the user choose which fee rows and which quick
 * amount to pay, checks the amount and starts a payment. initView builds the fee-row adapter and
 * initData then builds the rows and reveals sections according to AppState.costResources, so
 * initView must run first. onResume asks the presenter for arrears, and the answer comes back
 * through showArrearage, which fills in the row fees and calls calculateTotal. Both calculateTotal
 * and the quick-amount controls write into tvPaymentFee, and the pay button reads its amount back
 * from that text. A valid amount leads to a channel query, an optional channel popup,
 * submitPayment and finally handlePayResult, with merNo, payType and lastClickTime shared along
 * that path.
 */
package com.calderio.mixcode.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.adapter.PayChannelAdapter;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.NestGridView;
import com.calderio.mixcode.custom.NestListView;
import com.calderio.mixcode.entity.ArrearageEntity;
import com.calderio.mixcode.view.ArrearageView;
import com.calderio.mixcode.presenter.ArrearagePresenter;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.RequestParams;
import com.calderio.mixcode.ui.mall.view.MoneyEdit;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.mine.HistoricalBillActivity;
import com.calderio.mixcode.ui.mine.TakeCouponActivity;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardUserInfo;
import com.calderio.mixcode.ui.model.PayChannelBean;
import com.calderio.mixcode.ui.model.PayRecordBean;
import com.calderio.mixcode.ui.model.PswMeterModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.DoubleUtils;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.pay.PayHelper;
import com.calderio.mixcode.pay.PayResult;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc  用户交费
 */
public class GasPaymentActivity extends BaseBusinessActivity<ArrearagePresenter>
        implements AdapterView.OnItemClickListener, ArrearageView, CompoundButton.OnCheckedChangeListener {
    /**
     * Created only when a FUNC_PAY_MODULE_PAYCHECK resource carries a note, and null otherwise;
     * showArrearage checks for null before using it.
     */
    private PaymentAmountAdapter quickAdapter;
    /**
     * Parsed from the resource note split on "/", so "50/100/200" gives 50.0, 100.0 and 200.0 in
     * grid order; Double.valueOf throws on any part that is not a number.
     */
    private Double[] quickAmounts;
    /**
     * Rebuilt from scratch by each calculateTotal call as the flags of the checked rows, each
     * followed by a comma, for example "1,3,".
     */
    private StringBuilder selectedFlags;

    private View popupView;
    private PopupWindow payPopup;

    /**
     * Grid adapter for the quick amounts. It greys out amounts below totalDue and checks only the
     * cell at currentPosition.
     */
    class PaymentAmountAdapter extends CommonAdapter<Double> {
        /**
         * -1 matches no position, so no cell is checked until onItemClick selects one.
         */
        int currentPosition = -1;
        double totalDue;

        PaymentAmountAdapter(Context context, int layoutResId, List<Double> datas) {
            super(context, layoutResId, datas);
        }

        void setCurrentPosition(int position) {
            this.currentPosition = position;
            notifyDataSetChanged();
        }

        double getTotalDue() {
            return totalDue;
        }

        /**
         * Called from showArrearage with the server total, which redraws the grid so the greying
         * follows the new minimum.
         */
        void setTotalDue(double totalDue) {
            this.totalDue = totalDue;
            notifyDataSetChanged();
        }

        @Override
        @SuppressLint("SetTextI18n")
        protected void convert(ViewHolder holder, Double fee, int position) {
            CheckBox checkBox = holder.getView(R.id.item_super_payment);
            // On the first bind the checkbox's original text colours are stored in a tag keyed by
            // its own id. When the view is recycled for an amount that is not greyed, those
            // colours can be put back; without the cache a greyed cell would stay grey.
            if (checkBox.getTag(R.id.item_super_payment) == null) {
                checkBox.setTag(R.id.item_super_payment, checkBox.getTextColors());
            }
            // With totalDue 120, a 100 cell is greyed and a 200 cell keeps its colours;
            // onItemClick ignores taps on amounts below totalDue in the same way.
            if (fee < totalDue) {
                checkBox.setTextColor(ContextCompat.getColor(GasPaymentActivity.this, R.color.text_theme_gray));
            } else {
                checkBox.setTextColor((ColorStateList) checkBox.getTag(R.id.item_super_payment));
            }
            checkBox.setText(fee + "元");
            // Binding is driven only by currentPosition, so at most one cell appears checked at a
            // time.
            checkBox.setChecked(currentPosition == position);
        }
    }

    @BindView(R.id.gv_home_payment)
    NestGridView gvHomePayment;

    @BindView(R.id.lv_payment_fee)
    NestListView lvPaymentFee;
    @BindView(R.id.st_payment_takecoupon)//领取优惠券
            SuperTextView st_payment_takecoupon;
    @BindView(R.id.et_payment_quick)
    MoneyEdit etPaymentQuick;
    @BindView(R.id.st_payment_balance)
    SuperTextView stPaymentBalance;

    @BindView(R.id.tv_payment_fee)
    TextView tvPaymentFee;
    @BindView(R.id.tv_payment_immediate)
    TextView tvPaymentImmediate;

    @BindView(R.id.ll_payment_quick)
    LinearLayout quick;

    @BindView(R.id.payment_scws)
    TextView paymentScws;

    @BindView(R.id.payment_wyje)
    TextView paymentWyje;

    @BindView(R.id.payment_yjze)
    TextView paymentYjze;


    @BindView(R.id.payment_scws_title)
    TextView paymentScwsTitle;

    @BindView(R.id.payment_wyje_title)
    TextView paymentWyjeTitle;

    @BindView(R.id.payment_yjze_title)
    TextView paymentYjzeTitle;


    @BindView(R.id.payment_scws_ll)
    ConstraintLayout paymentScwsLl;

    @BindView(R.id.payment_wyje_ll)
    ConstraintLayout paymentWyjeLl;

    @BindView(R.id.payment_yjze_ll)
    ConstraintLayout paymentYjzeLl;

    @BindView(R.id.st_payment_latefee)
    SuperTextView stPaymentLatefee;
    @BindView(R.id.cbox_payment_lastbalance)
    CheckBox cboxPaymentLastbalance;
    @BindView(R.id.tv_payment_lastbalance)
    TextView tvPaymentLastbalance;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.st_common_card_name)
    SuperTextView stCommonCardName;
    @BindView(R.id.st_common_card_address)
    SuperTextView stCommonCardAddress;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;


    private List<PayChannelBean> payChannels;

    private boolean hasPayChannels;
    // 判断是否限制不能0元
    private boolean payZeroRestricted = false;

    /**
     * Backs the fee list. setupPaymentItems clears it and adds the gas-fee row first, so row 0 is
     * always the gas fee, and the list adapter shows the bill-history link only for position 0.
     */
    private List<ArrearageEntity> arrearages = new ArrayList<>();
    private CommonAdapter arrearageAdapter;
    private CardModel card = new CardModel();
    private CardUserInfo userInfo = new CardUserInfo();
    private ArrearageModel arrearageModel = new ArrearageModel();
    /**
     * Written both by calculateTotal and by the pay button when it parses the displayed amount.
     */
    private double totalFee = 0.01;    //交费金额
    /**
     * merNo and payType come either from the only channel returned or from the popup choice;
     * createPayPopup resets both to "" so the pay button there demands a choice.
     */
    private String merNo = "";        //商户号
    private String payType = "";    //支付类型
    /**
     * Sent as the "payment" field and shown in the popup. It is set from the checked amount just
     * before queryPayChannels.
     */
    private String paymentAmount = "0.01";

    private List<String> fileNams = new ArrayList<>();
    /**
     * One debounce timestamp shared by the bill-history link, onViewClicked and the popup pay
     * button, so a tap on any of them within 1000 ms of an earlier accepted tap on another is
     * ignored.
     */
    private long lastClickTime = 0;

    /**
     * Minimum amount the user may pay. It is replaced by the server's getAllFee in showArrearage
     * and holds its starting value only until the first load.
     */
    private double allFee = 0.01;

    /**
     * Sent as bizFeeAmount only while businessFeeValid is true, meaning the business-fee row is
     * checked with a positive fee.
     */
    private double businessFee = 0;
    private boolean businessFeeValid = true;

    @SuppressLint("SetTextI18n")
    private void calculateTotal() {
        // Adds the fee of each checked row with DoubleUtils.sum and then adds the model's
        // lastBalance and zwyj. For example, a checked gas fee of 80 and business fee of 20, with
        // lastBalance 10 and zwyj 5, give 115.
        double moneyTmp = 0;
        selectedFlags = new StringBuilder();
        businessFeeValid = false;
        for (ArrearageEntity entity : arrearages) {
            if (entity.isCheck()) {
                // Rows are told apart only by their Chinese names, here, in the row checkbox
                // handler and in showArrearage, so a renamed row must be renamed in every one of
                // them. businessFeeValid is cleared before this loop and set again only when the
                // 业务费 row is checked.
                if (entity.getArrearageName().equals("业务费")) {
                    businessFeeValid = true;
                    businessFee = entity.getArrearageFee();
                    if (businessFee <= 0) {
                        businessFeeValid = false;
                    }
                }
                moneyTmp = DoubleUtils.sum(moneyTmp, entity.getArrearageFee());
                selectedFlags.append(entity.getFlag());
                selectedFlags.append(",");
            }
        }
        // arrearageModel starts as an empty new ArrearageModel and is replaced in showArrearage,
        // so before the first load its default values are added here.
        if (arrearageModel != null) {
            moneyTmp = DoubleUtils.sum(DoubleUtils.sum(moneyTmp, arrearageModel.getLastBalance()), arrearageModel.getZwyj());
        }
        totalFee = moneyTmp;
        // Overwrites whatever a quick-amount tap or typed amount had put into tvPaymentFee,
        // because every recalculation rewrites this text.
        tvPaymentFee.setText(totalFee + "元");
    }

    @SuppressWarnings("deprecation")
    private void showPayPopup(List<PayChannelBean> payChannels) {
        // A new popup is built on every call. The window is then dimmed to alpha 0.5, and the
        // popup's dismiss listener puts it back to 1.
        createPayPopup(payChannels);
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        //半透明效果
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        payPopup.setBackgroundDrawable(new ColorDrawable(0));
        payPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, -10);
    }

    private void dismissPayPopup() {
        payPopup.dismiss();
    }

    /**
     * Hides every optional section and then reveals each one only when a matching resource code is
     * found under "FUNC_pay-cost" in AppState.costResources.
     */
    private void setupPaymentItems() {
        stPaymentBalance.setVisibility(View.GONE);
        quick.setVisibility(View.GONE);
        paymentScwsLl.setVisibility(View.GONE);
        paymentWyjeLl.setVisibility(View.GONE);
        paymentYjzeLl.setVisibility(View.GONE);
        // Clearing first stops a repeated call from duplicating rows; the gas-fee row is added
        // unchecked with fee 0 and gets its real fee in showArrearage.
        arrearages.clear();
        ArrearageEntity cost = new ArrearageEntity("燃气费", 0,  false, 1);
        arrearages.add(cost);
        List<ResourceModel> resList = TransUtils.getResAllChildrenNew("FUNC_pay-cost", AppState.costResources);
        for (ResourceModel resource : resList) {
            // 这个分类是限制是否适用0元（零元购）
            if ("FUNC_PAY_ZERO".equals(resource.getResCode()) || "FUNC_PAY_MODULE_LIMIT0"
                    .equals(resource.getResCode())) {
                // Once set it is not cleared here, so a single matching resource turns on the
                // zero-amount check at the pay button.
                payZeroRestricted = true;
            }
            if ("FUNC_PAY_MODULE_GETCOUPON".equals(resource.getResCode())) {
                //领取优惠券
                st_payment_takecoupon.setVisibility(View.VISIBLE);
            }
            if ("FUNC_PAY_MODULE_USER".equals(resource.getResCode()) && resource.getResChildren() != null) {
                for (ResourceModel resource1 : resource.getResChildren()) {
                    if ("FUNC_ATTRI_BALANCE".equals(resource1.getResCode())) {
                        stPaymentBalance.setVisibility(View.VISIBLE);
                    }
                    if ("FUNC_COUPONCENTER".equals(resource1.getResCode())) {
                        //优惠券
                        st_payment_takecoupon.setVisibility(View.VISIBLE);
                    }
                }
            }
            if ("FUNC_PAY_MODULE_PAYCHECK".equals(resource.getResCode())) {
                if (resource.getNote() != null) {
                    quick.setVisibility(View.VISIBLE);
                    // resource.getNote() is read only in this branch, and its presence alone
                    // decides whether the quick-amount section is shown.
                    String amounts[] = resource.getNote().split("/");
                    quickAmounts = new Double[amounts.length];
                    for (int i = 0; i < amounts.length; i++) {
                        quickAmounts[i] = Double.valueOf(amounts[i]);
                    }
                    quickAdapter = new PaymentAmountAdapter(this, R.layout.layout_home_payment, Arrays.asList(quickAmounts));
                    gvHomePayment.setAdapter(quickAdapter);
                    gvHomePayment.setOnItemClickListener(this);
                    gvHomePayment.clearFocus();
                    gvHomePayment.setFocusable(false);
                }
            }
            if ("FUNC_PAY_MODULE_TYPE".equals(resource.getResCode())
                    && resource.getResChildren() != null) {
                for (ResourceModel resource1 : resource.getResChildren()) {
                    if ("FUNC_ATTRI_BUS_FEE".equals(resource1.getResCode())) {
                        // Extra rows are appended in the order their child codes appear, after the
                        // gas-fee row. Each add refreshes arrearageAdapter, which initView must
                        // already have created.
                        arrearages
                                .add(new ArrearageEntity("业务费", 0, false, true, 2));
                        arrearageAdapter.notifyDataSetChanged();
                    }
                    if ("FUNC_ATTRI_GARBAGE_FEE".equals(resource1.getResCode())) {
                        arrearages.add(new ArrearageEntity("垃圾费", 0,  false, 3));
                        arrearageAdapter.notifyDataSetChanged();
                    }
                }
            }
            if ("FUNC_PAY_MONEY".equals(resource.getResCode())
                    && resource.getResChildren() != null) {
                for (ResourceModel resource1 : resource.getResChildren()) {
                    // 本期费用
                    if ("FUNC_ATTRI_UNCOLLECTED".equals(resource1.getResCode())) {
                        // Re-scans the sibling codes. The title is left-aligned with wrap-content
                        // size only when both FUNC_ATTRI_BREACH_FEE and FUNC_ATTRI_TOTAL_FEE are
                        // also present, and the row is shown either way.
                        boolean isBreach = false;
                        boolean isTotalFee = false;
                        for (ResourceModel resourceModel1 : resource.getResChildren()) {
                            if ("FUNC_ATTRI_BREACH_FEE".equals(resourceModel1.getResCode())) {
                                isBreach = true;
                            }
                            if ("FUNC_ATTRI_TOTAL_FEE".equals(resourceModel1.getResCode())) {
                                isTotalFee = true;
                            }
                        }
                        if (isBreach && isTotalFee) {
                            paymentScwsTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            paymentScwsTitle.setLayoutParams(new ConstraintLayout.LayoutParams(
                                      ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT));
                        }
                        paymentScwsLl.setVisibility(View.VISIBLE);
                    }
                    //违约金
                    if ("FUNC_ATTRI_BREACH_FEE".equals(resource1.getResCode())) {
                        // The same layout rule, but here it depends on the sibling codes
                        // FUNC_ATTRI_UNCOLLECTED and FUNC_BREACH_TOTAL_FEE.
                        boolean isBreach = false;
                        boolean isTotalFee = false;
                        for (ResourceModel resourceModel1 : resource.getResChildren()) {
                            if ("FUNC_ATTRI_UNCOLLECTED".equals(resourceModel1.getResCode())) {
                                isBreach = true;
                            }
                            if ("FUNC_BREACH_TOTAL_FEE".equals(resourceModel1.getResCode())) {
                                isTotalFee = true;
                            }
                        }
                        if (isBreach && isTotalFee) {
                            paymentWyjeTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            paymentWyjeTitle.setLayoutParams(new ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT));
                        }
                        paymentWyjeLl.setVisibility(View.VISIBLE);
                    }
                    //应交总额
                    if ("FUNC_ATTRI_TOTAL_FEE".equals(resource1.getResCode())) {
                        // The same layout rule again, this time depending on the sibling codes
                        // FUNC_TOTAL_FEE and FUNC_BREACH_FEE.
                        boolean isBreach = false;
                        boolean isTotalFee = false;
                        for (ResourceModel resourceModel1 : resource.getResChildren()) {
                            if ("FUNC_TOTAL_FEE".equals(resourceModel1.getResCode())) {
                                isBreach = true;
                            }
                            if ("FUNC_BREACH_FEE".equals(resourceModel1.getResCode())) {
                                isTotalFee = true;
                            }
                        }
                        if (isBreach && isTotalFee) {
                            paymentYjzeTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            paymentYjzeTitle.setLayoutParams(new ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT));
                        }
                        paymentYjzeLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Fetches the available payment channels. An empty or null list returns silently, one channel
     * is used at once and several open the selection popup.
     */
    private void queryPayChannels() {
        Map<String, String> request = new HashMap<>();
        request.put("part", "");
        ApiClient.getInstance().create(MixcodeApi.class)
                .getPayChannels(request)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<PayChannelBean>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // Failures hide the loading indicator and show a warning; a successful
                        // empty result shows nothing.
                        dismissLoading();
                        ToastBuilder.showShortWarning("该功能暂未开放");
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<List<PayChannelBean>> channels) {

                        if (channels.getObj() == null || channels.getObj().size() <= 0) {
                            return;
                        }
                        payChannels = channels.getObj();
                        hasPayChannels = true;
                        if (channels.getObj().size() == 1) {
                            merNo = channels.getObj().get(0).getMerNo();
                            payType = channels.getObj().get(0).getPayType();
                            // With one channel no choice is needed, so its merchant number and pay
                            // type are used directly.
                            submitPayment();
                        } else {
                            showPayPopup(channels.getObj());
                        }
                    }
                });
    }

    /**
     * The payment request takes the card number from the displayed text view, the payment string,
     * the merchant and pay type, and the business fee only when businessFeeValid is set.
     */
    private void submitPayment() {
        showLoading();
        Map<String, Object> request = RequestParams.getBaseParams();
        request.put("consNo", tvCommonCardNum.getText().toString());
        request.put("payment", paymentAmount);
        // 选中业务费，业务费大于0才上传
        if (businessFeeValid) {
            request.put("bizFeeAmount", businessFee);
        }
        request.put("merNo", merNo);
        request.put("payType", payType);

        ApiClient.getInstance().create(MixcodeApi.class)
                .payRecord(request)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<PayRecordBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        dismissLoading();
                        ToastBuilder.showShortWarning("支付异常，请稍后重试");
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<PayRecordBean> record) {
                        // handlePayResult hides the loading indicator and acts on record.getObj()
                        // according to the pay type chosen before the request.
                        handlePayResult(payType, record.getObj());
                    }
                });
    }

    /**
     * Main-thread EventBus handler that only logs a PayResult whose status is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void alipayResult(PayResult payResult) {
        if (payResult.getStatus() == 1) {
            LogUtils.d(payResult.toString());
        }
    }

    @Override
    public void getSerType() {
        // The bottom bar is hidden entirely when the presenter calls this.
        layoutBottom.setVisibility(View.GONE);
    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "用户交费");
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void initData() {
        super.initData();
        // setupPaymentItems refreshes arrearageAdapter, so this relies on initView having run
        // first.
        setupPaymentItems();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Toggling the last-balance checkbox reruns calculateTotal through onCheckedChanged.
        cboxPaymentLastbalance.setOnCheckedChangeListener(this);
        etPaymentQuick.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit to the quick-amount field is copied into tvPaymentFee, which the pay
                // button reads; a later calculateTotal replaces it.
                tvPaymentFee.setText(s.toString() + "元");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // An intent flag isNotChange set to true hides the card-switch link; it is shown by
        // default.
        boolean isNotChange = getIntent().getBooleanExtra("isNotChange", false);
        tvCommonCardSwitch.setVisibility(isNotChange ? View.GONE : View.VISIBLE);
        card = AppState.currentCard;
        arrearageAdapter = new CommonAdapter<ArrearageEntity>(this, R.layout.item_payment_arrearage, arrearages) {
            @Override
            protected void convert(ViewHolder holder, ArrearageEntity arrearage, int position) {
                // INVISIBLE rather than GONE keeps every row the same width while only row 0
                // offers the bill-history link.
                holder.getView(R.id.item_arrearage_detail).setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                CheckBox cb = holder.getView(R.id.item_arrearage_cbox);
                holder.setText(R.id.item_arrearage_name, arrearage.getArrearageName() + arrearage.getArrearageFee() + "元");
                holder.setOnClickListener(R.id.item_arrearage_detail, (view) -> {
                    long current = System.currentTimeMillis();
                    // Shares lastClickTime with the other buttons, so this is skipped within 1000
                    // ms of any accepted tap.
                    if (current - lastClickTime < 1000L) {
                        return;
                    }
                    lastClickTime = current;
                    if (position == 0) {
                        // Opens the bill history through startActivityAfterLogin, passing the
                        // resource params found by tag 4.
                        startActivityAfterLogin(new Intent(GasPaymentActivity.this, HistoricalBillActivity.class), TransUtils.getResParamsByTag(4));
                    }
                });
                // Rebinding sets the checkbox from the model, so a recycled view shows this row's
                // state rather than the previous row's.
                cb.setChecked(arrearage.isCheck());
                holder.setOnClickListener(R.id.item_arrearage_cbox, (view) -> {
                    // Rows whose isCanle is false cannot be unchecked; a tap only shows a warning
                    // and sets the box back to checked.
                    if (!arrearage.isCanle()) {
                        ToastBuilder.showShortWarning("不可取消");
                        cb.setChecked(true);
                        return;
                    }
                    // A business-fee row with a fee of zero or less can never be checked.
                    if (arrearage.getArrearageName().equals("业务费") && arrearage.getArrearageFee() <= 0) {
                        cb.setChecked(false);
                        return;
                    }
                    // The toggled checkbox state is copied into the entity before recalculating,
                    // because calculateTotal reads only entity.isCheck().
                    arrearage.setCheck(cb.isChecked());
                    if (!arrearage.isCheck() && arrearage.getArrearageName().equals("业务费")) {
                        businessFeeValid = false;
                    }
                    calculateTotal();
                });
            }
        };

        lvPaymentFee.setAdapter(arrearageAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result data is taken as a card choice, whatever the request code. The
        // picked card is checked and, when model.isIcCustomer() is true, this page closes.
        if (data != null) {
            card = data.getParcelableExtra("card");
            // IC卡用户不在此页交费
            CommonApi.verifyCardType(this, card.getConsNo(), model -> {
                if (model.isIcCustomer()) {
                    finish();
                }
            }, true, 1);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        calculateTotal();
    }

    @Override
    public void onError(Exception err) {
        // The error is cast to ResponeThrowable for the shared failure handler, and the busy token
        // is then refreshed.
        baseOnFailure((ExceptionHandle.ResponeThrowable) err);
        CommonApi.refreshBusyToken();
    }

    @Override
    public void onSuccess() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//点击快选
        // For example, with a total due of 120 a tap on 100 does nothing, while a tap on 200
        // checks that cell and shows 200.0元.
        if (quickAmounts[position] < quickAdapter.getTotalDue()) {
            return;
        }
        quickAdapter.setCurrentPosition(position);
        tvPaymentFee.setText(quickAmounts[position] + "元");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The arrears are reloaded on every resume, so returning from the card switch, the bill
        // history or a payment page refreshes the amounts. It is skipped when StringUtils.isTrimEmpty holds for the
        // card number.
        if (!StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())) {
            mPresenter.loadArrearage(AppState.currentCard.getConsNo());
            setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, AppState.currentCard);
        }
    }

    @OnClick({R.id.tv_common_card_switch, R.id.tv_payment_immediate, R.id.st_payment_takecoupon})
    public void onViewClicked(View view) {
        // Taps within 1000 ms of the last accepted tap on any debounced control are dropped, which
        // prevents double submission.
        long current = System.currentTimeMillis();
        if (current - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = current;
        switch (view.getId()) {
            case R.id.tv_common_card_switch:
                startActivityForResult(new Intent(this, CardSettingActivity.class)
                        .putExtra("isSwitch", true), 1);
                break;
            case R.id.st_payment_takecoupon:
                startActivity(new Intent(this, TakeCouponActivity.class));
                break;
            //立即交费
            case R.id.tv_payment_immediate:
                // The amount is taken from the displayed text without its 元 suffix, so it reflects
                // whichever of calculateTotal, a quick amount or typed input wrote last.
                String payFeeStr = tvPaymentFee.getText().toString().replaceAll("元", "");
                if (payFeeStr.length() <= 0) {
                    ToastBuilder.showShortWarning("交费金额不能为空");
                    return;
                } else if (payFeeStr.startsWith(".") || payFeeStr.endsWith(".")) {
                    ToastBuilder.showShortWarning("交费金额输入不正确");
                    return;
                }
                totalFee = Double.parseDouble(payFeeStr);
                // The zero check applies only when setupPaymentItems found a zero-restriction
                // resource.
                if (payZeroRestricted && totalFee == 0) {
                    ToastBuilder.showShortWarning("交费金额不能为0");
                    return;
                }
                // For example, with allFee 120 an amount of 100 is refused here, before the range
                // check.
                if (totalFee < allFee) {
                    ToastBuilder.showShortWarning("交费金额不能小于应交总额");
                    return;
                }
                // Accepts amounts from 0 to 10000 inclusive and warns for anything outside.
                if (TextUtils.isEmpty(tvPaymentFee.getText()) || !(totalFee >= 0 && totalFee <= 10000)) {
                    ToastBuilder.showShortWarning("交费金额不能小于等于0或大于10000");
                    return;
                }
                // At least one fee row must be checked, even if a quick amount was chosen.
                int count = 0;
                for (ArrearageEntity entity : arrearages) {
                    if (entity.isCheck()) {
                        count++;
                    }
                }
                if (count == 0) {
                    ToastBuilder.showShortWarning("请至少选择一项费用");
                    return;
                }
                // 完整金额
                paymentAmount = "" + totalFee;
                queryPayChannels();
                break;

        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    protected ArrearagePresenter createPresenter() {
        return new ArrearagePresenter(this);
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showArrearage(BaseModel<ArrearageModel> arrearageModelBaseModel) {
        // When getIsBankWart is not 1 the unsupported tip is shown and nothing is refreshed, so
        // earlier values remain on screen.
        if (arrearageModelBaseModel.getObj().getIsBankWart() != 1) {
            CommonApi.showUnsupportedTip(this, true);
            return;
        }
        if (Constant.CisIsQj) {
            // The meter query runs only when Constant.CisIsQj is set, and its answer arrives in
            // showPswMeter.
            mPresenter.loadPswMeter(AppState.currentCard.getConsNo());
        }

        arrearageModel = arrearageModelBaseModel.getObj();
        allFee = arrearageModelBaseModel.getObj().getAllFee();
        tvCommonCardNum.setText(AppState.currentCard.getConsNo());
        stCommonCardName.setRightString(AppState.currentCard.getConsName());
        stCommonCardAddress.setRightString(AppState.currentCard.getAddrSecret());
        stPaymentBalance.setRightString(arrearageModel.getBalance() + "元");
        paymentScws.setText(arrearageModel.getLastBalance() + "元");
        paymentWyje.setText(arrearageModel.getZwyj() + "元");
        paymentYjze.setText(arrearageModel.getAllFee() + "元");
        if (quickAdapter != null) {
            // Pushes the new minimum into the quick-amount grid so cells below it turn grey.
            quickAdapter.setTotalDue(allFee);
        }

        // Rows are matched by name. The business fee is checked only when it is positive, and the
        // gas fee is parsed from the string getAmt, so a non-numeric value throws
        // NumberFormatException.
        for (ArrearageEntity arrearage : arrearages) {
            if ("业务费".equals(arrearage.getArrearageName())) {
                arrearage.setArrearageFee(arrearageModel.getYwFee());
                arrearage.setCheck(arrearageModel.getYwFee() > 0);
            }
            if ("垃圾费".equals(arrearage.getArrearageName())) {
                arrearage.setArrearageFee(arrearageModel.getZljf());
            }
            if ("燃气费".equals(arrearage.getArrearageName())) {
                arrearage.setArrearageFee(Double.parseDouble(arrearageModel.getAmt()));
            }
        }
        // The total is computed from the updated rows before the list is redrawn, so the amount
        // shown matches the new fees.
        calculateTotal();
        arrearageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPswMeter(BaseModel<PswMeterModel> baseModel) {
        if (baseModel.isSuccess()) {
            PswMeterModel model = baseModel.getObj();
            model.getIspwdMeter();
        }
    }

    /**
     * payContent is the string form of record.getData(), or "" when that is null, and it is routed
     * by pay type.
     */
    private void handlePayResult(String payType, PayRecordBean record) {
        dismissLoading();
        String payContent = "";
        if (record.getData() != null) {
            payContent = String.valueOf(record.getData());
        }
        switch (payType) {
            case "APP_ALIPAY":
                // The Alipay result status is mapped to dialogs: 9000 shows a success dialog whose
                // confirmation reloads the arrears, other known codes show their own messages, and
                // an unknown or blank status shows a warning.
                PayHelper.pay(this, payContent, payResult -> {
                    if (!StringUtils.isTrimEmpty(payResult.getResultStatus())) {
                        if ("9000".equals(payResult.getResultStatus())) {
                            UIUtils.showXPopupNoCancel(GasPaymentActivity.this, "提示", "支付成功", () -> {
                                //刷新    账单查询    余额
                                if (!StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())) {
                                    mPresenter.loadArrearage(AppState.currentCard.getConsNo());
                                    setCardNum(tvCommonCardNum, stCommonCardName, stCommonCardAddress, AppState.currentCard);
                                }
                            });
                        } else if ("8000".equals(payResult.getResultStatus())) {
                            UIUtils.showXPopupNoCancel(GasPaymentActivity.this, "提示", "正在处理中,请勿重复提交!");
                        } else if ("4000".equals(payResult.getResultStatus())) {
                            UIUtils.showXPopupNoCancel(GasPaymentActivity.this, "提示", "订单支付失败: " + payResult.getMemo());
                        } else if ("5000".equals(payResult.getResultStatus())) {
                            UIUtils.showXPopupNoCancel(GasPaymentActivity.this, "提示", "重复请求");
                        } else if ("6001".equals(payResult.getResultStatus())) {
                            UIUtils.showXPopupNoCancel(GasPaymentActivity.this, "提示", "用户中途取消");
                        } else if ("6002".equals(payResult.getResultStatus())) {
                            UIUtils.showXPopupNoCancel(GasPaymentActivity.this, "提示", "网络连接出错");
                        } else {
                            ToastBuilder.showShortWarning("支付异常，请稍后重试");
                        }
                    } else {
                        ToastBuilder.showShortWarning("支付异常，请稍后重试");
                    }
                });
                break;
            case "APP_CCB":
                break;
            // Both URL-based types open PayUrlActivity with the content as its "url" extra.
            case "QR_URL":
            case "H5_CEB_APP":
                startActivity(new Intent(this, PayUrlActivity.class).putExtra("url", payContent));
                break;
            default:
                break;
        }
    }

    /**
     * Resets merNo and payType so the popup's pay button refuses to submit until a channel is
     * tapped.
     */
    private void createPayPopup(List<PayChannelBean> payChannels) {
        merNo = "";
        payType = "";
        //加载弹出框的布局
        popupView = LayoutInflater.from(this).inflate(R.layout.popwindow_pay, null, false);

        //初始化弹窗选择的交费渠道
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler);
        ImageView closeIv = popupView.findViewById(R.id.closeIv);
        TextView payTv = popupView.findViewById(R.id.payTv);
        TextView moneyTv = popupView.findViewById(R.id.moneyTv);
        // Shows the amount that will be sent, taken from paymentAmount as set by the pay button.
        moneyTv.setText("总额：" + paymentAmount + "元");
        PayChannelAdapter payChannelAdapter = new PayChannelAdapter(payChannels);
        recyclerView.setAdapter(payChannelAdapter);

        payChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Records the tapped channel and marks only that entry as selected, then passes
                // the same list back to the adapter to redraw the marks.
                PayChannelBean payChannelBean = payChannelAdapter.getItem(position);
                merNo = payChannelBean.getMerNo();
                payType = payChannelBean.getPayType();
                //更新选中状态为  选中
                for (int i = 0; i < payChannels.size(); i++) {
                    payChannels.get(i).setSelect(false);
                }
                payChannels.get(position).setSelect(true);
                payChannelAdapter.setNewData(payChannels);
            }
        });

        final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The popup is as wide as the window and half the display height.
        int height = wm.getDefaultDisplay().getHeight();
        payPopup = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                height / 2,
                true);
        payPopup.setTouchable(true);
        payPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch go on to the popup's normal handling.
                return false;
            }
        });
        payPopup.setClippingEnabled(false);
        payPopup.setFocusable(true);
        payPopup.setOutsideTouchable(true);
        payPopup.setBackgroundDrawable(new ColorDrawable(0));

        // Runs on every dismissal, including a tap outside or the close icon, so the dimming from
        // showPayPopup is always undone.
        payPopup.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.alpha = 1f;
            getWindow().setAttributes(attributes);
        });

        closeIv.setOnClickListener(v -> dismissPayPopup());

        // Shares the debounce timestamp. Without a chosen channel it only warns; otherwise it
        // closes the popup and submits with the chosen channel.
        payTv.setOnClickListener(v -> {
            long current = System.currentTimeMillis();
            if (current - lastClickTime < 1000L) {
                return;
            }
            lastClickTime = current;
            if (merNo.equals("")) {
                ToastBuilder.showShortWarning("请选择支付类型");
            } else {
                dismissPayPopup();
                submitPayment();
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gas_payment;
    }
}
