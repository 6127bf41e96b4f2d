/* Stand-in for the WeBank cloud OCR SDK's GetBankCardResult (com.webank.mbank.ocr.net), written for this app:
   the upload of a bank card image. There is no OCR server here, so upload reports a failure to its callback. */
package com.webank.mbank.ocr.net;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;

import java.io.File;

public class GetBankCardResult {
    public static class GetBankCardResultResponse extends BaseResponse<ResultOfBank> {
    }

    public static void upload(String path, File image, WeReq.Callback<GetBankCardResultResponse> callback) {
        OcrRequestHelper.reportNoServer(path, callback);
    }
}
