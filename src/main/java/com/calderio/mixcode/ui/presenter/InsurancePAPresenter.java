/*
 * Loads a product list and places an order through a service whose base address is read from
 * preferences under "request_address", looked up again on each call. Both methods build a string
 * map and register the request with the base presenter's addSubscription. Both pass the whole
 * BaseModel to the view without checking for success, so the view decides what a failed reply
 * means.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.iview.IInsurancePAView;
import com.calderio.mixcode.ui.mall.util.RetrofitManagerNoJM;
import com.calderio.mixcode.ui.model.InsurancePAModel;
import com.calderio.mixcode.utils.PreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsurancePAPresenter extends BasePresenter<IInsurancePAView> {
    public InsurancePAPresenter(IInsurancePAView mView) {
        super(mView);
    }

//产品列表 无参
    public void paJinHuiJiaList(boolean showProgress){
        // Progress is shown only when asked, so a silent refresh can skip the dialog; onResult
        // hides it either way.
        if(showProgress){
            mView.showProgress();
        }
        // The list request carries no parameters, so the map stays empty.
        Map<String, String> params = new HashMap<>();
        addSubscription(
                RetrofitManagerNoJM.getApiService(PreferencesUtil.getString("request_address"))
                        .paJinHuiJiaList(params), new BaseSubscriber<BaseModel<List<InsurancePAModel>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        mView.onError(ex);
                    }

                    @Override
                    public void onResult(BaseModel<List<InsurancePAModel>> model) {
                        mView.hideProgress();
                        mView.paJinHuiJiaList(model);
                    }
                });
    }

    //下单
    public void paJinHuiJiaOrdered(String sno){
        Map<String, String> params = new HashMap<>();
        // The order request sends only the sno value, under the key "sno".
        params.put("sno",sno);
        addSubscription(
                RetrofitManagerNoJM.getApiService(PreferencesUtil.getString("request_address"))
                        .paJinHuiJiaOrdered(params), new BaseSubscriber<BaseModel<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        mView.hideProgress();
                        mView.onError(ex);
                    }

                    @Override
                    public void onResult(BaseModel<String> model) {
                        mView.hideProgress();
                        mView.paJinHuiJiaOrdered(model);
                    }
                });
    }
}
