/* Stand-in for FastBle's BleScanCallback (com.clj.fastble), written for this app: onLeScan(device)
 * for every sighting of a device, onScanning(device) for a device first seen in this scan. */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onLeScan(BleDevice device);

    public abstract void onScanning(BleDevice device);

    public abstract void onScanFinished(List<BleDevice> devices);
}
