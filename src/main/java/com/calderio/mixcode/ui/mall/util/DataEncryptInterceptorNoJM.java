/*
 * Intercepts each OkHttp call and rebuilds the request with a fixed set of JSON and token headers.
 * When a prefix is configured, it also inserts that segment at the front of the URL path, and it
 * logs the URL together with any POST body. Both branches of intercept build the outgoing request
 * through addHeader, so header and path changes live in one place. Header values are read from
 * static config fields as each request passes through, so they follow whatever token state is
 * current at that moment. For an HTTP 200 response the body is read in full, logged and replaced
 * by an equivalent JSON body on a rebuilt response; any other status is returned as it is.
 */
package com.calderio.mixcode.ui.mall.util;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.security.QjEncryptUtils;
import com.calderio.mixcode.security.RsaUtil;
import com.calderio.mixcode.utils.Constant;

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

public class DataEncryptInterceptorNoJM implements Interceptor {
    boolean isLogin;
    public DataEncryptInterceptorNoJM(boolean islogin){
        isLogin = islogin;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request re = chain.request();
        MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
        // 获取AES密钥
        String aesKey = QjEncryptUtils.generateAESKey();
        if (!StringUtils.isTrimEmpty(GlobalConfig.SERVER_PUBLIC_KEY)) {
            RsaUtil.encryptByPublicKey(aesKey.getBytes("utf-8"), GlobalConfig.SERVER_PUBLIC_KEY);
        }
        Request request;
        // A POST request enters this branch. GET, PUT, DELETE and other methods go to the else
        // branch, which keeps any body through newBuilder without reading or logging it.
        if ("POST".endsWith(re.method())) {
            // 组装请求对象
            RequestBody requestForm = re.body();
            // OkHttp does not let a POST request have a null body, so writeTo can be reached here.
            // The copy in buffer serves only the log line, and the same RequestBody is written
            // again when the call is sent, so it has to be writable more than once.
            Buffer buffer = new Buffer();
            requestForm.writeTo(buffer);
            String reqBody = buffer.readUtf8();
            buffer.close();

            // The builder from addHeader already carries the original method and body, so setting
            // them again leaves the request unchanged apart from its URL and headers.
            Request.Builder requestNewBuilder = addHeader(re);
            request = requestNewBuilder.method(re.method(), requestForm)
                    .build();
            Log.i("PBPBPB_Request_str", re.url() + " <--url和请求参数--> " + reqBody);
        } else {
            HttpUrl reqUrl = re.url();
            request = addHeader(re).build();
            Log.i("PBPBPB_GET_Request_str", re.url() + " <--url和请求参数--> ");
        }
        // 获取新的Response
        Response response = chain.proceed(request);
        if (response.code() == 200) {
            ResponseBody rb = response.body();
            // string() reads the whole body into memory and consumes the stream, which is why a
            // fresh body has to be attached before the response is handed back.
            String maxjsonstr = rb.string();
            rb.close();
            // The replacement body is labelled application/json with UTF-8, whatever Content-Type
            // the server sent.
            ResponseBody responseBody = ResponseBody.create(JSON, maxjsonstr);
            Response newResponse = response.newBuilder().body(responseBody).build();
            newResponse.close();
            Log.i("PBPBPB_Response_str", re.url() + "<--url和结果-->" + maxjsonstr);
            return newResponse;
        }
        return response;
    }

    /**
     * Returns a builder for request with the path prefix applied (only when Constant.DefaultValue
     * is non-empty) and the headers added; the caller still has to call build.
     */
    private Request.Builder addHeader(Request request) {
        Request.Builder builder = request.newBuilder();
        if(!TextUtils.isEmpty(Constant.DefaultValue)) {
            List<String> pathSegments = new ArrayList<>(request.url().pathSegments());
            pathSegments.add(0, Constant.DefaultValue);
            HttpUrl.Builder newUrlBuilder = request.url().newBuilder();
            // Adding one segment grows the path to the new length; a trailing empty segment is
            // replaced instead, so an empty one is appended again. The loop then overwrites every
            // position with the shifted list.
            newUrlBuilder.addPathSegment(Constant.DefaultValue);
            if (pathSegments.get(pathSegments.size() - 1).isEmpty()) {
                newUrlBuilder.addPathSegment("");
            }
            // Example with prefix p: the path /api/list gives pathSegments [p, api, list], the
            // builder holds [api, list, p] after the add above, and this loop rewrites it to [p,
            // api, list], so the URL becomes /p/api/list.
            for (int i = 0; i < pathSegments.size(); i++) {
                newUrlBuilder.setPathSegment(i, pathSegments.get(i));
            }
            HttpUrl newUrl = newUrlBuilder.build();
            builder.url(newUrl);
        }
        // addHeader appends rather than replaces, so a header already present on the original
        // request is sent twice. OkHttp also throws if a header value is null, so each config
        // field read below must be set before a request goes out.
        builder.addHeader("Content-Type",
                "application/json; charset=UTF-8");
        builder.addHeader("Accept", "application/json");
        builder.addHeader("fromDomainId", "2");
        builder.addHeader("busyToken", Constant.BUSY_TOKEN);
        builder.addHeader("part", "APP");
        builder.addHeader("secret", GlobalConfig.SERVER_SECRET);
        builder.addHeader("token", AppState.token);
        builder.addHeader("ZZB-ACCESS-TOKEN", Constant.XianFengToken);
        builder.addHeader("ZZB-ACCESS-TIMESTAMP", Constant.XianFengTime);
        builder.addHeader("ZZB-ACCESS-USER", Constant.XianFengOpenId);
        return builder;
    }
}
