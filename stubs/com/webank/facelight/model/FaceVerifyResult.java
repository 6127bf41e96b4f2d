/* Stand-in for the WeBank cloud face SDK's FaceVerifyResult (com.webank.facelight.model), written for
   this app: the outcome handed to the app's result listener. Read back as f() success, c() sign,
   b() liveRate, d() similarity, e() userImageString, a() error (null on success). */
package com.webank.facelight.model;

public class FaceVerifyResult {
    private boolean success;
    private String orderNo;
    private String sign;
    private String liveRate;
    private String similarity;
    private String userImageString;
    private FaceVerifyError error;

    public void setSuccess(boolean value) {
        success = value;
    }

    public void setOrderNo(String value) {
        orderNo = value;
    }

    public void setSign(String value) {
        sign = value;
    }

    public void setLiveRate(String value) {
        liveRate = value;
    }

    public void setSimilarity(String value) {
        similarity = value;
    }

    public void setUserImageString(String value) {
        userImageString = value;
    }

    public void setError(FaceVerifyError value) {
        error = value;
    }

    public boolean f() {
        return success;
    }

    public String c() {
        return sign;
    }

    public String b() {
        return liveRate;
    }

    public String d() {
        return similarity;
    }

    public String e() {
        return userImageString;
    }

    public FaceVerifyError a() {
        return error;
    }

    @Override
    public String toString() {
        return "FaceVerifyResult{success=" + success + ", orderNo=" + orderNo + ", sign=" + sign + "}";
    }
}
