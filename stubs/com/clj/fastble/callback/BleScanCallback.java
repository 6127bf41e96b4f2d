/* Stand-in for FastBle's BleScanCallback (com.clj.fastble), written for this app, with the two
 * per-device callbacks under the shortened names the app uses: a(device) for every sighting of a
 * device, b(device) for a device first seen in this scan. */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void a(BleDevice device);

    public abstract void b(BleDevice device);

    public abstract void onScanFinished(List<BleDevice> devices);
}
