/*
 * Fetches a remote compatibility config as soon as an instance is constructed and applies the
 * entry for this phone to the shared SDK instance. The response's special list is searched first.
 * The first entry with the same model and either the same SDK or SDK "0" has its values written
 * through the SDK setters. If none matches, the common block is applied instead. The callback gets
 * onFail when the request fails or the body is null, and onSuccess once a config block has been
 * applied.
 */
package com.webank.mbank.ocr.support;

import android.text.TextUtils;

import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.CommonPhoneControlInfo;
import com.webank.mbank.ocr.net.GetCdnInfoResponse;
import com.webank.mbank.ocr.net.SpecialPhoneControlInfo;
import com.webank.mbank.wehttp.WeHttpClient;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.tools.LogUtils;

import java.io.IOException;

//手机兼容性配置控制
public class PhoneControlChecker {
    private PhoneModelKey modelKey;
    private WbCloudOcrSDK.PhoneCheckCallback callback;
    /**
     * Captured at construction, so settings go to whichever instance getInstance returned at that
     * moment.
     */
    private WbCloudOcrSDK mSingleInstance;

    public PhoneControlChecker(String phoneModel, String phoneSdk, WbCloudOcrSDK.PhoneCheckCallback checkCallback) {
        modelKey = new PhoneModelKey(phoneModel,phoneSdk);
        callback = checkCallback;
        mSingleInstance = WbCloudOcrSDK.getInstance();
        // The request starts inside the constructor, so the callback result can arrive only after
        // construction has begun it.
        fetchConfig();
    }

    private void fetchConfig() {
        new WeHttpClient().get("https://cdn.example/kyc/OcrConfig.json").execute(GetCdnInfoResponse.class, new WeReq.Callback<GetCdnInfoResponse>() {
            @Override
            public void onStart(WeReq request) {

            }

            @Override
            public void onFailed(WeReq request, int httpCode, int errorCode, String errorMessage, IOException e) {
                callback.onFail();
            }

            @Override
            public void onSuccess(WeReq request, GetCdnInfoResponse response) {
                if(null == response) {
                    callback.onFail();
                    return;
                }
                SpecialPhoneControlInfo[] special = response.special_phones;
                CommonPhoneControlInfo common = response.other_phones;
                if (special != null) {
                    for(int i=0; i<special.length; i++) {
                        String phoneName = special[i].phoneModel;
                        String phoneSdk = special[i].phoneSDK;
                        // An SDK of "0" matches this model on any system version, and it is
                        // checked before the exact SDK comparison.
                        if (modelKey.phoneModel.equals(phoneName) && "0".equals(phoneSdk)) {
                            LogUtils.debug("CheckPhoneList", "bingo!此手机在问题手机列表中! ");
                            applySpecialConfig(special[i]);
                            return;
                        }
                        if (modelKey.phoneModel.equals(phoneName) && modelKey.phoneSdk.equals(phoneSdk)) {
                            LogUtils.debug("CheckPhoneList", "bingo!此手机在问题手机列表中! ");
                            applySpecialConfig(special[i]);
                            return;
                        }

                    }
                }
                    // Also reached when the special list is null. A null common block sets
                    // nothing, but onSuccess still fires.
                    LogUtils.debug("CheckPhoneList", "本机检测结束，不在问题机型中!");
                    applyCommonConfig(common);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Each non-empty string is parsed and passed to the SDK; a value that fails to parse throws
     * NumberFormatException before onSuccess is reached. Autofocus is switched on when the model
     * name appears anywhere in the autofocus string, and is never switched off here.
     */
    private void applyCommonConfig(CommonPhoneControlInfo common) {
        if(null != common) {
            if(!TextUtils.isEmpty(common.idCardBlur)) {
                mSingleInstance.setIdCardBlur(Float.parseFloat(common.idCardBlur));
            }
            if(!TextUtils.isEmpty(common.bankCardBlur)) {
                mSingleInstance.setBankCardBlur(Float.parseFloat(common.bankCardBlur));
            }
            if(!TextUtils.isEmpty(common.sizePercent)) {
                mSingleInstance.setSizePercent(Float.parseFloat(common.sizePercent));
            }
            if(!TextUtils.isEmpty(common.frameCount)) {
                mSingleInstance.setFrameCount(Integer.parseInt(common.frameCount));
            }
            if(!TextUtils.isEmpty(common.timeLimit)) {
                mSingleInstance.setTimeLimit(Integer.parseInt(common.timeLimit));
            }
            if(!TextUtils.isEmpty(common.autofocus)) {
                if (common.autofocus.contains(modelKey.phoneModel)) {
                   mSingleInstance.setAutoFocus(true);
                }
            }
        }
        callback.onSuccess();
    }

    /**
     * Applies the same numeric fields as the common block but has no autofocus handling, so a
     * matched special phone keeps whatever autofocus setting the SDK already had.
     */
    private void applySpecialConfig(SpecialPhoneControlInfo special) {

        if(null != special) {
            if(!TextUtils.isEmpty(special.idCardBlur)) {
                mSingleInstance.setIdCardBlur(Float.parseFloat(special.idCardBlur));
            }
            if(!TextUtils.isEmpty(special.bankCardBlur)) {
                mSingleInstance.setBankCardBlur(Float.parseFloat(special.bankCardBlur));
            }
            if(!TextUtils.isEmpty(special.sizePercent)) {
                mSingleInstance.setSizePercent(Float.parseFloat(special.sizePercent));
            }
            if(!TextUtils.isEmpty(special.frameCount)) {
                mSingleInstance.setFrameCount(Integer.parseInt(special.frameCount));
            }
            if(!TextUtils.isEmpty(special.timeLimit)) {
                mSingleInstance.setTimeLimit(Integer.parseInt(special.timeLimit));
            }
        }
        callback.onSuccess();
    }
}
