/* Stand-in for the WeBank cloud OCR SDK's GetVehicleLicenseResultFirst (com.webank.mbank.ocr.net), written for this app:
   the upload of the first vehicle licence page scanned. There is no OCR server here, so upload reports a failure to its callback. */
package com.webank.mbank.ocr.net;

import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;

import java.io.File;

public class GetVehicleLicenseResultFirst {
    public static class GetVehicleLicenseResultResponse extends BaseResponse<VehicleLicenseResult> {
    }

    public static void upload(String path, File image, WeReq.Callback<GetVehicleLicenseResultResponse> callback) {
        OcrRequestHelper.reportNoServer(path, callback);
    }
}
