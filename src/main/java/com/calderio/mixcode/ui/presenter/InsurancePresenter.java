/*
 * Drives the insurance screens: fetching products, policies, notices, ID types and reminders,
 * checking and submitting a purchase form, routing a policy by its status, and starting payment.
 * Most calls go through the base presenter's mApiService and addSubscription. On success they hand
 * the reply's obj to a matching IInsuranceView callback, and otherwise show the server message as
 * a warning toast. Both getPayRequestVoByPolicyId and saveInsurancePolicy report through the
 * view's saveInsurancePolicy callback with a BuyResultModel, the type pay takes. Payment alone
 * uses a service built for a fixed base address and reads a raw response body.
 */
package com.calderio.mixcode.ui.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.JsonFileName;
import com.calderio.mixcode.entity.JsonId;
import com.calderio.mixcode.entity.JsonInsuranceBuy;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.interfaces.OnSimpleConfirmListener;
import com.calderio.mixcode.json.Reminder;
import com.calderio.mixcode.ui.home.PayUrlActivity;
import com.calderio.mixcode.ui.iview.IInsuranceView;
import com.calderio.mixcode.ui.mall.util.RetrofitManagerNoJM;
import com.calderio.mixcode.ui.model.BuyResultModel;
import com.calderio.mixcode.ui.model.CardType;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.RemenberType;
import com.calderio.mixcode.ui.service.InsuranceBuyActivity;
import com.calderio.mixcode.ui.service.InsuranceDownLoad;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.GsonUtils;
import com.calderio.mixcode.utils.QRCodeUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class InsurancePresenter extends BasePresenter<IInsuranceView> {
    public InsurancePresenter(IInsuranceView mView) {
        super(mView);
    }

    /**
     * 产品列表
     */
    public void findAllInsuranceProduce(boolean showProgress) {
        // Progress is optional so a caller can reload without a dialog; onResult hides it whether
        // or not the server reports success.
        if (showProgress){
            mView.showProgress();
        }
        // No filter is sent; the empty map asks for the full product list.
        Map<String, Object> params = new HashMap<>();
        addSubscription(mApiService.findAllInsuranceProduce(params), new BaseSubscriber<BaseModel<List<InsuranceModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<InsuranceModel>> model) {
                mView.hideProgress();
                // isSuccess picks between the view callback and a toast of getMsg; the list,
                // detail and reminder calls below use the same branch.
                if (model.isSuccess()) {
                    mView.getInsuranceList(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    /**
     * 保单列表
     */
    public void findUserPolicies(int pageNo, int pageSize,boolean showProgress) {
        if (showProgress){
            mView.showProgress();
        }
        // Paging values pass straight through, e.g. pageNo 2 and pageSize 10 send {pageNo=2,
        // pageSize=10}.
        Map<String, Integer> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        addSubscription(mApiService.findUserPolicies(params), new BaseSubscriber<BaseModel<BasePageModel<List<InsuranceUserModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<InsuranceUserModel>>> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    // The view receives the BasePageModel wrapper, not just the list, so it has
                    // the paging data along with the rows.
                    mView.getInsuranceUserList(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    /**
     * 跳转前需知
     */
    public void findDescFileNames(JsonFileName jsonFileName) {
        // No progress is shown here, yet onResult calls hideProgress, so a dialog the caller
        // opened earlier closes when the notices arrive.
        addSubscription(mApiService.findDescFileNames(jsonFileName), new BaseSubscriber<BaseModel<List<RemenberType>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<RemenberType>> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    mView.findDescFileNames(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    /**
     * 产品详情
     */
    public void findProduceDetail(JsonId id) {
        // The detail lookup always opens the dialog, unlike the list calls, and the JsonId wrapper
        // carries the product id.
        mView.showProgress();
        addSubscription(mApiService.findProduceDetail(id), new BaseSubscriber<BaseModel<InsuranceModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<InsuranceModel> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    mView.getInsuranceDetail(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    /**
     * 保单详情
     */
    public void findPolicyDetail(JsonId id) {
        mView.showProgress();
        // Same shape as the product detail, keyed by policy id and answered through
        // getInsuranceUserDetail.
        addSubscription(mApiService.findPolicyDetail(id), new BaseSubscriber<BaseModel<InsuranceUserModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<InsuranceUserModel> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    mView.getInsuranceUserDetail(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    /**
     * 获取证件类型
     */
    public void findIdType() {
        // Neither path shows or hides the progress dialog, so this call leaves whatever dialog
        // another request owns as it is.
        addSubscription(mApiService.findIdType(), new BaseSubscriber<BaseModel<List<CardType>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<CardType>> model) {
                if (model.isSuccess()) {
                    mView.getCardTypes(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    /**
     * 根据保单ID获取支付信息
     */
    public void getPayRequestVoByPolicyId(JsonId json) {
        // Fetches payment data for an already saved policy and reports it through the same
        // saveInsurancePolicy callback as a new purchase, so both routes end in one view method.
        mView.showProgress("获取支付信息");
        addSubscription(mApiService.getPayRequestVoByPolicyId(json), new BaseSubscriber<BaseModel<BuyResultModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<BuyResultModel> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    mView.saveInsurancePolicy(model.getObj());
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }
            }
        });
    }

    /**
     * 保存保单信息&获取支付信息
     */
    public void saveInsurancePolicy(JsonInsuranceBuy json, Context context, Boolean isMe) {
        // Checks run in form order and stop at the first empty field, so one warning shows per
        // attempt and nothing is sent until all pass.
        if (TextUtils.isEmpty(json.getUserName())) {
            ToastBuilder.showShortWarning("请填写投保人");
            return;
        }
        if (TextUtils.isEmpty(json.getIdType())) {
            ToastBuilder.showShortWarning("请选择证件类型");
            return;
        }
        if (TextUtils.isEmpty(json.getIdNo())) {
            ToastBuilder.showShortWarning("请填写证件号码");
            return;
        }
        if (TextUtils.isEmpty(json.getUserTel())) {
            ToastBuilder.showShortWarning("请填写投保人手机号");
            return;
        }
        // When the buyer is not the insured person, the insured's name, ID type, ID number and
        // phone must also be filled; with isMe true they are not checked.
        if (!isMe) {
            if (TextUtils.isEmpty(json.getInsuredName())) {
                ToastBuilder.showShortWarning("请填写被保人");
                return;
            }
            if (TextUtils.isEmpty(json.getInsuredIdType())) {
                ToastBuilder.showShortWarning("请选择被保人证件类型");
                return;
            }
            if (TextUtils.isEmpty(json.getInsuredIdNo())) {
                ToastBuilder.showShortWarning("请填写被保人证件号码");
                return;
            }
            if (TextUtils.isEmpty(json.getInsuredTel())) {
                ToastBuilder.showShortWarning("请填写被保人手机号");
                return;
            }
        }

        // The dialog opens only after the checks pass, so a rejected form never leaves one
        // showing.
        mView.showProgress("提交资料");
        addSubscription(mApiService.saveInsurancePolicy(json), new BaseSubscriber<BaseModel<BuyResultModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                // RetorfitUtils.getBusyToken is called before the error reaches the view, the same
                // step taken for the 710 reply and for a failed payment request.
                RetorfitUtils.getBusyToken();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<BuyResultModel> model) {
                mView.hideProgress();
                if (model.isSuccess()) {
                    mView.saveInsurancePolicy(model.getObj());
                } else if (model.getCode().equals("710")) {
                    RetorfitUtils.getBusyToken();
                    UIUtils.showLinkManDialog(context, "温馨提示", model.getMsg(), new OnSimpleConfirmListener() {
                        @Override
                        public void onSimpleConfirm() {
                            json.setIsValid("N");
                            saveInsurancePolicy(json, context, isMe);
                        }
                    });
                } else {
                    ToastBuilder.showShortWarning(model.getMsg());
                }

            }
        });
    }


    /**
     * 保单状态跳转
     */
    public void hopRouting(Context context, InsuranceUserModel model) {
        // Status picks the next step. PAY_FAIL and PAYING fetch payment data for the policy id.
        // BACK reopens the buy screen for the product. END opens it as a renewal that also carries
        // the old policy id. EFFECT opens an invoice web page. Any other status opens the buy
        // screen as BACK does.
        if (model.getStatus().equals("PAY_FAIL") || model.getStatus().equals("PAYING")) {
            JsonId jsonId = new JsonId();
            // Concatenating with an empty string turns the id into the String that JsonId holds.
            jsonId.setId("" + model.getId());
            getPayRequestVoByPolicyId(jsonId);
        } else if (model.getStatus().equals("BACK")) {
            Intent it = new Intent(context, InsuranceBuyActivity.class)
                    .putExtra("produceId", model.getIdProduce());
            context.startActivity(it);
        } else if (model.getStatus().equals("END")) {
            Intent it = new Intent(context, InsuranceBuyActivity.class)
                    .putExtra("produceId", model.getIdProduce())
                    .putExtra("policyId", model.getId())
                    .putExtra("isRenewal", true);
            context.startActivity(it);
        } else if (model.getStatus().equals("EFFECT")) {
            Intent it = new Intent(context, ShowWebActivity.class)
                    .putExtra("url", "https://ahchudan.pc.ehuatai.com/htfp/invoice_login.action")
                    .putExtra("title", "开具发票");
            context.startActivity(it);
        } else {
            Intent it = new Intent(context, InsuranceBuyActivity.class)
                    .putExtra("produceId", model.getIdProduce());
            context.startActivity(it);
        }
    }

    /**
     * 查看发票
     */
    public void downloadInvoice(Context context, InsuranceUserModel model) {
        // An empty pdfUrl stops here with a warning, so the download screen never opens without an
        // address.
        if (TextUtils.isEmpty(model.getPdfUrl())) {
            ToastBuilder.showShortWarning("发票地址为空");
            return;
        }
        context.startActivity(new Intent(context, InsuranceDownLoad.class)
                .putExtra("url", model.getPdfUrl()));
    }

    /**
     * 获取提示信息
     */
    public void getReminder(int type) {
        mView.showProgress("加载中...");
        Reminder reminder = new Reminder();
        // Status is fixed at "1" and the type goes as text, e.g. type 3 is sent as "3".
        reminder.setStatus("1");
        reminder.setType(String.valueOf(type));
        addSubscription(mApiService.getReminder(reminder)
                , new BaseSubscriber<BaseModel<WarmPromptBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        mView.hideProgress();
                        mView.onError(ex);
                    }

                    @Override
                    public void onResult(BaseModel<WarmPromptBean> model) {
                        mView.hideProgress();
                        if (model.isSuccess()) {
                            mView.getReminder(model.getObj());
                        } else {
                            ToastBuilder.showShortWarning(model.getMsg());
                        }
                    }
                });
    }


    /**
     * 支付
     */
    public void pay(Context context, BuyResultModel model) {
        // Each BuyResultModel field is copied under the key the payment service reads; the sign is
        // passed on as received from the earlier reply, not computed here.
        Map<String, String> params = new HashMap<>();
        params.put("channelCode", model.getChannelCode());
        params.put("tradeName", model.getTradeName());
        params.put("tradeType", model.getTradeType());
        params.put("orderNo", model.getOrderNo());
        params.put("money", model.getMoney());
        params.put("tradeTime", model.getTradeTime());
        params.put("sign", model.getSign());
        // IsWXH5 "1" and IsWXClinet "0" are sent as fixed values beside sceneInfo.
        params.put("IsWXH5", "1");
        params.put("IsWXClinet", "0");
        WXh5Info wXh5Info = new WXh5Info();
        wXh5Info.setType("Android");
        wXh5Info.setWap_name(AppUtils.getAppName());
        wXh5Info.setPackage_name(AppUtils.getAppPackageName());
        // sceneInfo is the WXh5Info object written out as JSON, carrying the platform type and the
        // app's name and package.
        params.put("sceneInfo", GsonUtils.gsonBuilder.create().toJson(wXh5Info));
        // Passing true asks NetworkUtils for the device's IPv4 address.
        params.put("spbillCreateIp", NetworkUtils.getIPAddress(true));

        mView.showProgress("请求支付");
        LogUtils.v(params.toString());
        // Unlike the other calls, this builds a service for a fixed base address, applies
        // defaultSchedulers itself and expects a raw ResponseBody instead of a BaseModel.
        addSubscription(RetrofitManagerNoJM.getApiService("http://wxsx.pc.ehuatai.com/").payChoose(params)
                .compose(TransformUtils.defaultSchedulers()),
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        mView.hideProgress();
                        RetorfitUtils.getBusyToken();
                        mView.onError(ex);
                    }

                    @Override
                    public void onResult(ResponseBody mode) {
                        mView.hideProgress();
                        try {
                            // The body is read as a string. On devices PhoneUtils does not count
                            // as phones it is shown as a QR code, and on phones it is opened in
                            // PayUrlActivity with type 2.
                            if (!PhoneUtils.isPhone()) {
                                QRCodeUtil.showQr(context, mode.string());
                            } else {
                                context.startActivity(new Intent(context, PayUrlActivity.class)
                                        .putExtra("url", mode.string())
                                        .putExtra("type", 2));
                            }
                        } catch (IOException e) {
                            // Reading the body can throw IOException; the stack trace is logged
                            // and the user gets a warning toast, and no payment screen opens.
                            e.printStackTrace();
                            ToastBuilder.showShortWarning("获取支付信息失败");
                        }

                    }
                });
    }


    /**
     * Scene details for the payment request. The getters turn null into an empty string, but Gson
     * serialises the fields directly, so an unset field is left out of the JSON rather than sent
     * empty.
     */
    class WXh5Info {
        String package_name;
        String type;
        String wap_name;

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPackage_name() {
            return package_name == null ? "" : package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getWap_name() {
            return wap_name == null ? "" : wap_name;
        }

        public void setWap_name(String wap_name) {
            this.wap_name = wap_name;
        }
    }
}
