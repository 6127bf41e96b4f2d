/* Stand-in for the WeBank cloud OCR SDK's ResultOfBank (com.webank.mbank.ocr.net.ResultOfBank), written for this app:
   what the OCR server read from a bank card (bankcardNoPhoto is Base64 image text). */
package com.webank.mbank.ocr.net;

public class ResultOfBank {
    public String ocrId;
    public String orderNo;
    public String retry;
    public String bankcardNo;
    public String bankcardValidDate;
    public String bankcardNoPhoto;
    public String warningCode;
    public String warningMsg;
    public String multiWarningCode;
    public String multiWarningMsg;
    public String clarity;
}
