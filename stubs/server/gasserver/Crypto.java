/* Stand-in for the app's own server (stubs/server, written for this app): the server side of the body
 * encryption that security/DataEncryptInterceptor, QjEncryptUtils and RsaUtil speak.
 * Request:  {"data": Base64(AES/ECB/PKCS5(aesKey, json)), "key": Base64(RSA/ECB/PKCS1(serverPublicKey, aesKey))}
 *           where aesKey is 16 hex characters whose ASCII bytes are the AES-128 key (QjEncryptUtils.generateAESKey).
 * Response: the same shape sealed with the public key the app sent in api/sec/serverKey; the interceptor
 *           reads it as EncryptBean (aesKey, data), decrypts the key with its private key and the data with it. */
package gasserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    static final String RSA = "RSA/ECB/PKCS1Padding";
    static final String AES = "AES/ECB/PKCS5Padding";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The server's own pair; its public half goes to the app in api/sec/serverKey (obj.data). */
    private final KeyPair serverKeys;

    Crypto() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024, RANDOM); // RsaUtil works in 117/128-byte blocks, i.e. 1024-bit keys
            serverKeys = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String serverPublicKey() {
        return b64(serverKeys.getPublic().getEncoded());
    }

    /** Opens a request body {data, key}; throws when it was not sealed with this server's public key. */
    String open(String keyField, String dataField) throws Exception {
        byte[] aesKey = rsa(Cipher.DECRYPT_MODE, serverKeys.getPrivate(), unb64(keyField));
        return new String(aes(Cipher.DECRYPT_MODE, aesKey, unb64(dataField)), StandardCharsets.UTF_8);
    }

    /** Seals a response for the app holding the private half of {@code appKey}. */
    static JsonObject seal(PublicKey appKey, String json) throws Exception {
        byte[] aesKey = newAesKey().getBytes(StandardCharsets.US_ASCII);
        String key = b64(rsa(Cipher.ENCRYPT_MODE, appKey, aesKey));
        JsonObject sealed = new JsonObject();
        // The interceptor only decrypts a body that contains "key"; EncryptBean.getAesKey() is sent under both names.
        sealed.addProperty("key", key);
        sealed.addProperty("aesKey", key);
        sealed.addProperty("data", b64(aes(Cipher.ENCRYPT_MODE, aesKey, json.getBytes(StandardCharsets.UTF_8))));
        return sealed;
    }

    /** Parses the Base64 X.509 public key the app sends in api/sec/serverKey (field "key"). */
    static PublicKey publicKey(String base64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(unb64(base64)));
    }

    /** 16 upper-case hex characters from 8 random bytes, as QjEncryptUtils.generateAESKey makes them. */
    static String newAesKey() {
        byte[] bytes = new byte[8];
        RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02X", b & 0xff));
        return hex.toString();
    }

    static byte[] aes(int mode, byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    /** RSA in blocks, as RsaUtil.encryptAndDecryptOfSubsection does (117 bytes in, modulus-size blocks out). */
    static byte[] rsa(int mode, java.security.Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(RSA);
        cipher.init(mode, key);
        int modulusBytes = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        int block = mode == Cipher.ENCRYPT_MODE ? modulusBytes - 11 : modulusBytes;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += block) {
            out.write(cipher.doFinal(data, off, Math.min(block, data.length - off)));
        }
        return out.toByteArray();
    }

    static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    static byte[] unb64(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
