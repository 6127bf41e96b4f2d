package com.calderio.mixcode.security;

import com.google.gson.annotations.SerializedName;

/**
 * A sealed answer: data is the AES-encrypted JSON, aesKey the AES key encrypted with the app's
 * public key. The key arrives as "aesKey" or as "key".
 */
public class EncryptBean {

    @SerializedName(value = "aesKey", alternate = {"key"})
    private String aesKey;
    private String data;

    public String getAesKey() {
        return aesKey;
    }

    public String getData() {
        return data;
    }
}
