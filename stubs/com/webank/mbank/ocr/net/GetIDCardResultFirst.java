/* Stand-in for the WeBank cloud OCR SDK's GetIDCardResultFirst (com.webank.mbank.ocr.net), written for this app:
   the upload of the first ID card side scanned. There is no OCR server here, so upload reports a failure to its callback. */
package com.webank.mbank.ocr.net;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;

import java.io.File;

public class GetIDCardResultFirst {
    public static class GetIDCardResultFirstResponse extends BaseResponse<Result> {
    }

    public static void upload(String path, File image, WeReq.Callback<GetIDCardResultFirstResponse> callback) {
        OcrRequestHelper.reportNoServer(path, callback);
    }
}
