/* Stand-in for FastBle's BleWriteCallback (com.clj.fastble), written for this app: what a write to
 * a characteristic reports (current and total count packets). */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
