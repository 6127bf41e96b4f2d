/*
 * Runs the invoice screen's network requests. Each public method may show a progress indicator on
 * the bound view, passes a request object to the inherited API service through addSubscription,
 * and hands the result to a matching IInvoiceView callback. Failures reach the view through its
 * error callbacks, while results hide the progress indicator before any data is handed over. The
 * two phone-related methods check their input locally and return early without sending a request
 * when the check fails.
 */
package com.calderio.mixcode.ui.presenter;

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
import com.calderio.mixcode.ui.iview.IInvoiceView;
import com.calderio.mixcode.ui.model.InvoiceData;
import com.calderio.mixcode.ui.model.InvoiceDetailModel;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.calderio.mixcode.ui.model.InvoiceOpenData;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

/**
 * Declares no fields of its own; the view given to the constructor goes to BasePresenter, which
 * supplies mView and mApiService.
 */
public class InvoicePresenter extends BasePresenter<IInvoiceView> {

    public InvoicePresenter(IInvoiceView view) {
        super(view);
    }

    /**
     * 查询当前户号电子发票信息
     */
    public void getCisBillInfo(CisBillPage cisBillPage, boolean isShowLoading) {
        // When isShowLoading is false no indicator is shown, yet hideProgress is still called on a
        // result, so hiding must be harmless when nothing is showing.
        if (isShowLoading) {
            mView.showProgress();
        }
        addSubscription(mApiService.getCisBillInfo(cisBillPage), new BaseSubscriber<BaseModel<InvoiceModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<InvoiceModel> response) {
                mView.hideProgress();
                // Only a successful response reaches getCisBillInfo on the view; otherwise the
                // server message appears as an error toast and the view callback is skipped.
                if (response.isSuccess()) {
                    mView.getCisBillInfo(response.getObj());
                } else {
                    ToastBuilder.showShortError(response.getMsg());
                }
            }
        });
    }

    /**
     * 查询已开具的电子发票
     */
    public void selectAlreadyGetBill(ConsNoPage json, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showProgress();
        }
        addSubscription(mApiService.selectAlreadyGetBill(json), new BaseSubscriber<BaseModel<BasePageModel<List<InvoiceOpenData>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<InvoiceOpenData>>> response) {
                mView.hideProgress();
                // The view receives getObj() directly with no isSuccess check, so it must cope
                // with whatever body the server returned.
                mView.selectAlreadyGetBill(response.getObj());
            }
        });
    }

    public void makeOutRHBill(BillGetRH billGetRH) {
        // Uses the showProgress overload that takes a message text, unlike the plain call used by
        // most other methods here.
        mView.showProgress("\u6b63\u5728\u5f00\u7968");
        addSubscription(mApiService.makeOutRHBill(billGetRH), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel response) {
                mView.hideProgress();
                // Any result counts as success for the view whatever its success flag; only errors
                // delivered as ResponeThrowable go to onError.
                mView.onSuccess();
            }
        });
    }

    public void queryOutRHBill(QueryBill queryBill) {
        mView.showProgress("\u67e5\u8be2\u53d1\u7968");
        addSubscription(mApiService.queryOutRHBill(queryBill), new BaseSubscriber<BaseModel<InvoiceDetailModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<InvoiceDetailModel> response) {
                mView.hideProgress();
                // Needs both the success flag and a non-null body before the detail model is
                // handed over; a success with an empty body shows the server message as a toast
                // instead.
                if (response.isSuccess() && response.getObj() != null) {
                    mView.queryOutRHBill(response.getObj());
                } else {
                    ToastBuilder.showShortError(response.getMsg());
                }
            }
        });
    }

    public void sendEmail(SendEmail sendEmail) {
        mView.showProgress();
        addSubscription(mApiService.sendEmail(sendEmail), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel response) {
                mView.hideProgress();
                // onSuccess is the same callback makeOutRHBill uses, so the view has to track
                // which request it issued.
                mView.onSuccess();
            }
        });
    }

    /**
     * 获取开票数据
     */
    public void getMakeInvoiceData(MakeInvoice json) {
        mView.showProgress();
        addSubscription(mApiService.getMakeInvoiceData(json), new BaseSubscriber<BaseModel<InvoiceData>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel<InvoiceData> response) {
                mView.hideProgress();
                // The invoice data body goes to the view unchecked, as in selectAlreadyGetBill.
                mView.getMakeInvoiceData(response.getObj());
            }
        });
    }

    public void getMobileCode(String phone, int type) {
        // Invalid numbers never reach the network: a warning toast appears and getMobileCodeFail
        // receives null, while a server failure passes throwable.message instead.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastBuilder.showShortWarning("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
            mView.getMobileCodeFail(null);
            return;
        }
        Login login = new Login();
        login.setMobile(phone);
        // type is copied into the request unchanged.
        login.setType(type);
        addSubscription(mApiService.getMobileCode(login), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // No progress indicator was shown for this request, so failure only reports the
                // message text.
                mView.getMobileCodeFail(throwable.message);
            }

            @Override
            public void onResult(BaseModel<Object> response) {
                // A response whose success flag is false triggers no view callback.
                if (response.isSuccess()) {
                    mView.getMobileCodeSuccess(response.getMsg());
                }
            }
        });
    }

    public void doMobileAndCode(String phone, String mobileCode) {
        // The phone is checked before the code, so with both empty only the phone warning appears;
        // neither check shows progress or calls the view.
        if (TextUtils.isEmpty(phone)) {
            ToastBuilder.showShortWarning("\u8bf7\u9009\u62e9\u7535\u8bdd\u53f7\u7801");
            return;
        }
        if (TextUtils.isEmpty(mobileCode)) {
            ToastBuilder.showShortWarning("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // Progress is shown only after both inputs pass, so the early returns leave the view
        // untouched.
        mView.showProgress();
        Login json = new Login();
        json.setMobile(phone);
        json.setMobileCode(mobileCode);
        addSubscription(mApiService.doMobileAndCode(json), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.onError(throwable);
            }

            @Override
            public void onResult(BaseModel response) {
                mView.hideProgress();
                // The server message is forwarded as the verification result regardless of
                // isSuccess.
                mView.verifyMobileCodeSuccess(response.getMsg());
            }
        });
    }
}
