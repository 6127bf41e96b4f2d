package com.calderio.mixcode.http;

import java.util.HashMap;
import java.util.Map;

/**
 * Request maps for the map-bodied calls.
 */
public class RequestParams {

    /**
     * A new, writable map each call; the caller puts the call's own fields in it. The common
     * values (token, domain, part) travel as headers, added by the interceptors.
     */
    public static Map<String, Object> getBaseParams() {
        return new HashMap<>();
    }
}
