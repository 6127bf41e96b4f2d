/* Stand-in for the WeBank cloud OCR SDK's EXBankCardResult (com.webank.mbank.ocr.net.EXBankCardResult), written for this app:
   the bank card result handed to the app. */
package com.webank.mbank.ocr.net;

import android.graphics.Bitmap;

public class EXBankCardResult {
    public String orderNo;
    public String ocrId;
    public String bankcardNo;
    public String bankcardValidDate;
    public Bitmap bankcardNoPhoto;
    public String imageSrc;
    public String warningCode;
    public String warningMsg;
    public String multiWarningCode;
    public String multiWarningMsg;
    public String clarity;
}
