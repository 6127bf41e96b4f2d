/* Stand-in for FastBle's BleNotifyCallback (com.clj.fastble), written for this app: what turning
 * on a characteristic's notifications reports, and then each chunk of bytes the device sends. */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
