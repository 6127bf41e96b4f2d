/* Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge), written for this app: handles a message the page sends to a named native handler and answers through the function. */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
