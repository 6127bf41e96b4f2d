/* Stand-in for WeBank's WeHttp client (short name com.webank.mbank.wehttp.n), written for this app:
   b() gives its settings, b(url) a POST request to that URL. */
package com.webank.mbank.wehttp;

public class n {
    private final i settings = new i();

    public i b() {
        return settings;
    }

    public b_2 b(String url) {
        return new b_2(settings, url);
    }
}
