/* Stand-in for the app's own server (stubs/server, written for this app): a plain-Java check of its protocol.
 * It starts the server, then talks to it the way the app does: an OkHttp interceptor that repeats
 * security/DataEncryptInterceptor step by step (AES key of 16 hex characters, RSA-sealed with the server key,
 * body {data, key}, headers fromDomainId/busyToken/part/mobileTerminal/secret/token, answers opened with the
 * app's private key), Retrofit-style relative paths, and the app's call order at start. Exit status 0 = all passed.
 *   java -cp "$(cat /work/cp/classpath):/tmp/server-out" gasserver.SelfCheck */
package gasserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class SelfCheck {
    static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    static final Gson GSON = new Gson();
    static int failures;

    /** The response shape the interceptor reads (security.EncryptBean: getAesKey(), getData()). */
    static final class EncryptBean {
        @SerializedName(value = "aesKey", alternate = {"key"})
        String aesKey;
        String data;
    }

    /** The request wrapper (security.ReqRsaKeyBean(data, key)). */
    static final class ReqRsaKeyBean {
        String data;
        String key;

        ReqRsaKeyBean(String data, String key) {
            this.data = data;
            this.key = key;
        }
    }

    /** DataEncryptInterceptor, step by step, with AppState.userName/userPhone/token as fields. */
    static final class AppInterceptor implements Interceptor {
        String userName = "";   // AppState.userName = the server public key
        String userPhone = "";  // AppState.userPhone = the secret
        String token = "";      // AppState.token
        String busyToken = "";  // Constant.BUSY_TOKEN
        final String appPublicKeyStr;
        final String appPrivateKey;
        EncryptBean bean;

        AppInterceptor(String publicKey, String privateKey) {
            this.appPublicKeyStr = publicKey;
            this.appPrivateKey = privateKey;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            try {
                String aesKey = Crypto.newAesKey();
                String requestBytes = "";
                if (!userName.isEmpty()) {
                    requestBytes = Crypto.b64(Crypto.rsa(Cipher.ENCRYPT_MODE, Crypto.publicKey(userName), aesKey.getBytes(StandardCharsets.UTF_8)));
                }
                Request newRequest;
                if ("POST".endsWith(request.method())) {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    String str = buffer.readUtf8();
                    String reqBody = !userName.isEmpty()
                            ? Crypto.b64(Crypto.aes(Cipher.ENCRYPT_MODE, aesKey.getBytes(), str.getBytes()))
                            : str;
                    RequestBody reqBin = RequestBody.create(JSON, !userName.isEmpty() ? GSON.toJson(new ReqRsaKeyBean(reqBody, requestBytes)) : reqBody);
                    newRequest = addHeader(request).method(request.method(), reqBin).build();
                } else {
                    newRequest = addHeader(request).url(request.url()).build();
                }
                Response proceed = chain.proceed(newRequest);
                if (proceed.code() == 200) {
                    String content = proceed.body().string();
                    try {
                        bean = GSON.fromJson(content, EncryptBean.class);
                    } catch (Exception ignored) {
                    }
                    if (content.contains("key") && bean != null && bean.aesKey != null && !bean.aesKey.isEmpty()) {
                        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Crypto.unb64(appPrivateKey)));
                        byte[] responseKey = Crypto.rsa(Cipher.DECRYPT_MODE, key, Crypto.unb64(bean.aesKey));
                        String decryptData = new String(Crypto.aes(Cipher.DECRYPT_MODE, responseKey, Crypto.unb64(bean.data)));
                        return proceed.newBuilder().body(ResponseBody.create(JSON, decryptData)).build();
                    }
                    return proceed.newBuilder().body(ResponseBody.create(JSON, content)).build();
                }
                return proceed;
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }

        private Request.Builder addHeader(Request request) {
            Request.Builder builder = request.newBuilder();
            builder.addHeader("Content-Type", "application/json; charset=UTF-8");
            builder.addHeader("Accept", "application/json");
            builder.addHeader("fromDomainId", "2");
            builder.addHeader("busyToken", busyToken);
            builder.addHeader("part", "APP");
            builder.addHeader("mobileTerminal", "Android");
            builder.addHeader("secret", userPhone);
            builder.addHeader("token", token);
            return builder;
        }
    }

    /** What went over the wire, seen below the app interceptor. */
    static final class Wire implements Interceptor {
        String sent = "", received = "";

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request r = chain.request();
            sent = "";
            if (r.body() != null) {
                Buffer b = new Buffer();
                r.body().writeTo(b);
                sent = b.readUtf8();
            }
            Response response = chain.proceed(r);
            received = response.body().string();
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), received)).build();
        }
    }

    static OkHttpClient client;
    static AppInterceptor app;
    static Wire wire = new Wire();

    public static void main(String[] args) throws Exception {
        int port = GasServer.start(0);
        System.out.println("gasserver started on " + port);
        try {
            run();
        } finally {
            GasServer.stop();
        }
        System.out.println(failures == 0 ? "SELF CHECK PASSED" : "SELF CHECK FAILED: " + failures);
        System.exit(failures == 0 ? 0 : 1);
    }

    static void run() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        KeyPair pair = g.generateKeyPair();
        app = new AppInterceptor(Crypto.b64(pair.getPublic().getEncoded()), Crypto.b64(pair.getPrivate().getEncoded()));
        client = new OkHttpClient.Builder().addInterceptor(app).addNetworkInterceptor(wire).build();
        String api = GasServer.baseUrl("api"), sys = GasServer.baseUrl("sys");

        // StartAppActivity.requestRsaKey: AppState.userName is empty, so the body goes in plain text.
        JsonObject key = post(api, "api/sec/serverKey", GSON.toJson(new ReqRsaKeyBean("", app.appPublicKeyStr)));
        check("key exchange succeeds", key.get("success").getAsBoolean());
        app.userName = key.getAsJsonObject("obj").get("data").getAsString();
        app.userPhone = key.getAsJsonObject("obj").get("key").getAsString();
        check("server key is an RSA public key", Crypto.publicKey(app.userName) != null);

        // MainActivity.fetchToken: POST without a body, sealed by the interceptor.
        JsonObject token = post(api, "api/my/getTokenInfo", "");
        JsonObject sent = new JsonParser().parse(wire.sent).getAsJsonObject();
        check("request went sealed {data, key}", sent.size() == 2 && sent.has("data") && sent.has("key"));
        check("answer came sealed", new JsonParser().parse(wire.received).getAsJsonObject().has("aesKey"));
        check("token issued", token.get("code").getAsInt() == 200 && !token.get("obj").getAsString().isEmpty());
        app.token = token.get("obj").getAsString();
        check("token kept by the server", GasServer.state().tokens.containsKey(app.token));

        // MainActivity.loadVersionInfo: {type, businessType, domainId} on the system base, read with getData().
        JsonObject version = post(sys, "app/getCurrentAppVersionInfo", "{\"type\":\"QJQODE_WT\",\"businessType\":\"2\",\"domainId\":\"2\"}");
        check("version answered in data", "3.6.0".equals(version.getAsJsonObject("data").get("version").getAsString()));
        JsonObject noVersion = post(sys, "app/getCurrentAppVersionInfo", "{\"type\":\"OTHER\",\"businessType\":\"2\",\"domainId\":\"2\"}");
        check("no version for another app", !noVersion.has("data"));

        // CommonApi.loadResourceMenu("QJCODE") and MineFragment's APP_4000.
        JsonArray menu = post(api, "api/mobileResourceDomain/getResource", "{\"resCode\":\"QJCODE\",\"hasFromDomain\":false}").getAsJsonArray("obj");
        check("QJCODE holds APP_1000, APP_2000 and 商城", codes(menu).contains("APP_1000") && codes(menu).contains("APP_2000") && menu.toString().contains("\"name\":\"商城\""));
        JsonArray mine = post(api, "api/mobileResourceDomain/getResource", "{\"resCode\":\"APP_4000\",\"hasFromDomain\":true}").getAsJsonArray("obj");
        check("APP_4000 holds APP_4100, APP_4400, APP_4600", codes(mine).equals("APP_4100,APP_4400,APP_4600"));

        // CommonApi.refreshBusyToken (GET) — the next requests carry it.
        JsonObject busy = get(api, "api/app/busyToken");
        app.busyToken = busy.get("obj").getAsString();
        check("busy token issued and kept", GasServer.state().busyTokens.contains(app.busyToken));

        JsonArray types = post(api, "api/otherBusiness/businessTypeList", "").getAsJsonArray("obj");
        check("business types of company 2", types.size() == 5);
        JsonArray umeng = post(api, "api/common/dict", "{\"dictGroup\":\"android_config\"}").getAsJsonArray("obj");
        check("android_config dictionary", umeng.size() == 9 && umeng.get(0).getAsJsonObject().has("codeName"));
        JsonElement dict = postRaw(api, "domainServiceApi/getDict", "{\"groupCode\":\"stop_time\",\"domainId\":\"2\"}");
        check("getDict answers a bare list", dict.isJsonArray() && dict.getAsJsonArray().size() == 1);
        JsonObject main = post(api, "api/main/getMainresource", "{\"resCode\":\"QJCODE\",\"hasFromDomain\":true}").getAsJsonObject("obj");
        check("home ads and notices", main.getAsJsonArray("ad").size() == 3 && main.getAsJsonArray("stopNotice").size() == 2);
        JsonObject service = post(api, "api/companyInfo/curentInfo?part=APP&domainId=2", "").getAsJsonObject("obj");
        check("company name for the tabs", "样例能源燃气有限公司".equals(service.get("name").getAsString()));

        // Login-only calls first answer 110, then the login saves who the token is, and later calls read it back.
        check("getUserInfo needs a login (110)", get(api, "api/my/getUserInfo").get("code").getAsInt() == 110);
        JsonObject login = post(api, "api/login/doLoginByPwd", "{\"mobile\":\"13800000001\",\"password\":\"abc123456\"}");
        check("login succeeds", login.get("code").getAsInt() == 200);
        app.token = login.getAsJsonObject("obj").get("token").getAsString();
        JsonObject user = get(api, "api/my/getUserInfo").getAsJsonObject("obj");
        check("getUserInfo reads the login back", "13800000001".equals(user.get("mobile").getAsString()));
        JsonObject card = post(api, "api/gascard/getOften", "").getAsJsonObject("obj");
        check("current account", "2001000001".equals(card.get("consNo").getAsString()));
        JsonObject top = post(api, "api/topInfoShow/findUserTopicInfo", "{\"consNo\":\"2001000001\"}").getAsJsonObject("obj");
        check("amount owed computed from readings and ladder prices (67.87 + 104.26)", "172.13".equals(top.get("oweMoney").getAsString()));
        JsonObject arrears = post(api, "api/micro/bill/arrearage", "{\"consNo\":\"2001000001\"}").getAsJsonObject("obj");
        check("arrearage matches", arrears.get("zqf").getAsDouble() == 172.13);
        check("someone else's account refused", post(api, "api/micro/bill/arrearage", "{\"consNo\":\"2001000003\"}").get("code").getAsInt() == 500);
        JsonObject logout = get(api, "api/my/logOUt");
        String guest = logout.getAsJsonObject("obj").get("token").getAsString();
        check("logout ends the token", !GasServer.state().tokens.containsKey(app.token) && GasServer.state().tokens.containsKey(guest));
        check("old token now expired (120)", get(api, "api/my/getUserInfo").get("code").getAsInt() == 120);
        app.token = guest;

        // Plain answers (GasServer.setSealAnswers(false)) pass through the interceptor unchanged.
        GasServer.setSealAnswers(false);
        JsonObject plain = post(api, "api/my/getTokenInfo", "");
        check("plain answer passes through", plain.get("obj").getAsString().equals(guest) && wire.received.contains("\"code\":200"));
        GasServer.setSealAnswers(true);

        // A secret the server does not know: 401, as BaseSubscriber expects (it then drops the key).
        app.userPhone = "not-a-secret";
        check("unknown secret answers 401", post(api, "api/my/getTokenInfo", "").get("code").getAsInt() == 401);
        app.userName = "";
        app.userPhone = "";

        // The app's own built-in public key (QjEncryptUtils, 1024 bits) is accepted by the key exchange.
        String builtIn = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzd944iC3Xn/MFfumXw2xymnC8BLnxKAwODlzO6lvvx5/bLjZrAeK6tXKqs1bQ7NsF9FaT5q6te/sDrxMjoFgf1q8skejLOBv+sWBxjCVVG1Zp7PIlRKveLSqcyQ9t2PGXNO25ObIZgElq4dZ5i/YcofyjR37fwEmiCnvu9eWHeQIDAQAB";
        check("built-in app key accepted", post(api, "api/sec/serverKey", GSON.toJson(new ReqRsaKeyBean("", builtIn))).get("success").getAsBoolean());

        // Paths without a handler: 404, logged to stderr.
        Response missing = client.newCall(new Request.Builder().url(HttpUrl.get(api).resolve("api/no/such/path"))
                .post(RequestBody.create(JSON, "{}")).build()).execute();
        check("unknown path answers 404", missing.code() == 404);
        missing.close();
    }

    static String codes(JsonArray nodes) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : nodes) b.append(b.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("resCode").getAsString());
        return b.toString();
    }

    static JsonObject post(String base, String path, String body) throws IOException {
        return postRaw(base, path, body).getAsJsonObject();
    }

    static JsonElement postRaw(String base, String path, String body) throws IOException {
        Request r = new Request.Builder().url(HttpUrl.get(base).resolve(path)).post(RequestBody.create(JSON, body)).build();
        try (Response response = client.newCall(r).execute()) {
            return new JsonParser().parse(response.body().string());
        }
    }

    static JsonObject get(String base, String path) throws IOException {
        Request r = new Request.Builder().url(HttpUrl.get(base).resolve(path)).get().build();
        try (Response response = client.newCall(r).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    static void check(String what, boolean ok) {
        System.out.println((ok ? "  ok    " : "  FAIL  ") + what);
        if (!ok) failures++;
    }
}
