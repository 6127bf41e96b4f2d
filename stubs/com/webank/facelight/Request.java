/* Stand-in for the WeBank cloud face SDK's request beans (com.webank.facelight.Request), written for
   this app: the reply of the mid-mode compare upload. */
package com.webank.facelight;

import com.webank.normal.net.BaseResponse;

import java.io.Serializable;

public class Request {
    public static class GetFaceCompareResultMidMode {
        public static class GetResultMidModeResponse extends BaseResponse<Result> {
        }

        public static class Result implements Serializable {
            public String retry;
            public String sign;
            public String liveRate;
            public String similarity;
        }
    }
}
