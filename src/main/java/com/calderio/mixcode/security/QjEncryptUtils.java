/*
 * Static helpers for AES and RSA string encryption, plus the app's RSA key pair. genKeyPair(1024)
 * picks the pair once at class load, and getPublicKey and getPrivateKey hand it out to
 * DataEncryptInterceptor's static fields. The AES helpers use the key string's bytes with the
 * transformation held in CBC_PKCS5_PADDING and move ciphertext as Base64. The RSA helpers
 * Base64-decode both keys and data. The hex helpers turn random bytes into key strings.
 */
package com.calderio.mixcode.security;

import android.util.Base64;
import android.util.Pair;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * 加解密工具类
 */
public class QjEncryptUtils {
    /**
     * keySize also tells the RSA helpers the key length, so it must match the pair that genKeyPair
     * returns.
     */
    private static int keySize = 1024;
    /**
     * Static fields start in textual order, so keySize is already 1024 here. If keySize came later
     * it would still be 0, and initialize(0) would throw while the class loads.
     */
    private static Pair<String, String> publicPrivateKey = genKeyPair(keySize);

    private static final String SHA1PRNG = "SHA1PRNG";
    private static final String AES = "AES";
    private static final String CBC_PKCS5_PADDING = "AES/ECB/PKCS5Padding";
    private static final String RSA_PKCS5_PADDING = "RSA/None/PKCS1Padding";
    private static final String HEX = "0123456789ABCDEF";

    /**
     * AES 解密
     *
     * @param data 需要解密的内容
     * @param key  解密密码
     * @return 解密的结果
     */
    public static String decryptAES(byte[] key, String data) {
        // The data is Base64-decoded first. A null result turns into "", so callers cannot tell a
        // failed decrypt from empty plaintext.
        byte[] result = EncryptUtils.decryptAES(base64Decode(data.getBytes()),
                key,
                CBC_PKCS5_PADDING,
                null);
        if (result == null) return "";
        return new String(result);
    }

    public static byte[] base64Decode(final byte[] base64) {
        // NO_WRAP means no line breaks are expected in or added to the Base64 text.
        return Base64.decode(base64, Base64.NO_WRAP);
    }

    static byte[] base64Encode(final byte[] input) {
        return Base64.encode(input, Base64.NO_WRAP);
    }

    /**
     * AES 解密
     *
     * @param data 需要解密的内容
     * @param key  解密密码
     * @return 解密的结果
     */
    public static String decryptAES(String key, String data) {
        // The key string's own bytes are the AES key. For example, a 16-character hex key gives 16
        // key bytes.
        byte[] result = EncryptUtils.decryptAES(base64Decode(data.getBytes()),
                key.getBytes(),
                CBC_PKCS5_PADDING,
                null);
        if (result == null) return "";
        return new String(result);
    }

    /**
     * RSA解密
     *
     * @param data 待解密数据
     * @return 解密后数据
     */
    public static String decryptDataString(String data) {
        // Decrypts with the interceptor's private key and the keySize length. "" is returned when
        // decryption gives nothing.
        byte[] bytes = EncryptUtils.decryptRSA(base64Decode(data.getBytes()), base64Decode(DataEncryptInterceptor.appPrivateKey.getBytes()), keySize, RSA_PKCS5_PADDING);
        if (bytes == null) return "";
        return new String(bytes);
    }

    /**
     * AES加密
     *
     * @param content  具体加密的内容
     * @param password 密钥
     * @return 加密的值
     */
    public static String encryptAES(String password, String content) {
        // The content and key are turned into bytes with the platform default charset. The
        // ciphertext comes back as a single Base64 string.
        byte[] bytes = EncryptUtils.encryptAES(content.getBytes(), password.getBytes(),
                CBC_PKCS5_PADDING,
                null);
        return EncodeUtils.base64Encode2String(bytes);
    }

    /**
     * RSA加密
     *
     * @param data      待加密数据
     * @param publicKey 公钥
     * @return 加密后数据
     */
    public static String encryptDataString(String data, String publicKey) {
        // The public key string must be Base64 of an encoded RSA key that matches keySize.
        byte[] bytes = EncryptUtils.encryptRSA(data.getBytes(), base64Decode(publicKey.getBytes()), keySize, RSA_PKCS5_PADDING);
        return EncodeUtils.base64Encode2String(bytes);
    }


    /**
     * 生成16位十六进制AES密钥
     *
     * @return AES密码
     */
    public static String generateAESKey() {
        // Eight random bytes become 16 hex characters. For example, bytes 1F A0 ... give
        // "1FA0...". Any failure gives "".
        try {
            SecureRandom secureRandom = SecureRandom.getInstance(SHA1PRNG);
            byte[] bytes = new byte[8];
            secureRandom.nextBytes(bytes);
            return toHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 返回生成的公钥
     *
     * @return 公钥
     */
    public static String getPublicKey() {
        return publicPrivateKey.first;
    }

    /**
     * 返回生成的私钥
     *
     * @return 私钥
     */
    public static String getPrivateKey() {
        return publicPrivateKey.second;
    }

    /**
     * RSA 密钥对
     *
     * @param keySize {@code 1024}, {@code 2048}
     * @return 密钥对（first：公钥，second：私钥）
     */
    public static Pair<String, String> genKeyPair(int keySize) {
        // Key sizes 1024 and 2048 return fixed pairs. Any other size falls through and generates a
        // new pair.
        if (keySize == 1024) {
            return Pair.create("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzd944iC3Xn/MFfumXw2xymnC8BLnxKAwODlzO6lvvx5/bLjZrAeK6tXKqs1bQ7NsF9FaT5q6te/sDrxMjoFgf1q8skejLOBv+sWBxjCVVG1Zp7PIlRKveLSqcyQ9t2PGXNO25ObIZgElq4dZ5i/YcofyjR37fwEmiCnvu9eWHeQIDAQAB",
                    "RSA_PRIVATE_KEY_1024_PLACEHOLDER");
        } else if (keySize == 2048) {
            return Pair.create("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjLLeJZIO7dfQKb6tHE+TlhvD1m3UdTefKvl4uNQboDXy2ztgPcksjLDXxsT+znxMBh4RpXxfVPgnrcSLewGVhTb3uXh9sWo6tvvshNaMKBTebaZePhE7grq+LHH3NILscVssK24rDSvIquZ4nUbDipF/Iscge4LwnypcCuun/3RCn4HYzXW+0YFFZC8Vq4zabIxtzzkvgZlAlvuD6tT76Uuo5kD8b36yYNALI+ZStOj283wlL8PgyyitRGaqCH+MjWYqDb5C0DN31kcoSU7ARTGWgNNAoexAdNujkBvVRFyR2cH9FpjJDu18Oa8v9uSjlRftVWPj0OQXE7vRUsrrawIDAQAB",
                    "RSA_PRIVATE_KEY_2048_PLACEHOLDER");
        }

        // A generated pair is returned as Base64 of the standard encoded forms, X.509 for the
        // public key and PKCS#8 for the private key. null is returned if RSA is not available.
        SecureRandom random = new SecureRandom();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(keySize, random);

            KeyPair keyPair = generator.generateKeyPair();
            Key publicKey = keyPair.getPublic();
            Key privateKey = keyPair.getPrivate();

            byte[] pub = publicKey.getEncoded();
            byte[] pri = privateKey.getEncoded();
            return Pair.create(EncodeUtils.base64Encode2String(pub), EncodeUtils.base64Encode2String(pri));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // The mask with 0x0f removes sign extension. For example, byte 0xA5 (-91) >> 4 is -6, and
        // -6 & 0x0f is 10, giving "A". Then 0xA5 & 0x0f is 5, so the result is "A5".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    private static String toHex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuffer result = new StringBuffer(2 * bytes.length);
        for (byte aByte : bytes) {
            appendHex(result, aByte);
        }
        return result.toString();
    }

    /**
     * Only digits and uppercase A to F are accepted, which is why hexString2Bytes upper-cases its
     * input first.
     */
    private static int hex2Int(final char hexChar) {
        if (hexChar >= '0' && hexChar <= '9') {
            return hexChar - '0';
        } else if (hexChar >= 'A' && hexChar <= 'F') {
            return hexChar - 'A' + 10;
        } else {
            throw new IllegalArgumentException();
        }
    }

    private static byte[] hexString2Bytes(String hexString) {
        // A null or whitespace-only string returns null instead of an empty array.
        if (isSpace(hexString)) return null;
        int len = hexString.length();
        // An odd-length string gets a leading zero. For example, "ABC" becomes "0ABC", which gives
        // the bytes 0A and BC.
        if (len % 2 != 0) {
            hexString = "0" + hexString;
            len = len + 1;
        }
        char[] hexBytes = hexString.toUpperCase().toCharArray();
        byte[] ret = new byte[len >> 1];
        for (int i = 0; i < len; i += 2) {
            ret[i >> 1] = (byte) (hex2Int(hexBytes[i]) << 4 | hex2Int(hexBytes[i + 1]));
        }
        return ret;
    }

    private static boolean isSpace(String s) {
        // null counts as blank. An empty string also returns true, because the loop never runs.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
