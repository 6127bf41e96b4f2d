/* Stand-in for the WeBank cloud OCR SDK's EXIDCardResult (com.webank.mbank.ocr.net.EXIDCardResult), written for this app:
   the ID card result handed to the app (type 0 both sides, 1 front only, 2 other). */
package com.webank.mbank.ocr.net;

public class EXIDCardResult {
    public int type;
    public String orderNo;
    public String ocrId;
    public String sign;
    public String frontImageSrc;
    public String name;
    public String sex;
    public String nation;
    public String birth;
    public String address;
    public String idcard;
    public String frontWarning;
    public String frontMultiWarning;
    public String frontClarity;
    public String backImageSrc;
    public String authority;
    public String validDate;
    public String backWarning;
    public String backMultiWarning;
    public String backClarity;
}
