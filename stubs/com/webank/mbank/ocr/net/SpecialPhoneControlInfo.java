/* Stand-in for the WeBank cloud OCR SDK's SpecialPhoneControlInfo (com.webank.mbank.ocr.net.SpecialPhoneControlInfo), written for this app:
   one phone model (and system version, "0" for any) with its own settings in the OCR config file. */
package com.webank.mbank.ocr.net;

public class SpecialPhoneControlInfo {
    public String phoneModel;
    public String phoneSDK;
    public String idCardBlur;
    public String bankCardBlur;
    public String sizePercent;
    public String frameCount;
    public String timeLimit;
}
