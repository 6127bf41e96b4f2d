/*
 * An OkHttp interceptor that wraps outgoing requests and unwraps encrypted responses. Each call
 * gets a fresh AES key. When AppState.userName is non-blank, that key is RSA-encrypted and the
 * POST body is AES-encrypted, and both are sent as a ReqRsaKeyBean JSON. addHeader may prefix the
 * URL path, and it adds fixed and session headers to every request. A 200 response whose JSON has
 * an aesKey is decrypted with appPrivateKey and that key. Other 200 bodies are rebuilt from the
 * text already read.
 */
package com.calderio.mixcode.security;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.GsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 数据加密拦截器
 */
public class DataEncryptInterceptor implements Interceptor {

    //应用的RSA公钥和私钥
    public static String appPublicKeyStr = QjEncryptUtils.getPublicKey();
    /**
     * QjEncryptUtils.decryptDataString also reads this field, so both use the pair fixed when
     * QjEncryptUtils loads.
     */
    static String appPrivateKey = QjEncryptUtils.getPrivateKey();
    boolean isLogin;
    EncryptBean bean;

    public DataEncryptInterceptor(boolean isLogin) {
        this.isLogin = isLogin;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

        // generateAESKey gives 16 hex characters. Their bytes are used directly as a 16-byte AES
        // key, and the key changes on every call.
        String aesKey = QjEncryptUtils.generateAESKey();

        //b.RSA公钥加密AES密钥
        String requestBytes = "";
        if (!StringUtils.isTrimEmpty(AppState.userName)) {
            // AppState.userName is passed as the Base64 public key string. Without a userName,
            // requestBytes stays empty and the plain body is sent.
            requestBytes = RsaUtil.encryptByPublicKey(aesKey.getBytes("utf-8"), AppState.userName);
        }

        Request newRequest;
        if ("POST".endsWith(request.method())) {
            RequestBody body = request.body();
            Buffer buffer = new Buffer();
            // The whole body is copied into a buffer to get its text, so this path expects the
            // request to carry a body.
            body.writeTo(buffer);
            String str = buffer.readUtf8();
            buffer.close();

            Log.i("PBPBPB_Request_str", request.url().toString());
            String reqBody;

            //a.AES加密数据
            if (!StringUtils.isTrimEmpty(AppState.userName)) {
                reqBody = QjEncryptUtils.encryptAES(aesKey, str);
            } else {
                reqBody = str;
            }

            ReqRsaKeyBean rsaKeyBean = new ReqRsaKeyBean(reqBody, requestBytes);
            // Only a logged-in user's request is sent as the wrapped JSON. Otherwise the original
            // text is sent again with the JSON media type.
            RequestBody reqBin = RequestBody.create(JSON, !StringUtils.isTrimEmpty(AppState.userName) ? GsonUtils.gsonBuilder.create().toJson(rsaKeyBean) : reqBody);

            // The method is set again with the new body so that the outgoing length matches the
            // encrypted content.
            newRequest = addHeader(request).method(request.method(), reqBin).build();
        } else {
            newRequest = addHeader(request).build();
        }

        Response proceed = chain.proceed(newRequest);

        // Responses other than 200 are returned exactly as received.
        if (proceed.code() == 200) {
            ResponseBody responseBody = proceed.body();
            // string() consumes the body, so every path below must attach a new body built from
            // content.
            String content = responseBody.string();
            responseBody.close();
            EncryptBean bean = null;
            // Bodies that are not valid JSON leave bean null and fall through to the plain rebuild
            // below.
            try {
                bean = GsonUtils.gsonBuilder.create().fromJson(content, EncryptBean.class);
            } catch (Exception e) {
            }
            if (content.contains("key") && bean != null && !StringUtils.isTrimEmpty(bean.getAesKey())) {
                //请求时使用对方的公钥加密aesKey，响应使用我们的私钥解密得到aesKey,在使用aesKey解密结果data得到真正的返回数据
                byte[] responseKey = RsaUtil.decryptByPrivateKey(QjEncryptUtils.base64Decode(bean.getAesKey().getBytes()), appPrivateKey);
                String decryptData = QjEncryptUtils.decryptAES(responseKey, bean.getData());

                Log.i("PBPBPB_Response_str", request.url().toString());
                ResponseBody newBody = ResponseBody.create(JSON, decryptData);
                proceed = proceed.newBuilder().body(newBody).build();
            } else {
                ResponseBody newBody = ResponseBody.create(JSON, content);
                proceed = proceed.newBuilder().body(newBody).build();
                proceed.close();
                return proceed;
            }
        }
        return proceed;
    }

    private Request.Builder addHeader(Request request) {
        Request.Builder builder = request.newBuilder();
        //判断URL是否需要修改
        if (!TextUtils.isEmpty(Constant.DefaultValue)) {
            List<String> list = request.url().pathSegments();
            //在路径最前面插入DefaultValue
            list = new ArrayList<>(list);
            list.add(0, Constant.DefaultValue);
            HttpUrl.Builder builder1 = request.url().newBuilder();
            builder1.addPathSegment(Constant.DefaultValue);
            // A trailing empty segment is replaced by the one added, so an empty one is appended
            // again.
            if (list.get(list.size() - 1).isEmpty()) {
                builder1.addPathSegment("");
            }
            // Example with DefaultValue "v1": /api/user gives list [v1, api, user]. The builder
            // grows to three segments, and each one is overwritten to give /v1/api/user. /api/
            // ends as /v1/api/.
            for (int i = 0; i < list.size(); i++) {
                builder1.setPathSegment(i, list.get(i));
            }
            builder.url(builder1.build());
        }

        // addHeader appends and does not replace, so a header already on the original request is
        // sent twice.
        builder.addHeader("Content-Type", "application/json; charset=UTF-8");
        builder.addHeader("Accept", "application/json");
        builder.addHeader("fromDomainId", "2");
        builder.addHeader("busyToken", Constant.BUSY_TOKEN);
        builder.addHeader("part", "APP");
        builder.addHeader("mobileTerminal", "Android");
        // OkHttp rejects null header values, so userPhone, token and BUSY_TOKEN must be set before
        // any request runs.
        builder.addHeader("secret", AppState.userPhone);
        builder.addHeader("token", AppState.token);

        return builder;
    }

}
