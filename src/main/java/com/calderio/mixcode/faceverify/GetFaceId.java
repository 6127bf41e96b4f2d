/*
 * Sends a face-id request through the given request object and defines the response shape: a
 * BaseResponse wrapping a Result with faceId, orderNo and bizSeqNo strings.
 */
package com.calderio.mixcode.faceverify;

import com.webank.mbank.wehttp.WeReq;
import com.webank.mbank.wehttp.b_2;
import com.webank.mbank.wehttp.n;
import com.webank.normal.net.BaseResponse;

import java.io.Serializable;

public class GetFaceId {
    /**
     * The url is handed to wRequest.b. The returned requester then receives listener, and after
     * that responseListener together with GetFaceIdResponse.class.
     */
    public static void requestFaceId(n wRequest, String url, FaceIdListener listener, WeReq.b_2<GetFaceIdResponse> responseListener) {
        b_2 requester = wRequest.b(url);
        requester.a(listener);
        requester.a(GetFaceIdResponse.class, responseListener);
    }

    public static class GetFaceIdResponse extends BaseResponse<Result> {
    }

    public static class Result implements Serializable {
        public String faceId;
        public String orderNo;
        public String bizSeqNo;
    }

    public static class FaceIdListener {
    }
}
