/* Stand-in for FastBle's BleDevice (com.clj.fastble), written for this app: a Bluetooth LE device
 * found by a scan, with its name and address. */
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice device;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getName() {
        return device.getName();
    }

    public String getMac() {
        return device.getAddress();
    }
}
