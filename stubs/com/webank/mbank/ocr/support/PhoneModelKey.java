/* Stand-in for the WeBank cloud OCR SDK's PhoneModelKey (com.webank.mbank.ocr.support.PhoneModelKey), written for this app:
   the phone model and system version looked up in the OCR config file. */
package com.webank.mbank.ocr.support;

public class PhoneModelKey {
    public final String phoneModel;
    public final String phoneSdk;

    public PhoneModelKey(String phoneModel, String phoneSdk) {
        this.phoneModel = phoneModel;
        this.phoneSdk = phoneSdk;
    }
}
