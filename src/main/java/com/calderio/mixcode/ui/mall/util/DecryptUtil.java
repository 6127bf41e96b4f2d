package com.calderio.mixcode.ui.mall.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens the "data=" parameter of the app's own QR codes: Base64 of AES/ECB/PKCS5Padding with the
 * key's bytes, the form QjEncryptUtils.encryptAES produces.
 */
public class DecryptUtil {

    private final String key;

    public DecryptUtil(String key) {
        this.key = key;
    }

    public String decrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
