/* Stand-in for the WeBank cloud SDKs' short-named JSON writer (com.webank.mbank.wejson.a_2), written
   for this app: a(object) gives the object's fields as JSON text, through Gson. */
package com.webank.mbank.wejson;

import com.google.gson.Gson;

public class a_2 {
    private final Gson gson = new Gson();

    public String a(Object value) {
        return gson.toJson(value);
    }
}
