/*
 * Fetches two kinds of server data for a BusinessTypeView: the list of business types, and a
 * dictionary of client settings that sets up analytics and the social-sharing keys. Each request
 * goes to addSubscription with a BaseSubscriber. Its onError passes the failure to the view, and
 * its onResult consumes the BaseModel reply. The settings path first writes the static fields of
 * ShareConfig and then hands them to PlatformConfig, so the share platforms get the values from
 * the latest completed reply.
 */
package com.calderio.mixcode.presenter;

import analytics.sdk.core.AnalyticsConfigure;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.mixcode.base.App;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.ShareConfig;
import com.calderio.mixcode.entity.UMConfig;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.view.BusinessTypeView;
import com.calderio.mixcode.ui.model.BusinessTypeList;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigPresenter extends BasePresenter<BusinessTypeView> {

    public ConfigPresenter(BusinessTypeView mView) {
        super(mView);
    }

    public void loadBusinessTypes() {

        // The whole BaseModel wrapper goes to the view, not just its obj, so the view reads the
        // status and message itself.
        addSubscription(mApiService.getBusinessTypes(), new BaseSubscriber<BaseModel<List<BusinessTypeList>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);

            }

            @Override
            public void onResult(BaseModel<List<BusinessTypeList>> response) {
                mView.showBusinessTypeList(response);

            }
        });
    }

    /**
     * The activity argument is only passed along to the repeat call inside onResult. The body does
     * not use it otherwise.
     */
    public void loadUmengConfig(BaseActivity activity) {
        HashMap<String, String> params = new HashMap<>();
        // The dictionary is queried by group, so only entries of the group named here come back.
        params.put("dictGroup", "android_config");
        // The raw Map cast drops the HashMap's type arguments so it fits the declared parameter
        // type of getDictConfig.
        addSubscription(mApiService.getDictConfig((Map) params), new BaseSubscriber<BaseModel<List<UMConfig>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<UMConfig>> response) {
                // an empty response triggers a new request
                if (ObjectUtils.isEmpty(response)) {
                    loadUmengConfig(activity);
                    return;
                }
                // Entries are matched by codeName, and unknown names are skipped. A later entry
                // with the same name overwrites the ShareConfig value set by an earlier one. A
                // missing list counts as no entries.
                List<UMConfig> configs = response.getObj() == null ? new ArrayList<>() : response.getObj();
                for (UMConfig config : configs) {
                    // This runs inside the loop, once per entry, before any matching. With an
                    // empty or missing list it is never called here.
                    AnalyticsConfigure.setLogEnabled(true);
                    if (config.getCodeName().equals("youmen_token")) {
                        // Initializes analytics with the entry's value as the key. The remaining
                        // arguments are fixed literals.
                        AnalyticsConfigure.init(App.getInstance().getApplicationContext(), config.getCodeValue(), "umeng", 1, "");
                    } else if (config.getCodeName().equals("wx_share_apid")) {
                        ShareConfig.wxAppId = config.getCodeValue();
                    } else if (config.getCodeName().equals("wx_share_appsecret")) {
                        ShareConfig.wxAppSecret = config.getCodeValue();
                    } else if (config.getCodeName().equals("sina_weibo_appid")) {
                        ShareConfig.sinaAppId = config.getCodeValue();
                    } else if (config.getCodeName().equals("sina_weibo_appsecret")) {
                        ShareConfig.sinaAppSecret = config.getCodeValue();
                    } else if (config.getCodeName().equals("sina_weibo_url")) {
                        ShareConfig.sinaRedirectUrl = config.getCodeValue();
                    } else if (config.getCodeName().equals("qq_kj_appid")) {
                        ShareConfig.qqAppId = config.getCodeValue();
                    } else if (config.getCodeName().equals("qq_kj_appsecret")) {
                        ShareConfig.qqAppSecret = config.getCodeValue();
                    } else if (config.getCodeName().equals("ali_appid")) {
                        ShareConfig.aliAppId = config.getCodeValue();
                    } else if (config.getCodeName().equals("qiyu")) {
                        config.getCodeValue();
                    } else if (config.getCodeName().equals("ccb_pay_id")) {
                        config.getCodeValue();

                    }
                }

                // These calls run after the loop even when no entry matched. Any field the reply
                // left unset is passed with whatever value ShareConfig already held.
                PlatformConfig.setWeixin(ShareConfig.wxAppId, ShareConfig.wxAppSecret);
                PlatformConfig.setSinaWeibo(ShareConfig.sinaAppId, ShareConfig.sinaAppSecret, ShareConfig.sinaRedirectUrl);
                PlatformConfig.setQQZone(ShareConfig.qqAppId, ShareConfig.qqAppSecret);
                PlatformConfig.setAlipay(ShareConfig.aliAppId);


            }
        });

    }
}
