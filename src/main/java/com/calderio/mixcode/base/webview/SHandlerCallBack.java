package com.calderio.mixcode.base.webview;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * 网页通过 send 发来的、没有指定处理者名称的消息，交给 OnSendDataListener 处理
 */
public class SHandlerCallBack implements BridgeHandler {

    public interface OnSendDataListener {
        void sendData(String data);
    }

    private final OnSendDataListener listener;

    /**
     * The listener may be null; the page then still gets its answer.
     */
    public SHandlerCallBack(OnSendDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (listener != null) {
            listener.sendData(data);
        }
        if (function != null) {
            function.onCallBack("");
        }
    }
}
