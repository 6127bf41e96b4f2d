/* Stand-in for WeBank's cloud face service as the WeHttp requests reach it (hosts under webank.com), written for
   this app: nothing is sent off this machine. getfaceid hands out a new faceId and order number for the
   verification (which then fails in the SDK's FaceVerifyActivity stand-in for want of a camera, unless a caller
   handed it a result); any other path of that host answers that the service is not here. */
package com.webank.mbank.wehttp;

import com.google.gson.JsonObject;

import java.util.UUID;

import okhttp3.HttpUrl;

final class WeBankCloud {
    private WeBankCloud() {
    }

    /** The JSON reply for a request to WeBank's cloud, or null for any other host. */
    static String answer(HttpUrl url) {
        if (!url.host().equals("webank.com") && !url.host().endsWith(".webank.com")) {
            return null;
        }
        JsonObject reply = new JsonObject();
        if (url.encodedPath().endsWith("/getfaceid")) {
            JsonObject result = new JsonObject();
            result.addProperty("faceId", UUID.randomUUID().toString().replace("-", ""));
            result.addProperty("orderNo", UUID.randomUUID().toString().replace("-", ""));
            result.addProperty("bizSeqNo", Long.toString(System.currentTimeMillis()));
            reply.addProperty("code", "0");
            reply.addProperty("msg", "success");
            reply.add("result", result);
        } else {
            reply.addProperty("code", "-1");
            reply.addProperty("msg", "service not available: " + url.encodedPath());
        }
        return reply.toString();
    }
}
