package com.calderio.mixcode.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密 (AES/ECB/PKCS5Padding) with the share page's key, so encrypt gives the same text as
 * the data parameter of the share link.
 */
public class AESUtils {

    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * 加密: data's UTF-8 bytes, encrypted, as Base64 text.
     */
    public static String encrypt(String data) {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * 解密: the plain bytes of encrypted bytes (Base64-decoded first by the caller).
     */
    public static byte[] decrypt(byte[] data) {
        return cipher(Cipher.DECRYPT_MODE, data);
    }

    private static byte[] cipher(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
