/*
 * Drives the invoice screens: listing invoice bills and issuing records, applying for, querying,
 * issuing and e-mailing invoices, and the SMS code step. Each method builds or forwards a request
 * body to mApiService, registers it with addSubscription, and maps the reply onto an InvoiceView
 * method. Failed requests go to mView.onError in every method except sendVerifyCode, which reports
 * through showInvoiceTitle. Only some replies are checked with isSuccess before being shown; the
 * others are passed on, or treated as success, as they arrive.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.BillGetRH;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.CisBillPage;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.json.Login;
import com.calderio.mixcode.json.MakeInvoice;
import com.calderio.mixcode.json.QueryBill;
import com.calderio.mixcode.json.SendEmail;
import com.calderio.mixcode.view.InvoiceView;
import com.calderio.mixcode.ui.model.InvoiceData;
import com.calderio.mixcode.ui.model.InvoiceDetailModel;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.calderio.mixcode.ui.model.InvoiceOpenData;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

/**
 * 发票Presenter
 */

public class InvoicePresenter extends BasePresenter<InvoiceView> {

    public InvoicePresenter(InvoiceView mView) {
        super(mView);
    }

    /**
     * 查询发票列表信息
     */
    public void queryInvoiceBills(CisBillPage queryBill, boolean showProgress) {
        if (showProgress) {
            mView.showProgress();
        }
        addSubscription(mApiService.getInvoiceBills(queryBill), new BaseSubscriber<BaseModel<InvoiceModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<InvoiceModel> invoiceModelBaseModel) {
                // Progress is hidden on every result, even when showProgress was false.
                mView.hideProgress();
                if (invoiceModelBaseModel.isSuccess()) {
                    mView.showInvoice(invoiceModelBaseModel.getObj());
                } else {
                    // An unsuccessful reply shows its message as an error toast instead of the
                    // list.
                    ToastBuilder.showShortError(invoiceModelBaseModel.getMsg());
                }
            }
        });
    }

    /**
     * 查询开票信息
     */
    public void queryInvoiceOpenList(ConsNoPage consNo, boolean showProgress) {
        if (showProgress) {
            mView.showProgress();
        }
        addSubscription(mApiService.getInvoiceOpenList(consNo), new BaseSubscriber<BaseModel<BasePageModel<List<InvoiceOpenData>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<InvoiceOpenData>>> model) {
                mView.hideProgress();
                // The page object is passed on without checking isSuccess or whether it is null.
                mView.showOpenPage(model.getObj());
            }
        });
    }

    /**
     * 提交开票申请
     */
    public void submitInvoiceApply(BillGetRH billApply) {
        mView.showProgress("正在开票");
        addSubscription(mApiService.applyInvoice(billApply), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel baseModel) {
                // Any reply that arrives is reported through onSuccess; its success flag and
                // message are not read.
                mView.hideProgress();
                mView.onSuccess();
            }
        });
    }

    public void queryInvoice(QueryBill queryBill) {
        mView.showProgress("查询发票");
        addSubscription(mApiService.queryInvoice(queryBill), new BaseSubscriber<BaseModel<InvoiceDetailModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<InvoiceDetailModel> model) {
                mView.hideProgress();
                // A successful reply with a null payload is handled like a failure and shows the
                // server message.
                if (model.isSuccess() && model.getObj() != null) {
                    mView.showInvoiceDetail(model.getObj());
                } else {
                    ToastBuilder.showShortError(model.getMsg());
                }
            }
        });
    }

    public void sendInvoiceEmail(SendEmail sendEmail) {
        mView.showProgress();
        addSubscription(mApiService.sendInvoiceEmail(sendEmail), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel baseModel) {
                mView.hideProgress();
                // As in submitInvoiceApply, the reply body is not inspected before onSuccess is
                // called.
                mView.onSuccess();
            }
        });
    }

    /**
     * 开具发票
     */
    public void makeInvoice(MakeInvoice makeInvoice) {
        mView.showProgress();
        addSubscription(mApiService.makeInvoice(makeInvoice), new BaseSubscriber<BaseModel<InvoiceData>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel<InvoiceData> model) {
                mView.hideProgress();
                // The issued invoice data is passed on as received, without a success check.
                mView.showInvoiceData(model.getObj());
            }
        });
    }

    /**
     * 发送短信验证码
     */
    public void sendVerifyCode(String mobile, int type) {
        // An invalid number is refused locally with a toast and a call to showInvoiceTitle with
        // null, and no SMS request is made.
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            mView.showInvoiceTitle(null);
            return;
        }
        Login login = new Login();
        login.setMobile(mobile);
        // type is forwarded unchanged; LoginPresenter2 sends the same request with type fixed at
        // 1.
        login.setType(type);
        addSubscription(mApiService.sendSmsCode(login), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Network failures appear through showInvoiceTitle with the exception's message
                // rather than through onError.
                mView.showInvoiceTitle(e.message);
            }

            @Override
            public void onResult(BaseModel<Object> model) {
                // An unsuccessful reply goes through the same callback as a failed request.
                if (model.isSuccess()) {
                    mView.showInvoiceError(model.getMsg());
                } else {
                    mView.showInvoiceTitle(model.getMsg());
                }
            }
        });
    }

    /**
     * 验证短信验证码
     */
    public void loginWithCode(String mobile, String verifyCode) {
        // The mobile number is checked before the code, so when both are empty only the mobile
        // toast appears. No request is sent and progress is not shown.
        if (TextUtils.isEmpty(mobile)) {
            ToastBuilder.showShortWarning("请选择电话号码");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastBuilder.showShortWarning("验证码不能为空");
            return;
        }
        mView.showProgress();
        Login login = new Login();
        login.setMobile(mobile);
        login.setMobileCode(verifyCode);
        addSubscription(mApiService.checkSmsCode(login), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                mView.onError(e);
            }

            @Override
            public void onResult(BaseModel model) {
                mView.hideProgress();
                // The server message is shown without checking the success flag.
                mView.showInvoiceMessage(model.getMsg());
            }
        });
    }

}
