/* Stand-in for the WeBank cloud OCR SDK's OcrRequestHelper (com.webank.mbank.ocr.net), written for
   this app: keeps the order number, ocrId and card sides of the scan in progress and builds the query
   text of an upload from them. There is no OCR server here: an upload is reported as failed. */
package com.webank.mbank.ocr.net;

import com.webank.mbank.wehttp.WeHttpClient;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

public class OcrRequestHelper {
    private static String orderNo;
    private static String ocrId;
    private static String idCardSide;
    private static String vehicleLicenseSide;

    public static String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public static void setOrderNo(String value) {
        orderNo = value;
    }

    public static String getOcrId() {
        return ocrId;
    }

    public static void setOcrId(String value) {
        ocrId = value;
    }

    public static void setIdCardSide(String side) {
        idCardSide = side;
    }

    public static void setVehicleLicenseSide(String side) {
        vehicleLicenseSide = side;
    }

    /** "&name=value" for each of ocrId, idCardSide and vehicleLicenseSide that is set. */
    public static String getUrlParams() {
        StringBuilder params = new StringBuilder();
        append(params, "ocrId", ocrId);
        append(params, "idCardSide", idCardSide);
        append(params, "vehicleLicenseSide", vehicleLicenseSide);
        return params.toString();
    }

    private static void append(StringBuilder params, String name, String value) {
        if (value != null && value.length() > 0) {
            params.append('&').append(name).append('=').append(value);
        }
    }

    /** The upload classes' shared answer: start, failure (httpCode 0, errorCode -1), finish. */
    static <T> void reportNoServer(String path, WeReq.Callback<T> callback) {
        WeReq req = new WeHttpClient().get(path);
        callback.onStart(req);
        callback.onFailed(req, 0, -1, "no OCR server here", new IOException("no OCR server here: " + path));
        callback.onFinish();
    }
}
