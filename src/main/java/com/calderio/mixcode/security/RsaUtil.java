/*
 * RSA public-key encryption and private-key decryption with keys given as Base64 strings. Data is
 * split into blocks sized for 1024-bit keys. encryptByPublicKey and decryptByPrivateKey each
 * rebuild a key from its encoded form and set up an RSA/ECB/PKCS1Padding cipher. Both then hand
 * that cipher to encryptAndDecryptOfSubsection. Class load also generates a separate key pair,
 * which is exposed Base64-encoded through getPublicKey and getPrivateKey.
 */
package com.calderio.mixcode.security;

import com.blankj.utilcode.util.EncodeUtils;
import com.facebook.stetho.common.LogUtil;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RsaUtil {

    private static final String RSA_KEY = "rsa_key";
    private final static String PRIVATE_KEY = "privateKey";
    private final static String PUBLIC_KEY = "publicKey";
    private final static String KEY_ALGORITHM = "RSA";
    private static final String ALGORITHMS = "RSA/ECB/PKCS1Padding";
    /**
     * The static block fills this map once. If generation fails it stays empty, and both getters
     * then throw NullPointerException.
     */
    private static Map<String, Object> genKeyPair = new HashMap<>();

    /*** 密钥长度 于原文长度对应 以及越长速度越慢 */
    private final static int INITIALIZE_LENGTH = 1024;

    static {
        try {
            genKeyPair.putAll(genKeyPair());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("RSA初始化错误", e);
        }
    }

    public static String getPublicKey() {
        return new String(QjEncryptUtils.base64Encode(((Key) genKeyPair.get(PUBLIC_KEY)).getEncoded()));
    }

    public static String getPrivateKey() {
        return new String(QjEncryptUtils.base64Encode(((Key) genKeyPair.get(PRIVATE_KEY)).getEncoded()));
    }

    /**
     * 117 is the 128-byte modulus of a 1024-bit key minus the 11 bytes of PKCS#1 v1.5 padding.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * Each 1024-bit RSA ciphertext block is exactly 128 bytes.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    public static byte[] decryptByPrivateKey(byte[] encryptedData, String privateKeyStr) {
        byte[] bytes;
        try {
            // The string must be Base64 of a PKCS#8-encoded private key.
            bytes = QjEncryptUtils.base64Decode(privateKeyStr.getBytes());
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(bytes);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
            Cipher cipher = Cipher.getInstance(ALGORITHMS);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return encryptAndDecryptOfSubsection(encryptedData, cipher, MAX_DECRYPT_BLOCK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure is printed and returns an empty array rather than throwing. Callers get no
        // plaintext key in that case.
        return new byte[0];
    }

    /**
     * Example: 300 bytes with a block size of 117 become three doFinal calls over 117, 117 and 66
     * bytes. That gives 3 × 128 = 384 bytes, and decrypting in 128-byte blocks returns the 300
     * bytes.
     */
    private static byte[] encryptAndDecryptOfSubsection(byte[] encryptedData, Cipher cipher, int maxDecryptBlock) throws Exception {
        int inputLen = encryptedData.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > maxDecryptBlock) {
                cache = cipher.doFinal(encryptedData, offSet, maxDecryptBlock);
            } else {
                cache = cipher.doFinal(encryptedData, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // The offset comes from the block count, so each step moves forward by exactly one
            // full block.
            offSet = i * maxDecryptBlock;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        return decryptedData;
    }


    /**
     * 公钥加密
     */
    public static String encryptByPublicKey(byte[] data, String publicKey) {
        try {
            byte[] bytes = QjEncryptUtils.base64Decode(publicKey.getBytes());
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(bytes);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PublicKey publicK = keyFactory.generatePublic(x509KeySpec);

            //对数据进行加密
            Cipher cipher = Cipher.getInstance(ALGORITHMS);
            cipher.init(Cipher.ENCRYPT_MODE, publicK);
            // The joined ciphertext blocks come back as one Base64 string. Any failure returns "".
            return EncodeUtils.base64Encode2String(encryptAndDecryptOfSubsection(data, cipher, MAX_ENCRYPT_BLOCK));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 初始化密钥
     */
    private static Map<String, Object> genKeyPair() throws Exception {
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        // The 117 and 128 block sizes assume this 1024-bit length, so those sizes must change
        // along with it.
        keyPairGen.initialize(INITIALIZE_LENGTH);
        KeyPair keyPair = keyPairGen.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        Map<String, Object> keyMap = new HashMap<>(2);
        keyMap.put(PUBLIC_KEY, publicKey);
        keyMap.put(PRIVATE_KEY, privateKey);
        return keyMap;
    }
}
