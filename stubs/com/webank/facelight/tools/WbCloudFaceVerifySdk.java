/* Stand-in for the WeBank cloud face SDK's entry point (com.webank.facelight.tools.WbCloudFaceVerifySdk),
   written for this app. a(context, bundle, loginListener) checks the "inputData" the caller put in the
   bundle (domain "WBFaceErrorDomainParams" when it is missing or lacks appId, nonce, userId, sign or
   mode), then refuses every key licence (domain "WBFaceErrorDomainLicence"): no licence is valid here, so
   no login passes. It contacts no server. a(context, resultListener), the step behind the licence, opens
   the SDK's FaceVerifyActivity. There is no camera here, so that screen shows the result page with a
   local error, and the result page reports the failure to the listener when the user leaves it; unless
   the caller handed a capture result to handCaptureResult(bundle) first: then the result page shows
   that one. */
package com.webank.facelight.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.webank.facelight.d.b_2;
import com.webank.facelight.model.FaceVerifyError;
import com.webank.facelight.model.FaceVerifyResult;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    /** What the app passes in the login bundle under "inputData". */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String appVersion;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String orderNo, String appId, String appVersion, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.appVersion = appVersion;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    public interface FaceVerifyResultListener {
        void onFinish(FaceVerifyResult result);
    }

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private FaceVerifyResultListener resultListener;
    private boolean verifyFinished;
    private int retryCount;
    private Bundle handedCaptureResult;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public static WbCloudFaceVerifySdk a0() {
        return INSTANCE;
    }

    public void a(Context context, Bundle data, b_2 loginListener) {
        InputData input = data == null ? null : (InputData) data.getSerializable("inputData");
        String missing = input == null ? "inputData" : empty(input.appId) ? "appId" : empty(input.nonce) ? "nonce"
                : empty(input.userId) ? "userId" : empty(input.sign) ? "sign" : input.verifyMode == null ? "mode" : null;
        if (missing != null) {
            refuse(loginListener, "WBFaceErrorDomainParams", "-1", "parameter missing: " + missing, missing + " is empty");
            return;
        }
        refuse(loginListener, "WBFaceErrorDomainLicence", "-2", "刷脸SDK授权校验未通过：licence 无效", "key licence refused");
    }

    private static void refuse(b_2 loginListener, String domain, String code, String desc, String reason) {
        FaceVerifyError error = new FaceVerifyError();
        error.setDomain(domain);
        error.setCode(code);
        error.setDesc(desc);
        error.setReason(reason);
        loginListener.a(error);
    }

    public void a(Context context, FaceVerifyResultListener listener) {
        resultListener = listener;
        verifyFinished = false;
        Intent intent = new Intent(context, FaceVerifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Hands over what the capture step would pass to the result page, in its argument keys
     * (FACE_UPLOAD_VERIFY_SUCCESS, faceCode, faceMsg, sign, liveRate, similiraty, isRetry,
     * userImageString ...). The next capture uses it instead of failing for want of a camera.
     */
    public void handCaptureResult(Bundle resultArguments) {
        handedCaptureResult = resultArguments;
    }

    /** Called by the SDK's FaceVerifyActivity: the handed capture result once, else null. */
    public Bundle takeCaptureResult() {
        Bundle handed = handedCaptureResult;
        handedCaptureResult = null;
        return handed;
    }

    public FaceVerifyResultListener getResultListener() {
        return resultListener;
    }

    /** The order and mode come with a login, which the licence never lets pass: none is known. */
    public String getOrderNo() {
        return null;
    }

    public FaceVerifyStatus.Mode getVerifyMode() {
        return null;
    }

    public void setVerifyFinished(boolean finished) {
        verifyFinished = finished;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int count) {
        retryCount = count;
    }

    private static boolean empty(String value) {
        return value == null || value.length() == 0;
    }
}
