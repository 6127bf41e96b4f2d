/* Stand-in for JsBridge's DefaultHandler (com.github.lzyzsd.jsbridge), written for this app: handles messages sent with no handler name by answering with an empty string. */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
