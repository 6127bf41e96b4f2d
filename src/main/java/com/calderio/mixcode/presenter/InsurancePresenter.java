/*
 * Loads the list of insurance products and looks up an insurance result by sno for an
 * InsuranceView. Unlike the other presenters, it builds the API on each call with
 * ApiClient.getApi, using the base address stored in preferences under "request_address". A change
 * to that preference therefore applies from the next request. Both calls pass the whole BaseModel
 * to the view, which is left to check isSuccess.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.view.InsuranceView;
import com.calderio.mixcode.ui.mall.util.ApiClient;
import com.calderio.mixcode.ui.model.InsurancePAModel;
import com.calderio.mixcode.utils.PreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsurancePresenter extends BasePresenter<InsuranceView> {

    public InsurancePresenter(InsuranceView view) {
        super(view);
    }


    /**
     * When showProgress is false no indicator is shown, though hideProgress still runs on a
     * result.
     */
    public void loadInsurance(boolean showProgress) {
        if (showProgress) mView.showProgress();

        // An empty map is sent, so the list request carries no filters.
        addSubscription(ApiClient.getApi(PreferencesUtil.getString("request_address")).getInsurancePaList(new HashMap<>()),
                new BaseSubscriber<BaseModel<List<InsurancePAModel>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<List<InsurancePAModel>> baseModel) {
                        mView.hideProgress();
                        mView.showInsurancePa(baseModel);
                    }
                });
    }

    public void queryInsurance(String sno) {
        Map<String, String> params = new HashMap<>();
        params.put("sno", sno);
        // sno is sent under the key "sno"; the reply is a plain string wrapped in BaseModel.
        addSubscription(ApiClient.getApi(PreferencesUtil.getString("request_address")).getInsuranceBySno(params),
                new BaseSubscriber<BaseModel<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.hideProgress();
                        mView.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<String> baseModel) {
                        mView.hideProgress();
                        mView.showInsuranceResult(baseModel);
                    }
                });
    }
}
