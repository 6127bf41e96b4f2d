/* Stand-in for the WeBank cloud OCR SDK's ResultOfDriverLicense (com.webank.mbank.ocr.net.ResultOfDriverLicense), written for this app:
   what the OCR server read from a driving licence; imageSrc is set to the saved image. */
package com.webank.mbank.ocr.net;

public class ResultOfDriverLicense {
    public String retry;
    public String imageSrc;

    @Override
    public String toString() {
        return "ResultOfDriverLicense{retry=" + retry + ", imageSrc=" + imageSrc + "}";
    }
}
