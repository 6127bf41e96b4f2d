/* Stand-in for WeBank's WeHttp POST request (short name com.webank.mbank.wehttp.b_2), written for this
   app: a(body) sets the object sent as JSON, a(type, callback) sends it (see WeReq). */
package com.webank.mbank.wehttp;

public class b_2 extends WeReq {
    b_2(i settings, String url) {
        super(settings, "POST", url);
    }

    public com.webank.mbank.wehttp.b_2 a(Object requestBody) {
        body = requestBody;
        return this;
    }

    public <T> void a(Class<T> type, WeReq.b_2<T> callback) {
        execute(type, WeReq.adapt(callback));
    }
}
