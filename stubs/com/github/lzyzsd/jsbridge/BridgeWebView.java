/* Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), written for this app: a WebView that keeps named native handlers and a default handler for the page's messages, and sends messages to the page's handlers, keeping their answer callbacks. The page side is a small script put into each loaded page (window.WebViewJavascriptBridge with callHandler, registerHandler, send, init); messages go both ways as JSON {handlerName, data, callbackId} or {responseId, responseData}. Messages to the page wait until a page has loaded. */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String JS_OBJECT = "AndroidBridgeNative";
    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0,defaultHandler=null;"
            + "function post(m){window." + JS_OBJECT + ".postMessage(JSON.stringify(m));}"
            + "function send(name,data,cb){var m={data:data};if(name){m.handlerName=name;}"
            + "if(cb){var id='cb_'+(++uid)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;},"
            + "send:function(data,cb){send(null,data,cb);},"
            + "callHandler:function(name,data,cb){send(name,data,cb);},"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "_fromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){delete callbacks[m.responseId];c(m.responseData);}return;}"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;"
            + "var r=function(d){if(m.callbackId){post({responseId:m.callbackId,responseData:d});}};"
            + "if(h){h(m.data,r);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mResponseCallbacks = new HashMap<>();
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    private List<String> mStartupMessages = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private long mUniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Messages from the page reach native code through this JavascriptInterface object, which
        // the injected script calls as postMessage. JsBridge itself has its script load
        // custom-scheme URLs instead, and its WebViewClient catches them in
        // shouldOverrideUrlLoading.
        addJavascriptInterface(new NativeSide(), JS_OBJECT);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            mHandlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler handlerName with data; its answer goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        sendToPage(handlerName, data, callBack);
    }

    /** Sends data to the page's default handler; its answer goes to responseCallback. */
    public void send(String data, CallBackFunction responseCallback) {
        sendToPage(null, data, responseCallback);
    }

    private void sendToPage(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "native_cb_" + (++mUniqueId) + "_" + System.currentTimeMillis();
                mResponseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        queueOrDispatch(message.toString());
    }

    private void queueOrDispatch(String json) {
        if (mStartupMessages != null) {
            mStartupMessages.add(json);
        } else {
            dispatchToPage(json);
        }
    }

    private void dispatchToPage(String json) {
        // The page is reached through evaluateJavascript with the JSON quoted as one string
        // argument, whereas JsBridge runs its dispatch command through loadUrl with a javascript:
        // URL.
        final String script = "WebViewJavascriptBridge._fromNative(" + JSONObject.quote(json) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    /** A page has loaded: the bridge script goes in and queued messages follow it. */
    void onPageLoaded() {
        // The bridge script is injected from the string above. JsBridge instead loads its
        // WebViewJavascriptBridge.js file from the app's assets when the page finishes.
        evaluateJavascript(BRIDGE_SCRIPT, null);
        List<String> queued = mStartupMessages;
        mStartupMessages = null;
        if (queued != null) {
            for (String json : queued) {
                dispatchToPage(json);
            }
        }
    }

    /** A message from the page: an answer to one of ours, or a call to a native handler. */
    void handleMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callBack = mResponseCallbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(message.isNull("responseData") ? null : message.optString("responseData"));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction answer = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                queueOrDispatch(response.toString());
            }
        };
        String handlerName = message.optString("handlerName", null);
        BridgeHandler handler = handlerName != null ? mHandlers.get(handlerName) : mDefaultHandler;
        if (handler != null) {
            handler.handler(message.isNull("data") ? null : message.optString("data"), answer);
        }
    }

    /** What the page's script calls; messages are handled on the main thread. */
    private class NativeSide {
        @JavascriptInterface
        public void postMessage(final String json) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleMessageFromPage(json);
                }
            });
        }
    }
}
