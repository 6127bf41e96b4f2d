/*
 * Runs the server calls behind a gas meter screen. Each public method builds its request, passes
 * the observable and a BaseSubscriber to addSubscription, and sends the outcome to the MeterView
 * held by the base class. Most methods show progress before the call and hide it in both
 * callbacks; loadSelfRead shows none. loadPswMeterTime, loadSelfRead and estimateGasFee show a
 * warning toast when isSuccess is false. loadRulemeter and submitMeterRead hand the whole
 * BaseModel to the view to judge, and image upload goes through CommonApi instead of mApiService.
 */
package com.calderio.mixcode.presenter;

import android.text.TextUtils;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.UploadCallback;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.Estimate;
import com.calderio.mixcode.json.SelfMeter;
import com.calderio.mixcode.view.MeterView;
import com.calderio.mixcode.ui.model.EstimatePrice;
import com.calderio.mixcode.ui.model.MeterReadModel;
import com.calderio.mixcode.ui.model.PswMeterTimeModel;
import com.calderio.mixcode.ui.model.RulemeterModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;

import java.util.List;

public class GasPresenter extends BasePresenter<MeterView> {
  public GasPresenter(MeterView mView) {
    super(mView);
  }

  /**
   * The view receives the full response with its success flag, so showRules must deal with a
   * failed result itself.
   */
  public void loadRulemeter() {
    mView.showProgress();
    addSubscription(mApiService.getRulemeters(),
        new BaseSubscriber<BaseModel<List<RulemeterModel>>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.hideProgress();
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<List<RulemeterModel>> baseModel) {
            mView.hideProgress();
            mView.showRules(baseModel);
          }
        });
  }

  /**
   * Wraps the account number in a ConsNo body for the time-code reset request. On success only the
   * payload object reaches showMeterTime; otherwise the server message is toasted.
   */
  public void loadPswMeterTime(String consNo) {
    mView.showProgress("获取开阀密码...");
    ConsNo no = new ConsNo();
    no.setConsNo(consNo);
    addSubscription(mApiService.resetTimeCode(no),
        new BaseSubscriber<BaseModel<PswMeterTimeModel>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.hideProgress();
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<PswMeterTimeModel> baseModel) {
            mView.hideProgress();
            if (baseModel.isSuccess()) {
              mView.showMeterTime(baseModel.getObj());
            } else {
              ToastBuilder.showShortWarning(baseModel.getMsg());
            }
          }
        });
  }

  /**
   * Uploads the file at path as Constant.IMG_TYPE through a callback instead of a subscription, so
   * this request is not registered with addSubscription.
   */
  public void uploadMeterImage(String path) {
    mView.showProgress("图片上传中...");
    CommonApi.uploadMedia(path, Constant.IMG_TYPE, new UploadCallback() {
      @Override public void onSuccess(BaseFileModel baseModel, int resId) {
        mView.hideProgress();
        mView.showMeterFile(baseModel);
      }

      @Override public void onFailure(String msg) {
        mView.hideProgress();
        // The view's onError is called with null here, not with an exception, so it must accept
        // null; the failure text goes to an error toast instead.
        mView.onError(null);
        ToastBuilder.showShortError(msg);
      }
    });
  }

  /**
   * Shows and hides no progress indicator in either path. Errors go straight to the view.
   */
  public void loadSelfRead(String consNo) {
    ConsNo no = new ConsNo();
    no.setConsNo(consNo);
    addSubscription(mApiService.getSelfRead(no),
        new BaseSubscriber<BaseModel<SelfReadModel>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<SelfReadModel> baseModel) {
            if (baseModel.isSuccess()) {
              mView.showReadResult(baseModel.getObj());
            } else {
              ToastBuilder.showShortWarning(baseModel.getMsg());
            }
          }
        });
  }

  /**
   * isProduce picks the endpoint: true sends the reading to produceMeterBill, false to
   * submitSelfMeter. The same flag is handed back to showMeterRead so the view can tell which
   * request answered.
   */
  public void submitMeterRead(SelfMeter meter, boolean isProduce) {
    mView.showProgress();
    addSubscription(isProduce ? mApiService.produceMeterBill(meter)
            : mApiService.submitSelfMeter(meter),
        new BaseSubscriber<BaseModel<MeterReadModel>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.hideProgress();
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<MeterReadModel> baseModel) {
            mView.hideProgress();
            mView.showMeterRead(baseModel, isProduce);
          }
        });
  }

  public void estimateGasFee(String consno, String rdnum) {
    // An empty or null reading stops here with a warning and no request. consno is not checked.
    if (TextUtils.isEmpty(rdnum)) {
      ToastBuilder.showShortWarning("请输入用气量");
      return;
    }
    mView.showProgress("试算气费");
    Estimate estimate = new Estimate();
    estimate.setConsNo(consno);
    estimate.setRdNum(rdnum);
    addSubscription(mApiService.getEstimatePrice(estimate),
        new BaseSubscriber<BaseModel<EstimatePrice>>() {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            mView.hideProgress();
            mView.onError(ex);
          }

          @Override public void onResult(BaseModel<EstimatePrice> baseModel) {
            mView.hideProgress();
            if (baseModel.isSuccess()) {
              mView.showEstimate(baseModel.getObj());
            } else {
              ToastBuilder.showShortWarning(baseModel.getMsg());
            }
          }
        });
  }
}
