/*
 * Lets the user email a policy file at a given url or pass that url to UIUtils.copyFromEditText.
 * initData stores the url from the intent, and the send tap checks the address before asking the
 * presenter to send. The presenter reports back through onSuccess with a success tip, or through
 * onError with a failure warning. Besides these and the progress callbacks, the invoice view
 * callbacks here do nothing.
 */
package com.calderio.mixcode.ui.service;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.view.InvoiceView;
import com.calderio.mixcode.presenter.InvoicePresenter;
import com.calderio.mixcode.json.SendEmail;
import com.calderio.mixcode.ui.model.InvoiceData;
import com.calderio.mixcode.ui.model.InvoiceDetailModel;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.calderio.mixcode.ui.model.InvoiceOpenData;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;

import java.util.List;

public class InsuranceDownLoad extends BaseActivity<InvoicePresenter> implements InvoiceView {

    @BindView(R.id.et_detail_mail)
    EditText etDetailMail;

    /**
     * Read once in initData. It is null if the intent has no "url" extra, and it is used as it is
     * on both tap paths.
     */
    private String url;


    @Override
    protected InvoicePresenter createPresenter() {
        return new InvoicePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_insurance_down_load;
    }

    @Override
    public void showProgress() {
        // This screen shows progress only as a dialog, with no state view, so hideProgress just
        // dismisses it.
        showLoading();
    }

    @Override
    public void showProgress(String hint) {
        showLoading(hint);
    }

    @Override
    public void onSuccess() {
        ToastBuilder.showSuccessTip(this, "发送成功");
    }

    @Override
    public void showInvoiceData(InvoiceData invoiceData) {

    }

    @Override
    public void showInvoiceDetail(InvoiceDetailModel invoiceDetailModel) {

    }

    @Override
    public void showInvoice(InvoiceModel invoiceModel) {

    }

    @Override
    public void showInvoiceTitle(String title) {

    }

    @Override
    public void showInvoiceError(String message) {

    }

    @Override
    public void showOpenPage(BasePageModel<List<InvoiceOpenData>> invoiceOpenDataBasePageModel) {

    }

    @Override
    public void showInvoiceMessage(String message) {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Errors close the dialog and show a failure message.
     */
    @Override
    public void onError(Exception e) {
        dismissLoading();
        ToastBuilder.showShortWarning("发送失败");
    }

    @Override
    public void initData() {
        super.initData();
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected String getTitleText() {
        return "保单下载";
    }

    @OnClick({R.id.tv_detail_send, R.id.tv_detail_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_send:
                // Only text that RegexUtils.isEmail accepts leads to a request. Any other input,
                // empty included, shows a warning and sends nothing.
                if (RegexUtils.isEmail(etDetailMail.getText())) {
                    SendEmail sendEmail = new SendEmail();
                    sendEmail.setEmailAddr(etDetailMail.getText().toString());
                    sendEmail.setPdfimg(url);
                    // Every request from this screen carries the same fixed type value, "2", along
                    // with the address and url.
                    sendEmail.setType("2");
                    mPresenter.sendInvoiceEmail(sendEmail);
                } else {
                    ToastBuilder.showShortWarning("请输入正确的邮箱");
                }
                break;
            case R.id.tv_detail_down:
                // The url is handed to UIUtils.copyFromEditText with this activity as context.
                // This path needs no email address.
                UIUtils.copyFromEditText(this, url);
                break;
        }
    }
}
