/*
 * Event carrying whether the network is connected, in a public mutable field.
 */
package com.calderio.mixcode.event;

/**
 * 网络状态改变
 */

public class NetworkChangeEvent {

    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
