package com.calderio.mixcode.security;

/**
 * Body of the key exchange (api/sec/serverKey) and of every sealed request: data is the
 * (AES-encrypted) JSON or "", key the RSA-encrypted AES key or the app's public key. The server
 * answers the exchange with the same shape: data = its public key, key = the session secret.
 */
public class ReqRsaKeyBean {

    private String data;
    private String key;

    public ReqRsaKeyBean(String data, String key) {
        this.data = data;
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public String getKey() {
        return key;
    }
}
