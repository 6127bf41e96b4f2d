/* Stand-in for the WeBank cloud OCR SDK's CaptureActivity (com.webank.mbank.ocr.ui), written for this
   app: the scan screen. There is no camera here, so it shows its mask with a tip and ends the scan at
   once with an error, or with the result the caller handed to WbCloudOcrSDK.handScanResult(). */
package com.webank.mbank.ocr.ui;

import android.app.Activity;
import android.os.Bundle;

import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.ui.component.PreviewMaskView;

public class CaptureActivity extends Activity {
    /** No tip is shown before this many milliseconds from the start of the scan. */
    private static final long TIP_START_DELAY = 2000;

    public long startTime;
    private PreviewMaskView maskView;
    private boolean cardDetected;
    private boolean finished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        maskView = new PreviewMaskView(this);
        setContentView(maskView);
        WbCloudOcrSDK sdk = WbCloudOcrSDK.getInstance();
        if (sdk.takeHandedResult()) {
            sdk.setErrorCode("0");
            sdk.setErrorMsg("");
            finishWithResult();
        } else {
            maskView.setTipInfo("No camera on this device");
            sdk.setErrorCode("-1");
            sdk.setErrorMsg("No camera on this device");
            finishWithError(sdk.getErrorMsg());
        }
    }

    public boolean isFrontSide() {
        return WbCloudOcrSDK.getInstance().getModeType() != WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
    }

    public boolean isDelayPassed() {
        return System.currentTimeMillis() - startTime >= TIP_START_DELAY;
    }

    public void setCardDetected(boolean detected) {
        cardDetected = detected;
    }

    public PreviewMaskView getPreviewMaskView() {
        return maskView;
    }

    public void finishWithResult() {
        WbCloudOcrSDK sdk = WbCloudOcrSDK.getInstance();
        end(sdk.getErrorCode() == null ? "0" : sdk.getErrorCode(), sdk.getErrorMsg());
    }

    public void finishWithError(String msg) {
        WbCloudOcrSDK sdk = WbCloudOcrSDK.getInstance();
        end(sdk.getErrorCode(), msg);
    }

    private void end(String code, String msg) {
        if (finished) {
            return;
        }
        finished = true;
        WbCloudOcrSDK.getInstance().onScanFinished(code, msg);
        finish();
    }
}
