/* Stand-in for the WeBank cloud OCR SDK's entry point (com.webank.mbank.ocr.WbCloudOcrSDK), written for
   this app. a(context, bundle, loginListener) checks the "inputData" the caller put in the bundle
   (error "-20000" when it is missing or has an empty field) and reports the login; a(context, listener,
   mode) opens CaptureActivity for a scan of that card kind. There is no camera here, so a scan ends with
   an error code and message, unless the caller has filled getIdCardResult()/getBankCardResult() and
   called handScanResult(): then the scan reports code "0" and those fields. The settings read by the
   card detector (blur thresholds, minimum card size, tip frame count and delay) are kept here. */
package com.webank.mbank.ocr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.webank.mbank.ocr.net.EXBankCardResult;
import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.mbank.ocr.net.OcrRequestHelper;
import com.webank.mbank.ocr.net.ResultOfDriverLicense;
import com.webank.mbank.ocr.net.VehicleLicenseFrontResult;
import com.webank.mbank.ocr.net.VehicleLicenseResultTranscript;
import com.webank.mbank.ocr.ui.CaptureActivity;

import java.io.Serializable;

public class WbCloudOcrSDK {
    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeNormal,
        WBOCRSDKTypeFrontSide,
        WBOCRSDKTypeBackSide,
        WBOCRSDKTypeBankSide,
        WBOCRSDKTypeDriverLicenseSide,
        WBOCRSDKTypeVehicleLicenseNormal
    }

    /** What the app passes in the login bundle under "inputData". */
    public static class InputData implements Serializable {
        public final String orderNo;
        public final String appId;
        public final String appVersion;
        public final String nonce;
        public final String userId;
        public final String sign;

        public InputData(String orderNo, String appId, String appVersion, String nonce, String userId, String sign) {
            this.orderNo = orderNo;
            this.appId = appId;
            this.appVersion = appVersion;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
        }
    }

    /** Login listener: a() logged in, a(code, msg) refused. */
    public interface f {
        void a();

        void a(String errorCode, String errorMsg);
    }

    public interface PhoneCheckCallback {
        void onSuccess();

        void onFail();
    }

    /** Told once a scan ends: code "0" with the result held by the SDK, or an error code and message. */
    public interface ScanResultListener {
        void onFinish(String resultCode, String resultMsg);
    }

    /** The ID card fields the app reads after a scan: b the ID number, c the name. */
    public static class IdCardFields {
        public String b;
        public String c;

        @Override
        public String toString() {
            return "IdCardFields{b=" + b + ", c=" + c + "}";
        }
    }

    /** The bank card field the app reads after a scan: b the card number. */
    public static class BankCardFields {
        public String b;

        @Override
        public String toString() {
            return "BankCardFields{b=" + b + "}";
        }
    }

    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();

    private InputData inputData;
    private WBOCRTYPEMODE modeType = WBOCRTYPEMODE.WBOCRSDKTypeNormal;
    private ScanResultListener scanListener;
    private boolean resultHanded;
    private String errorCode;
    private String errorMsg;
    private boolean cardDetected;
    private boolean autoFocus;
    private float idCardBlurThreshold = 0.5f;
    private float bankCardBlurThreshold = 0.55f;
    private float minAreaRatio = 0.5f;
    private int tipFrameCount = 10;
    private int tipDelay = 2000;
    private final EXIDCardResult idCardResult = new EXIDCardResult();
    private final EXBankCardResult bankCardResult = new EXBankCardResult();
    private final VehicleLicenseFrontResult vehicleLicenseFrontResult = new VehicleLicenseFrontResult();
    private final VehicleLicenseResultTranscript vehicleLicenseTranscriptResult = new VehicleLicenseResultTranscript();
    private ResultOfDriverLicense driverLicenseResult;

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    public static WbCloudOcrSDK B() {
        return INSTANCE;
    }

    public void a(Context context, Bundle data, f loginListener) {
        InputData input = data == null ? null : (InputData) data.getSerializable("inputData");
        if (input == null) {
            loginListener.a("-20000", "inputData is missing");
            return;
        }
        String missing = empty(input.orderNo) ? "orderNo" : empty(input.appId) ? "appId"
                : empty(input.nonce) ? "nonce" : empty(input.userId) ? "userId" : empty(input.sign) ? "sign" : null;
        if (missing != null) {
            loginListener.a("-20000", missing + " is empty");
            return;
        }
        inputData = input;
        OcrRequestHelper.setOrderNo(input.orderNo);
        OcrRequestHelper.setOcrId(null);
        loginListener.a();
    }

    public void a(Context context, ScanResultListener listener, WBOCRTYPEMODE mode) {
        modeType = mode;
        scanListener = listener;
        errorCode = null;
        errorMsg = null;
        cardDetected = false;
        Intent intent = new Intent(context, CaptureActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Makes the next scan report the fields the caller put in getIdCardResult()/getBankCardResult(). */
    public void handScanResult() {
        resultHanded = true;
    }

    /** Called by CaptureActivity: true once for a result the caller handed over. */
    public boolean takeHandedResult() {
        boolean handed = resultHanded;
        resultHanded = false;
        return handed;
    }

    /** Called by CaptureActivity when the scan ends. */
    public void onScanFinished(String code, String msg) {
        ScanResultListener listener = scanListener;
        scanListener = null;
        if (listener != null) {
            listener.onFinish(code, msg);
        }
    }

    public IdCardFields l() {
        IdCardFields fields = new IdCardFields();
        fields.b = idCardResult.idcard;
        fields.c = idCardResult.name;
        return fields;
    }

    public BankCardFields b() {
        BankCardFields fields = new BankCardFields();
        fields.b = bankCardResult.bankcardNo;
        return fields;
    }

    public WBOCRTYPEMODE getModeType() {
        return modeType;
    }

    public boolean isIdCardMode() {
        return modeType == WBOCRTYPEMODE.WBOCRSDKTypeNormal || modeType == WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
                || modeType == WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
    }

    public boolean isVehicleLicenseMode() {
        return modeType == WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseNormal;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String code) {
        errorCode = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String msg) {
        errorMsg = msg;
    }

    public void setCardDetected(boolean detected) {
        cardDetected = detected;
    }

    public void setAutoFocus(boolean on) {
        autoFocus = on;
    }

    public void setIdCardBlur(float threshold) {
        idCardBlurThreshold = threshold;
    }

    public float getIdCardBlurThreshold() {
        return idCardBlurThreshold;
    }

    public void setBankCardBlur(float threshold) {
        bankCardBlurThreshold = threshold;
    }

    public float getBankCardBlurThreshold() {
        return bankCardBlurThreshold;
    }

    /** Smallest share of the frame the card must cover. */
    public void setSizePercent(float ratio) {
        minAreaRatio = ratio;
    }

    public float getMinAreaRatio() {
        return minAreaRatio;
    }

    /** Frames in a row with the same miss before a tip is shown. */
    public void setFrameCount(int count) {
        tipFrameCount = count;
    }

    public int getTipFrameCount() {
        return tipFrameCount;
    }

    /** Milliseconds a shown tip holds back the next one. */
    public void setTimeLimit(int millis) {
        tipDelay = millis;
    }

    public int getTipDelay() {
        return tipDelay;
    }

    public EXIDCardResult getIdCardResult() {
        return idCardResult;
    }

    public EXBankCardResult getBankCardResult() {
        return bankCardResult;
    }

    public VehicleLicenseFrontResult getVehicleLicenseFrontResult() {
        return vehicleLicenseFrontResult;
    }

    public VehicleLicenseResultTranscript getVehicleLicenseTranscriptResult() {
        return vehicleLicenseTranscriptResult;
    }

    public void setDriverLicenseResult(ResultOfDriverLicense result) {
        driverLicenseResult = result;
    }

    private static boolean empty(String value) {
        return value == null || value.length() == 0;
    }
}
