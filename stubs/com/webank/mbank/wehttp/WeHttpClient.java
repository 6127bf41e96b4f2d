/* Stand-in for WeBank's WeHttpClient (com.webank.mbank.wehttp), written for this app: get(url) gives a
   GET request, carried out by OkHttp (see WeReq). */
package com.webank.mbank.wehttp;

public class WeHttpClient {
    private final i settings = new i();

    public WeReq get(String url) {
        return new WeReq(settings, "GET", url);
    }
}
