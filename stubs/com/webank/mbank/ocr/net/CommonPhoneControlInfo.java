/* Stand-in for the WeBank cloud OCR SDK's CommonPhoneControlInfo (com.webank.mbank.ocr.net.CommonPhoneControlInfo), written for this app:
   the settings for phones not named in the special list of the OCR config file. */
package com.webank.mbank.ocr.net;

public class CommonPhoneControlInfo {
    public String idCardBlur;
    public String bankCardBlur;
    public String sizePercent;
    public String frameCount;
    public String timeLimit;
    public String autofocus;
}
