/* Stand-in for WeBank's WeHttp log setting (com.webank.mbank.wehttp.WeLog), written for this app:
   the level a client logs its requests at; BODY logs each request and reply with their bodies. */
package com.webank.mbank.wehttp;

public class WeLog {
    public enum Level {
        BODY
    }
}
