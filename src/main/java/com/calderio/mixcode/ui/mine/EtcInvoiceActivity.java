/*
 * Shows the data needed to issue an electronic invoice for a set of bill records and submits the
 * issue request through InvoicePresenter. initData reads the InvoiceModel from the intent and asks
 * the presenter for invoice data; showInvoiceData then fills the screen and stores invoiceData.
 * The submit button turns invoiceData and invoiceModel into a BillGetRH request, and onSuccess
 * opens the detail screen. A dialog lets the user enter a taxpayer number, request a verification
 * code to a listed phone and log in with it, while showInvoiceError, showInvoiceTitle and
 * showInvoiceMessage drive the code button and close the dialog.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.SpinnerAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.entity.BillGetRH;
import com.calderio.mixcode.entity.BillGetRHList;
import com.calderio.mixcode.json.MakeInvoice;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.presenter.InvoicePresenter;
import com.calderio.mixcode.view.InvoiceView;
import com.calderio.mixcode.ui.model.InvoiceData;
import com.calderio.mixcode.ui.model.InvoiceDetailModel;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.calderio.mixcode.ui.model.InvoiceOpenData;
import com.calderio.mixcode.ui.model.InvoicePhoneModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EtcInvoiceActivity extends BaseActivity<InvoicePresenter> implements InvoiceView {

    @BindView(R.id.tv_invoice_taxpayernum)
    TextView tvInvoiceTaxpayernum;
    @BindView(R.id.tv_invoice_usernum)
    TextView tvInvoiceUsernum;
    @BindView(R.id.tv_invoice_address)
    TextView tvInvoiceAddress;
    @BindView(R.id.tv_invoice_rise)
    TextView tvInvoiceRise;
    @BindView(R.id.tv_invoice_changenum)
    TextView tvInvoiceChangeNum;
    @BindView(R.id.tv_invoice_amount)
    TextView tvInvoiceAmount;
    @BindView(R.id.ll_invoice_tax)
    LinearLayout llInvoiceTax;
    @BindView(R.id.ll_invoice_address)
    LinearLayout llInvoiceAddress;
    /**
     * Null until showInvoiceData runs; the submit handler checks it before building a request, and
     * showInvoiceMessage writes into it.
     */
    InvoiceData invoiceData;
    /**
     * Set only when showInvoiceDialog first builds its dialog; the countdown and message callbacks
     * use them afterwards.
     */
    private TextView invoiceCodeView;
    private EditText invoiceNumEdit;
    /**
     * Non-empty mobile numbers taken from invoiceData in showInvoiceData, in their original order;
     * the dialog's spinner shows them and its positions map straight back into this list.
     */
    private List<String> phoneNumbers;
    private List<InvoicePhoneModel> phoneModels;
    private InvoiceModel invoiceModel;
    /**
     * Starts empty so the request gets an empty month when the intent's record list is empty;
     * otherwise initData leaves the last record's month here, and the submit request reuses it.
     */
    private String yearMonth = "";

    @Override
    protected InvoicePresenter createPresenter() {
        return new InvoicePresenter(this);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_etc_invoice;
    }


    @Override
    public void initData() {
        super.initData();
        // Expects a Parcelable InvoiceModel under the invoice key; the loop below dereferences it
        // at once.
        invoiceModel = getIntent().getParcelableExtra("invoice");

        // Joins every record id with a pipe, then drops the trailing pipe: ids 11 and 12 become
        // 11|12, a single id 11 becomes 11, and no records leave the builder empty.
        StringBuilder sb = new StringBuilder();
        for (InvoiceModel.RecBean recBean : invoiceModel.getRec()) {
            yearMonth = recBean.getRcvblym();
            sb.append(recBean.getRcvblid()).append("|");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        MakeInvoice makeInvoice = new MakeInvoice();
        // The id is sent only for exactly one record; the "null" check catches a null id, which
        // StringBuilder.append writes as the text null.
        if (invoiceModel.getRec().size() == 1 && !"null".equals(sb.toString()) && !TextUtils.isEmpty(sb)) {
            makeInvoice.setRcvblId(sb.toString());
        }
        makeInvoice.setRcvblym(yearMonth);
        // Null or empty numbers are sent as empty strings.
        makeInvoice.setAppNo(TextUtils.isEmpty(invoiceModel.getAppno()) ? "" : invoiceModel.getAppno());
        makeInvoice.setConsNo(TextUtils.isEmpty(invoiceModel.getConsno()) ? "" : invoiceModel.getConsno());
        makeInvoice.setGroupconsNo(TextUtils.isEmpty(invoiceModel.getGroupconsno()) ? "" : invoiceModel.getGroupconsno());
        makeInvoice.setServicecustNo(!TextUtils.isEmpty(invoiceModel.getServicecustno()) ? invoiceModel.getServicecustno() : "");
        makeInvoice.setPRINTRULE(invoiceModel.getPrintrule());
        mPresenter.makeInvoice(makeInvoice);
    }


    @OnClick({R.id.tv_invoice_changenum, R.id.btn_common_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invoice_changenum:
                // Opens the taxpayer-number dialog with the phone list built in showInvoiceData;
                // before that runs the list is null.
                showInvoiceDialog(phoneNumbers);
                break;
            case R.id.btn_common_submit:
                // Submitting before invoice data has arrived only shows a warning.
                if (ObjectUtils.isEmpty(invoiceData)) {
                    ToastBuilder.showShortWarning("未获取到基本信息");
                    return;
                }
                UIUtils.showSimpleDialog(this, "提示", "确定开据发票?", new ConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        BillGetRH billGetRH = new BillGetRH();
                        List<BillGetRHList> billGetRHlistList = new ArrayList<>();
                        // Running totals over all records: hjje sums the amounts, hjse the tax
                        // amounts and jshj both. Records with amount 10.5, tax 1.5 and amount 20,
                        // tax 2 give hjje 30.5, hjse 3.5 and jshj 34.0, sent as strings through
                        // float concatenation.
                        float jshj = 0.0f;
                        float hjje = 0.0f;
                        float hjse = 0.0f;
                        for (InvoiceData.RecBean recBean : invoiceData.getRec()) {
                            BillGetRHList billGetRHList = new BillGetRHList();
                            // Each record becomes one request row; its amount and tax are
                            // re-parsed and written back as float strings, so 10.50 is sent as
                            // 10.5.
                            billGetRHList.setFphxz("0");
                            billGetRHList.setDw(recBean.getListUnit());
                            if (recBean.getListGoodsName().equals("*天然气*燃气费")) {
                                billGetRH.setHsbz(recBean.getListPriceKind());
                            }
                            // Float.parseFloat throws NumberFormatException on a null or
                            // non-numeric amount, which ends the handler before any request is
                            // sent.
                            hjse += Float.parseFloat(recBean.getListTaxAmount());
                            hjje += Float.parseFloat(recBean.getListAmount());
                            jshj += Float.parseFloat(recBean.getListAmount()) + Float.parseFloat(recBean.getListTaxAmount());
                            billGetRHList.setSe(Float.parseFloat(recBean.getListTaxAmount()) + "");
                            billGetRHList.setXmje(Float.parseFloat(recBean.getListAmount()) + "");
                            billGetRHList.setSl(recBean.getInfoTaxRate());
                            billGetRHList.setSpbm(recBean.getSpbm());
                            billGetRHList.setYhzcbs(recBean.getYhzcbs());
                            billGetRHList.setXmmc(recBean.getSpmc());
                            billGetRHList.setXmsl(recBean.getListNumber());
                            billGetRHList.setXmdj(recBean.getListPrice());
                            billGetRHList.setLslbs(recBean.getLslbs());
                            billGetRHList.setYhzcbs(recBean.getYhzcbs());
                            billGetRHList.setZzstsgl(recBean.getZzstsgl());
                            billGetRHList.setGgxh(recBean.getListStandard());
                            billGetRHlistList.add(billGetRHList);
                        }
                        // Header fields come from invoiceData, except the buyer tax number, which
                        // is read from the screen so a number entered through the dialog is used.
                        billGetRH.setRec(billGetRHlistList);
                        billGetRH.setUsername(invoiceData.getUsername());
                        billGetRH.setPasswd(invoiceData.getPasswd());
                        billGetRH.setFpqqlsh(invoiceData.getFpqqlsh());
                        billGetRH.setKplx("0");
                        //销方信息
                        billGetRH.setXsfBm(invoiceData.getInfoSellerTaxCode());
                        billGetRH.setXsfNsrsbh(invoiceData.getInfoSellerTaxCode());
                        billGetRH.setXsfMc(invoiceData.getInfoSellerName());
                        billGetRH.setXsfDzdh(invoiceData.getInfoSellerAddressPhone());
                        billGetRH.setXsfYhzh(invoiceData.getInfoSellerBankAccount());
                        //购方信息
                        billGetRH.setGmfMc(invoiceData.getInfoClientName());
                        billGetRH.setGmfDzdh(invoiceData.getInfoClientAddressPhone());
                        billGetRH.setGmfNsrsbh(tvInvoiceTaxpayernum.getText().toString());
                        billGetRH.setGmfYhzh(invoiceData.getInfoClientBankAccount());
                        //共用信息
                        billGetRH.setKpr(invoiceData.getInfoInvoicer());
                        billGetRH.setSkr(invoiceData.getInfoCashier());
                        billGetRH.setFhr(invoiceData.getInfoChecker());
                        billGetRH.setBz(invoiceData.getInfoNotes());
                        billGetRH.setKhmc(invoiceData.getInfoClientName());
                        billGetRH.setOrgcode(invoiceData.getOrgcode());

                        billGetRH.setJshj(jshj + "");
                        billGetRH.setHjje(hjje + "");
                        billGetRH.setHjse(hjse + "");
                        // get(0) needs at least one record; an empty record list throws
                        // IndexOutOfBoundsException here.
                        billGetRH.setHsbz(invoiceData.getRec().get(0).getListPriceKind());
                        billGetRH.setZsfs("0");
                        billGetRH.setJgDm("");
                        billGetRH.setYhbh(invoiceModel.getConsno());
                        // Reads the consumer number from the shared AppState.currentCard rather
                        // than from the intent's model.
                        billGetRH.setCode(AppState.currentCard.getConsNo());
                        billGetRH.setGroupConsNo(invoiceModel.getGroupconsno());
                        billGetRH.setServiceCustNo(invoiceModel.getServicecustno());
                        billGetRH.setYearMonth(yearMonth);
                        mPresenter.submitInvoiceApply(billGetRH);
                    }
                });
                break;
        }
    }

    @Override
    public void showInvoice(InvoiceModel invoiceModel) {

    }

    @Override
    public void showOpenPage(BasePageModel<List<InvoiceOpenData>> openPageModel) {

    }

    @Override
    public void showInvoiceDetail(InvoiceDetailModel detailModel) {

    }

    /**
     * Built once on first use and reused, so the spinner keeps the phone list passed on that first
     * call.
     */
    DialogPlus dialog;

    public void showInvoiceDialog(final List<String> phoneNumbers) {
        if (dialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_invoice, null);
            invoiceNumEdit = view.findViewById(R.id.et_invoice_num);
            Spinner spPhone = view.findViewById(R.id.sp_invoice_phone);
            EditText invoiceCode = view.findViewById(R.id.et_invoice_code);
            invoiceCodeView = view.findViewById(R.id.tv_invoice_code);
            SpinnerAdapter spadapter = new SpinnerAdapter(this, phoneNumbers);
            spPhone.setAdapter(spadapter);
            Button okView = view.findViewById(R.id.btn_common_submit);
            okView.setText("确定");
            DialogPlusBuilder dialogPlusBuilder = DialogPlus.newDialog(this);
            dialogPlusBuilder.setGravity(Gravity.CENTER);
            dialogPlusBuilder.setMargin(100, 0, 100, 0);
            dialogPlusBuilder.setContentHolder(new ViewHolder(view));
            // One listener serves every clickable view in the content; the length check runs
            // first, so both asking for a code and logging in need a 15 to 20 character taxpayer
            // number, and 14 characters are rejected.
            dialogPlusBuilder.setOnClickListener((dialog, view1) -> {
                if (invoiceNumEdit.getText().length() < 15 || invoiceNumEdit.getText().length() > 20) {
                    ToastBuilder.showShortWarning("纳税人识别号长度为15到20位");
                    return;
                }
                switch (view1.getId()) {
                    case R.id.btn_common_submit:
                        // The spinner position indexes phoneNumbers, which is the list the adapter
                        // was built from.
                        mPresenter.loginWithCode(phoneNumbers.get(spPhone.getSelectedItemPosition()), invoiceCode.getText().toString());
                        break;
                    case R.id.tv_invoice_code:
                        // Requests a verification code to the selected phone; the code view is
                        // re-enabled later through showInvoiceTitle or the countdown in
                        // showInvoiceError.
                        mPresenter.sendVerifyCode(phoneNumbers.get(spPhone.getSelectedItemPosition()), 4);
                        break;
                }
            });
            dialogPlusBuilder.setContentBackgroundResource(R.drawable.sold_white_5r);
            dialog = dialogPlusBuilder.create();
        }
        dialog.show();
    }


    @Override
    public void showInvoiceMessage(String message) {
        // The message argument is not shown; the dialog closes and the number typed in it is
        // stored in invoiceData and shown as the taxpayer number.
        ToastBuilder.showLong("请及时到我公司所属服务中心更新纳税人识别号信息。");
        dialog.dismiss();
        invoiceData.setInfoSellerTaxCode(invoiceNumEdit.getText().toString());
        tvInvoiceTaxpayernum.setText(invoiceNumEdit.getText().toString());
    }


    @Override
    protected String getTitleText() {
        return "开具电子发票";
    }

    @Override
    public void showInvoiceData(InvoiceData invoiceData) {
        this.invoiceData = invoiceData;
        // The address row is hidden when the client address and phone are empty.
        llInvoiceAddress.setVisibility(!TextUtils.isEmpty(invoiceData.getInfoClientAddressPhone()) ? View.VISIBLE : View.GONE);
        tvInvoiceTaxpayernum.setText(invoiceData.getInfoClientTaxCode());
        tvInvoiceAddress.setText(invoiceData.getInfoClientAddressPhone());
        tvInvoiceUsernum.setText(invoiceModel.getConsno());
        tvInvoiceRise.setText(invoiceData.getInfoClientName());
        // Shows the total of amount plus tax over all records: 10.5 + 1.5 and 20 + 2 give 34.0;
        // with no records the amount view keeps its text.
        Float sum = 0F;
        if (ObjectUtils.isNotEmpty(invoiceData.getRec()) && !invoiceData.getRec().isEmpty()) {
            for (InvoiceData.RecBean recBean : invoiceData.getRec()) {
                sum = sum + (Float.parseFloat(recBean.getListAmount()) + Float.parseFloat(recBean.getListTaxAmount()));
            }
            tvInvoiceAmount.setText(sum + "");
        }
        phoneModels = invoiceData.getPhoneNum();
        phoneNumbers = new ArrayList<>();
        // A null phone list throws here; entries with an empty mobile number are left out.
        for (InvoicePhoneModel phoneModel : phoneModels) {
            if (!TextUtils.isEmpty(phoneModel.getMobileno())) {
                phoneNumbers.add(phoneModel.getMobileno());
            }
        }

        // When getGasnarure is "1" the tax row shows if there is a taxpayer number or at least one
        // phone to set one with; otherwise only with a taxpayer number. equals throws if
        // getGasnarure is null.
        if (invoiceModel.getGasnarure().equals("1")) {
            if (TextUtils.isEmpty(tvInvoiceTaxpayernum.getText()) && phoneNumbers.isEmpty()) {
                llInvoiceTax.setVisibility(View.GONE);
            } else {
                llInvoiceTax.setVisibility(View.VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(tvInvoiceTaxpayernum.getText())) {
                llInvoiceTax.setVisibility(View.VISIBLE);
            } else {
                llInvoiceTax.setVisibility(View.GONE);
            }
        }

        // The change-number link needs getGasnarure "1" and at least one phone, since the dialog's
        // spinner chooses from these phones.
        tvInvoiceChangeNum.setVisibility(invoiceModel.getGasnarure().equals("1") ?
                (phoneNumbers.isEmpty() ? View.GONE : View.VISIBLE) : View.GONE);
    }

    @Override
    public void showInvoiceTitle(String message) {
        // Shows any error text, then re-enables the code view so the user can ask again.
        if (!TextUtils.isEmpty(message)) {
            ToastBuilder.showErrorTip(this, message);
        }
        // accept is declared to throw Exception, so the call sits in a try block.
        try {
            com.jakewharton.rxbinding2.view.RxView.enabled(invoiceCodeView).accept(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public void showInvoiceError(String message) {
        // Shows the message as a success tip and starts the resend countdown: intervalRange emits
        // 1 to 60, one per second starting at once, so the label reads 59 down to 0 before
        // completion restores the text and enabled state; the subscription is handed to
        // addDisposable.
        ToastBuilder.showSuccessTip(this, message);
        // 60 秒倒计时，结束后恢复获取验证码按钮
        addDisposable(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(aLong -> com.jakewharton.rxbinding2.widget.RxTextView.text(invoiceCodeView).accept("重新获取(" + (60 - aLong) + ")"))
                .doOnComplete(() -> {
                    com.jakewharton.rxbinding2.view.RxView.enabled(invoiceCodeView).accept(true);
                    com.jakewharton.rxbinding2.widget.RxTextView.text(invoiceCodeView).accept("获取验证码");
                })
                .subscribe());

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
     * Errors only close the loading indicator; no message is shown here.
     */
    @Override
    public void onError(Exception exception) {
        dismissLoading();
    }

    @Override
    public void onSuccess() {
        ToastBuilder.showShort("提交成功");
        // Passes invoiceData to the detail screen under the invoice key, then finishes so back
        // navigation skips this form.
        Intent intent = new Intent(this, EtcInvoiceDetailActivity.class).putExtra("invoice", invoiceData);
        startActivity(intent);
        finish();
    }
}
