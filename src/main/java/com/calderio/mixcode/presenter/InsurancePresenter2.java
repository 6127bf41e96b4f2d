/*
 * Backs an insurance purchase flow: loading products, policies and lookup lists, validating and
 * submitting a purchase, and starting payment or follow-up screens. Server calls go through
 * addSubscription with a BaseSubscriber and report to the InsuranceBuyView. Most of them pass a
 * successful BaseModel's payload to the view and toast its message otherwise. A purchase either
 * returns payment data to showBuyResult or, on code 710, asks the user and resubmits; loadPayInfo
 * feeds the same showBuyResult for unpaid policies. requestWxPay posts those payment fields to a
 * separate pay service and shows the returned body as a QR code or in PayUrlActivity.
 */
package com.calderio.mixcode.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.JsonFileName;
import com.calderio.mixcode.entity.JsonId;
import com.calderio.mixcode.entity.JsonInsuranceBuy;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Reminder;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.view.InsuranceBuyView;
import com.calderio.mixcode.ui.home.PayUrlActivity;
import com.calderio.mixcode.ui.model.BuyResultModel;
import com.calderio.mixcode.ui.model.CardType;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.RemenberType;
import com.calderio.mixcode.ui.mall.util.ApiClient;
import com.calderio.mixcode.ui.service.InsuranceBuyActivity;
import com.calderio.mixcode.ui.service.InsuranceDownLoad;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.Constant;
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

public class InsurancePresenter2 extends BasePresenter<InsuranceBuyView> {
  public InsurancePresenter2(InsuranceBuyView mView) {
    super(mView);
  }

  /**
   * isFirst only decides whether the spinner is shown; onResult hides it either way. The request
   * body is an empty map, so no filter is sent.
   */
  public void loadInsurances(boolean isFirst) {
    if (isFirst) mView.showProgress();
    addSubscription(mApiService.getInsuranceList(new HashMap<>()),
        new BaseSubscriber<BaseModel<List<InsuranceModel>>>() {
          // Failures are passed on without hideProgress, so clearing any spinner shown above is
          // left to the view's onError; the other loaders in this class that show progress do the
          // same, except loadWarmPrompt.
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<List<InsuranceModel>> baseModel) {
            mView.hideProgress();
            if (baseModel.isSuccess()) {
              mView.showInsurances(baseModel.getObj());
            } else {
              ToastBuilder.showShortWarning(baseModel.getMsg());
            }
          }
        });
  }

  /**
   * Shows progress up front and hides it only in onResult. On success the single product goes to
   * showInsurance.
   */
  public void loadInsuranceDetail(JsonId jsonid) {
    mView.showProgress();
    addSubscription(mApiService.getInsuranceDetail(jsonid),
        new BaseSubscriber<BaseModel<InsuranceModel>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<InsuranceModel> baseModel) {
            mView.hideProgress();
            if (baseModel.isSuccess()) {
              mView.showInsurance(baseModel.getObj());
            } else {
              ToastBuilder.showShortWarning(baseModel.getMsg());
            }
          }
        });
  }

  /**
   * Fetches payment data for an existing policy. The result goes to the same showBuyResult used
   * after a new purchase, so the view handles both alike.
   */
  public void loadPayInfo(JsonId jsonId) {
    mView.showProgress("获取支付信息");
    addSubscription(mApiService.getPayInfo(jsonId),
        new BaseSubscriber<BaseModel<BuyResultModel>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<BuyResultModel> baseModel) {
            mView.hideProgress();
            if (baseModel.isSuccess()) {
              mView.showBuyResult(baseModel.getObj());
            } else {
              ToastBuilder.showShortWarning(baseModel.getMsg());
            }
          }
        });
  }

  /**
   * page and size are sent as pageNo and pageSize. The paged wrapper, not a bare list, goes to
   * showInsuredPage.
   */
  public void loadInsuranceUsers(int page, int size, boolean isFirst) {
    if (isFirst) mView.showProgress();
    Map<String, Integer> map = new HashMap<>();
    map.put("pageNo", page);
    map.put("pageSize", size);
    addSubscription(mApiService.getInsuranceUserPage(map),
        new BaseSubscriber<BaseModel<BasePageModel<List<InsuranceUserModel>>>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.onError(ex);
          }

          @Override public void onResult(
              BaseModel<BasePageModel<List<InsuranceUserModel>>> baseModel) {
            mView.hideProgress();
            if (baseModel.isSuccess()) {
              mView.showInsuredPage(baseModel.getObj());
            } else {
              ToastBuilder.showShortWarning(baseModel.getMsg());
            }
          }
        });
  }

  /**
   * Routes by policy status: PAY_FAIL and PAYING fetch payment info, BACK and any unlisted status
   * open the purchase screen with the product id, END opens it with the policy id and isRenewal
   * true, and EFFECT opens the invoice web page. The status must not be null, since equals is
   * called on it.
   */
  public void openInsuranceAction(Context mContext, InsuranceUserModel u) {
    if (u.getStatus().equals("PAY_FAIL") || u.getStatus().equals("PAYING")) {//去支付
      JsonId jsonId = new JsonId();
      // Concatenation turns the numeric id into text, e.g. 42 becomes "42", before loadPayInfo
      // sends it.
      jsonId.setId(u.getId() + "");
      loadPayInfo(jsonId);
    } else if (u.getStatus().equals("BACK")) {//重新申请
      mContext.startActivity(new Intent(mContext, InsuranceBuyActivity.class).
          putExtra("produceId", u.getIdProduce()));
    } else if (u.getStatus().equals("END")) {//续保
      mContext.startActivity(new Intent(mContext, InsuranceBuyActivity.class).
          putExtra("produceId", u.getIdProduce()).putExtra("policyId", u.getId())
          .putExtra("isRenewal", true));
    } else if (u.getStatus().equals("EFFECT")) {//发票
      mContext.startActivity(new Intent(mContext, ShowWebActivity.class).
          putExtra("url", Constant.INSURER_INVOICE_URL)
          .putExtra("title", "开具发票"));
    } else {
      mContext.startActivity(new Intent(mContext, InsuranceBuyActivity.class).
          putExtra("produceId", u.getIdProduce()));
    }
  }

  /**
   * No spinner is shown before this request. The given file name object is sent unchanged as the
   * request body.
   */
  public void loadRememberTypes(JsonFileName jsonFileName) {
    addSubscription(mApiService.getRememberTypes(jsonFileName),
        new BaseSubscriber<BaseModel<List<RemenberType>>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<List<RemenberType>> baseModel) {
            mView.hideProgress();
            if (baseModel.isSuccess()) {
              mView.showRememberTypes(baseModel.getObj());
            } else {
              ToastBuilder.showShortWarning(baseModel.getMsg());
            }
          }
        });
  }

  public void loadInsuranceUser(JsonId jsonid) {
    mView.showProgress();
    addSubscription(mApiService.getInsuranceUser(jsonid),
        new BaseSubscriber<BaseModel<InsuranceUserModel>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<InsuranceUserModel> baseModel) {
            mView.hideProgress();
            if (baseModel.isSuccess()) {
              mView.showInsuredUser(baseModel.getObj());
            } else {
              ToastBuilder.showShortWarning(baseModel.getMsg());
            }
          }
        });
  }

  /**
   * Neither shows nor hides progress. Only a successful list reaches showCardTypes.
   */
  public void loadCardTypes() {
    addSubscription(mApiService.getCardTypes(),
        new BaseSubscriber<BaseModel<List<CardType>>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<List<CardType>> baseModel) {
            if (baseModel.isSuccess()) {
              mView.showCardTypes(baseModel.getObj());
            } else {
              ToastBuilder.showShortWarning(baseModel.getMsg());
            }
          }
        });
  }

  /**
   * Checks required fields in order and stops at the first empty or null one with a warning toast,
   * so one message shows per attempt. The four applicant fields are always required; the four
   * insured-person fields only when isRenewal is false. isRenewal must not be null, since it is
   * unboxed at that check.
   */
  public void submitInsurance(JsonInsuranceBuy insuranceModel, Context mContext,
      Boolean isRenewal) {
    if (TextUtils.isEmpty(insuranceModel.getUserName())) {
      ToastBuilder.showShortWarning("请填写投保人");
      return;
    }
    if (TextUtils.isEmpty(insuranceModel.getIdType())) {
      ToastBuilder.showShortWarning("请选择证件类型");
      return;
    }
    if (TextUtils.isEmpty(insuranceModel.getIdNo())) {
      ToastBuilder.showShortWarning("请填写证件号码");
      return;
    }
    if (TextUtils.isEmpty(insuranceModel.getUserTel())) {
      ToastBuilder.showShortWarning("请填写投保人手机号");
      return;
    }
    if (!isRenewal) {
      if (TextUtils.isEmpty(insuranceModel.getInsuredName())) {
        ToastBuilder.showShortWarning("请填写被保人");
        return;
      }
      if (TextUtils.isEmpty(insuranceModel.getInsuredIdType())) {
        ToastBuilder.showShortWarning("请选择被保人证件类型");
        return;
      }
      if (TextUtils.isEmpty(insuranceModel.getInsuredIdNo())) {
        ToastBuilder.showShortWarning("请填写被保人证件号码");
        return;
      }
      if (TextUtils.isEmpty(insuranceModel.getInsuredTel())) {
        ToastBuilder.showShortWarning("请填写被保人手机号");
        return;
      }
    }
    mView.showProgress("提交资料");
    addSubscription(mApiService.buyInsurance(insuranceModel),
        new BaseSubscriber<BaseModel<BuyResultModel>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            // Refreshes the busy token before reporting the error; the 710 branch below refreshes
            // it too.
            CommonApi.refreshBusyToken();
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<BuyResultModel> baseModel) {
            mView.hideProgress();
            if (baseModel.isSuccess()) {
              mView.showBuyResult(baseModel.getObj());
            } else if (baseModel.getCode().equals("710")) {
              CommonApi.refreshBusyToken();
              // on confirm, resubmit with isValid set to "N"
              UIUtils.showLinkManDialog(mContext, "温馨提示", baseModel.getMsg(),
                  new ConfirmListener() {
                    @Override public void onSimpleConfirm() {
                      insuranceModel.setIsValid("N");
                      // The fields are unchanged, so the checks pass again. A further 710 answer
                      // would open the dialog again.
                      submitInsurance(insuranceModel, mContext, isRenewal);
                    }
                  });
            } else {
              ToastBuilder.showShortWarning(baseModel.getMsg());
            }
          }
        });
  }

  /**
   * Opens the downloader only when a PDF link exists. An empty or null link gives a warning and
   * starts nothing.
   */
  public void openInvoiceDownload(Context mContext, InsuranceUserModel policyModel) {
    if (TextUtils.isEmpty(policyModel.getPdfUrl())) {
      ToastBuilder.showShortWarning("发票地址为空");
    } else {
      mContext.startActivity(
          new Intent(mContext, InsuranceDownLoad.class).putExtra("url", policyModel.getPdfUrl()));
    }
  }

  /**
   * Requests reminders with status "1" and the given type as text, e.g. type 3 is sent as "3".
   * Unlike the loaders above, this one also hides progress on error.
   */
  public void loadWarmPrompt(int type) {
    mView.showProgress("加载中...");
    Reminder reminder = new Reminder();
    reminder.setStatus("1");
    reminder.setType(String.valueOf(type));
    addSubscription(mApiService.getReminder(reminder), new BaseSubscriber<BaseModel<WarmPromptBean>>() {
      @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
        mView.hideProgress();
        mView.onError(ex);
      }

      @Override public void onResult(BaseModel<WarmPromptBean> baseModel) {
        mView.hideProgress();
        if (baseModel.isSuccess()) {
          mView.showInsuranceWarm(baseModel.getObj());
        } else {
          ToastBuilder.showShortWarning(baseModel.getMsg());
        }
      }
    });
  }

  /**
   * Builds the form for the external pay service from the BuyResultModel's payment fields, fixed
   * flags IsWXH5 "1" and IsWXClinet "0", a JSON scene block and the device IP. It then asks a
   * client built for Constant.INSURER_PAY_URL for the pay target.
   */
  public void requestWxPay(Context mContext, BuyResultModel insuranceModel) {
    Map<String, String> map = new HashMap<>();
    map.put("channelCode", insuranceModel.getChannelCode());
    map.put("tradeName", insuranceModel.getTradeName());
    map.put("tradeType", insuranceModel.getTradeType());
    map.put("orderNo", insuranceModel.getOrderNo());
    map.put("money", insuranceModel.getMoney());
    map.put("tradeTime", insuranceModel.getTradeTime());
    map.put("sign", insuranceModel.getSign());
    map.put("IsWXH5", "1");
    map.put("IsWXClinet", "0");
    SceneInfo sceneInfo = new SceneInfo();
    sceneInfo.setPlatform("Android");
    sceneInfo.setAppVersion(AppUtils.getAppName());
    sceneInfo.setDeviceId(AppUtils.getAppPackageName());
    // The scene object is serialized with the project's Gson builder and sent as one JSON string
    // inside the form.
    map.put("sceneInfo", GsonUtils.gsonBuilder.create().toJson(sceneInfo));
    // The true argument asks NetworkUtils for an IPv4 address.
    map.put("spbillCreateIp", NetworkUtils.getIPAddress(true));
    mView.showProgress("请求支付");
    LogUtils.v(map.toString());
    // Unlike the other calls, this one goes to a separate base URL through ApiClient and gets its
    // threading from TransformUtils.defaultSchedulers(). The raw ResponseBody is read as text, not
    // parsed as a BaseModel.
    addSubscription(ApiClient.getService(Constant.INSURER_PAY_URL)
        .getPayUrl(map)
        .compose(TransformUtils.defaultSchedulers()),
        new BaseSubscriber<ResponseBody>() {
          // The spinner is cleared and the token refreshed before the error is passed to the view.
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.hideProgress();
            CommonApi.refreshBusyToken();
            mView.onError(ex);
          }

          @Override public void onResult(ResponseBody responseBody) {
            mView.hideProgress();
            try {
              // When PhoneUtils.isPhone() is false, the body is shown as a QR code. Otherwise PayUrlActivity
              // opens the body as a URL with type 2.
              if (!PhoneUtils.isPhone()) {
                // An OkHttp ResponseBody can be read only once, so each branch calls string() a
                // single time. An IOException while reading shows a warning instead.
                QRCodeUtil.showQr(mContext, responseBody.string());
              } else {
                mContext.startActivity(
                    new Intent(mContext, PayUrlActivity.class).putExtra("url", responseBody.string())
                        .putExtra("type", 2));
              }
            } catch (IOException e) {
              e.printStackTrace();
              ToastBuilder.showShortWarning("获取支付信息失败");
            }
          }
        });
  }

  class SceneInfo {

    public void setPlatform(String platform) {
    }

    public void setAppVersion(String str) {
    }

    public void setDeviceId(String deviceId) {
    }
  }
}
