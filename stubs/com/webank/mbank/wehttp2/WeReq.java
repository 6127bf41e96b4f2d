/* Stand-in for WeBank's WeHttp 2 request types (com.webank.mbank.wehttp2.WeReq), written for this app:
   only the callback shape the face SDK's upload callbacks implement. No request here sends anything,
   and no code names an ErrType value. */
package com.webank.mbank.wehttp2;

import java.io.IOException;

public class WeReq {
    public enum ErrType {
    }

    /** a(req) start, a(req, type, code, msg, e) failure, a(req, result) success. */
    public interface a_2<T> {
        void a(WeReq req);

        void a(WeReq req, ErrType type, int code, String msg, IOException e);

        void a(WeReq req, T result);

        void onFinish();
    }
}
