/* Stand-in for the WeBank cloud OCR SDK's GetDriverLicenseResult (com.webank.mbank.ocr.net), written for this app:
   the upload of a driving licence image. There is no OCR server here, so upload reports a failure to its callback. */
package com.webank.mbank.ocr.net;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;

import java.io.File;

public class GetDriverLicenseResult {
    public static class GetDriverLicenseResultResponse extends BaseResponse<ResultOfDriverLicense> {
    }

    public static void upload(String path, File image, WeReq.Callback<GetDriverLicenseResultResponse> callback) {
        OcrRequestHelper.reportNoServer(path, callback);
    }
}
