/* Stand-in for the WeBank cloud OCR SDK's Result (com.webank.mbank.ocr.net.Result), written for this app:
   what the OCR server read from one ID card side. */
package com.webank.mbank.ocr.net;

public class Result {
    public String ocrId;
    public String orderNo;
    public String sign;
    public String retry;
    public String warning;
    public String multiWarning;
    public String clarity;
    public String name;
    public String sex;
    public String nation;
    public String birth;
    public String address;
    public String idcard;
    public String authority;
    public String validDate;
}
