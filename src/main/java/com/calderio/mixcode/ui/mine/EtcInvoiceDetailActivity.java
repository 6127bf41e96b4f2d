/*
 * Shows one invoice: initData builds a query from the launching intent and asks the presenter for
 * the invoice, and the presenter answers through showInvoiceDetail. That callback stores the
 * detail model and decodes its Base64 content into a bitmap shown in the image view. The stored
 * detail gates every user action: copying the PDF link from the toolbar, opening the image
 * full-screen, emailing the PDF address and saving the bitmap to the gallery. Viewing and saving
 * also need the bitmap. The remaining presenter callbacks drive the loading indicator, the success
 * tip and error handling, and several interface callbacks are left empty because this screen does
 * not use them.
 */
package com.calderio.mixcode.ui.mine;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.event.Placeholder;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.view.InvoiceView;
import com.calderio.mixcode.presenter.InvoicePresenter;
import com.calderio.mixcode.json.QueryBill;
import com.calderio.mixcode.json.SendEmail;
import com.calderio.mixcode.ui.model.InvoiceData;
import com.calderio.mixcode.ui.model.InvoiceDetailModel;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.calderio.mixcode.ui.model.InvoiceOpenData;
import com.calderio.mixcode.utils.ImgUtils;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class EtcInvoiceDetailActivity extends BaseActivity<InvoicePresenter> implements InvoiceView
{

    @BindView(R.id.et_detail_mail)
    EditText etDetailMail;
    @BindView(R.id.img_detail_invoice)
    ImageView imgDetailInvoice;

    /**
     * Filled in by initData and then passed to the presenter; if neither intent extra is present
     * it is sent with both identifiers unset.
     */
    QueryBill queryBill=new QueryBill();
    /**
     * Null until showInvoiceDetail runs; the toolbar copy action and onViewClicked both check it
     * before reading it.
     */
    InvoiceDetailModel invoiceDetail;
    /**
     * Set from the decoded Base64 content in showInvoiceDetail; while it is empty, viewing and
     * saving show a warning instead of acting.
     */
    private Bitmap invoiceBitmap;

    @Override
    protected InvoicePresenter createPresenter()
    {
        return new InvoicePresenter(this);
    }

    @Override
    protected int provideContentViewId()
    {
        return R.layout.activity_etc_invoice_detail;

    }

    @Override
    protected String getTitleText()
    {
        return "发票详情";
    }

    @Override
    public void initData()
    {
        super.initData();
        InvoiceData invoiceData=getIntent().getParcelableExtra("invoice");
        InvoiceOpenData openData=getIntent().getParcelableExtra("opendata");
        HashMap<String,String> map=new HashMap<>();
        // The "invoice" extra takes precedence: when both extras are present, only its two fields
        // are copied and "opendata" is ignored.
        if(ObjectUtils.isNotEmpty(invoiceData)){
            queryBill.setFpqqlsh(invoiceData.getFpqqlsh());
            queryBill.setXsfNsrsbh(invoiceData.getInfoSellerTaxCode());
        }else if(ObjectUtils.isNotEmpty(openData)){
            queryBill.setFpqqlsh(openData.getBillNo());
            queryBill.setXsfNsrsbh(openData.getRatepayerNo());
        }

        // The query is issued on every start, even when no extra supplied identifiers.
        mPresenter.queryInvoice(queryBill);
    }

    @Override
    public void initView()
    {
        super.initView();
        // The toolbar's right-hand title acts as a copy button for the PDF URL; taps before the
        // detail has loaded do nothing.
        titleToolbar.setRightTitleText("复制链接");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        titleToolbar.setRightTitleClickListener(view->{
            if(ObjectUtils.isNotEmpty(invoiceDetail)){
                UIUtils.copyFromEditText(this,invoiceDetail.getPdf_url());
            }
        });
    }

    @OnClick({R.id.img_detail_invoice,  R.id.tv_detail_send, R.id.tv_detail_down})
    public void onViewClicked(View view)
    {
        // Checked before the switch, so the image, send and download actions all require a loaded
        // detail.
        if(ObjectUtils.isEmpty(invoiceDetail)){
            ToastBuilder.showShortWarning("未获取到发票信息");
            return;
        }
        switch (view.getId())
        {
            case R.id.img_detail_invoice:
                if (ObjectUtils.isEmpty(invoiceBitmap))
                {
                    ToastBuilder.showShortWarning("未获取到发票文件");
                    return;
                }
                UIUtils.showSingleImage(this, imgDetailInvoice, invoiceBitmap);
                break;
            case R.id.tv_detail_send:
                // Only text that RegexUtils accepts as an email address gets past this check. The
                // message carries the PDF URL from the detail, not the decoded bitmap.
                if (!RegexUtils.isEmail(etDetailMail.getText()))
                {
                    ToastBuilder.showShortWarning("请输入正确的邮箱");
                    return;
                }
                SendEmail sendEmail=new SendEmail();
                sendEmail.setEmailAddr(etDetailMail.getText().toString());
                sendEmail.setPdfimg(invoiceDetail.getPdf_url());
                sendEmail.setType("1");
                mPresenter.sendInvoiceEmail(sendEmail);
                break;
            case R.id.tv_detail_down:
                if (ObjectUtils.isEmpty(invoiceBitmap))
                {
                    ToastBuilder.showShortWarning("未获取到发票文件");
                    return;
                }
                // The save result is reported back to the user as one of two toasts; nothing is
                // retried.
                boolean isSuc = ImgUtils.saveImageToGallery(this, invoiceBitmap);
                if (isSuc)
                {
                    ToastBuilder.showShort("下载成功");
                }
                else
                {
                    ToastBuilder.showShort("下载失败");
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void showProgress()
    {
        showLoading();
    }

    @Override
    public void showProgress(String content)
    {
        showLoading(content);
    }

    /**
     * Left empty: of the data callbacks, this screen uses only showInvoiceDetail.
     */
    @Override
    public void showInvoiceData(InvoiceData invoiceData) {

    }

    @Override
    public void showInvoiceDetail(InvoiceDetailModel invoiceDetailModel) {
        invoiceDetail=invoiceDetailModel;
        // Any kplx value other than "0" opens a confirm dialog. Confirming finishes the activity,
        // while cancelling leaves it open.
        if(!invoiceDetailModel.getKplx().equals("0")){
            new XPopup.Builder(this).asConfirm("提示", "此票已作废，请重新开具！", "取消", "确定",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null, true).show();

        }
        // Decoding runs whether or not the dialog was shown, so the image still appears behind the
        // dialog.
        invoiceBitmap = TransUtils.stringToBitmap(invoiceDetailModel.getPdf_Base64());
        imgDetailInvoice.setImageBitmap(invoiceBitmap);
    }

    @Override
    public void showInvoiceMessage(String message) {

    }

    @Override
    public void hideProgress()
    {
        dismissLoading();
    }


    @Override
    public void onError(Exception ex)
    {
        // Posts a Placeholder event so that subscribers elsewhere learn of the failure, then hides
        // the loading indicator.
        EventBus.getDefault().post(new Placeholder());

        dismissLoading();

    }

    @Override
    public void showInvoice(InvoiceModel invoice) {

    }

    @Override
    public void showInvoiceTitle(String name) {

    }

    @Override
    public void showInvoiceError(String message) {

    }

    @Override
    public void onSuccess() {
        ToastBuilder.showSuccessTip(this,"发送成功");
    }

    @Override
    public void showOpenPage(BasePageModel<List<InvoiceOpenData>> invoiceOpenDataBasePageModel) {

    }

}
