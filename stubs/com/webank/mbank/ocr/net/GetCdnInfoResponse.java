/* Stand-in for the WeBank cloud OCR SDK's GetCdnInfoResponse (com.webank.mbank.ocr.net.GetCdnInfoResponse), written for this app:
   the OCR config file: special phones and the settings for all others. */
package com.webank.mbank.ocr.net;

public class GetCdnInfoResponse {
    public SpecialPhoneControlInfo[] special_phones;
    public CommonPhoneControlInfo other_phones;
}
