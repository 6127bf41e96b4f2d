/* Stand-in for the WeBank cloud OCR SDK's GetIDCardResultSecond (com.webank.mbank.ocr.net), written for this app:
   the upload of the second ID card side, sent with the ocrId of the first. There is no OCR server here, so upload reports a failure to its callback. */
package com.webank.mbank.ocr.net;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;

import java.io.File;

public class GetIDCardResultSecond {
    public static class GetIDCardResultSecondResponse extends BaseResponse<Result> {
    }

    public static void upload(String path, File image, WeReq.Callback<GetIDCardResultSecondResponse> callback) {
        OcrRequestHelper.reportNoServer(path, callback);
    }
}
