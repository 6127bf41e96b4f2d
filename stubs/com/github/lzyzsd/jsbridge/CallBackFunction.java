/* Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge), written for this app: receives the answer to a bridge message. */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
