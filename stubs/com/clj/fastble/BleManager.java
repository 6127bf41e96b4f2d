/* Stand-in for FastBle's BleManager (com.clj.fastble), written for this app. There is no Bluetooth
 * radio here, so a scan finds no device unless a caller has given one with addDevice, together
 * with the BluetoothGatt it is reached through (its services and characteristics). Such a device
 * connects, takes the packet size asked for, and turns on notifications for a characteristic it
 * has; each write to it succeeds in one packet and the device answers by sending the written
 * bytes back to the notify callbacks set on it. Every callback runs on the main thread, as
 * FastBle's do. cancelScan() stops a running scan (scans here end at once); destroy() disconnects every
 * device and drops its notify callbacks. */
package com.clj.fastble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleManager {
    private static BleManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    /** Devices a caller has given, in the order given, with the GATT each is reached through. */
    private final Map<BleDevice, BluetoothGatt> given = new LinkedHashMap<>();
    private final List<BleDevice> connected = new ArrayList<>();
    /** Notify callbacks by device, each under the characteristic it was set for. */
    private final Map<BleDevice, Map<String, BleNotifyCallback>> notifies = new HashMap<>();

    private BleManager() {
    }

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    /** Gives the stand-in a device for later scans to find. */
    public synchronized void addDevice(BleDevice device, BluetoothGatt gatt) {
        given.put(device, gatt);
    }

    /** Stops a running scan; scans here end as soon as they start, so there is none to stop. */
    public void cancelScan() {
    }

    public void scan(BleScanCallback callback) {
        final List<BleDevice> found;
        synchronized (this) {
            found = new ArrayList<>(given.keySet());
        }
        main.post(() -> {
            callback.onScanStarted(true);
            for (BleDevice device : found) {
                callback.onLeScan(device);
                callback.onScanning(device);
            }
            callback.onScanFinished(found);
        });
    }

    public BluetoothGatt connect(BleDevice device, BleGattCallback callback) {
        final BluetoothGatt gatt;
        synchronized (this) {
            gatt = device == null ? null : given.get(device);
            if (gatt != null && !connected.contains(device)) {
                connected.add(device);
            }
        }
        main.post(() -> {
            callback.onStartConnect();
            if (gatt == null) {
                callback.onConnectFail(device, new BleException("device not found"));
            } else {
                callback.onConnectSuccess(device, gatt, BluetoothGatt.GATT_SUCCESS);
            }
        });
        return gatt;
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        final boolean ok = isConnected(device);
        main.post(() -> {
            if (ok) {
                callback.onMtuChanged(mtu);
            } else {
                callback.onSetMTUFailure(new BleException("device not connected"));
            }
        });
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        final BleException failure = check(device, serviceUuid, notifyUuid);
        if (failure == null) {
            synchronized (this) {
                Map<String, BleNotifyCallback> byCharacteristic = notifies.get(device);
                if (byCharacteristic == null) {
                    byCharacteristic = new HashMap<>();
                    notifies.put(device, byCharacteristic);
                }
                byCharacteristic.put(notifyUuid.toLowerCase(), callback);
            }
        }
        main.post(() -> {
            if (failure == null) {
                callback.onNotifySuccess();
            } else {
                callback.onNotifyFailure(failure);
            }
        });
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        BleException failure = check(device, serviceUuid, writeUuid);
        if (failure == null && (data == null || data.length == 0)) {
            failure = new BleException("the data to be written is empty");
        }
        final BleException result = failure;
        final List<BleNotifyCallback> listeners = new ArrayList<>();
        if (result == null) {
            synchronized (this) {
                Map<String, BleNotifyCallback> byCharacteristic = notifies.get(device);
                if (byCharacteristic != null) {
                    listeners.addAll(byCharacteristic.values());
                }
            }
        }
        main.post(() -> {
            if (result != null) {
                callback.onWriteFailure(result);
                return;
            }
            callback.onWriteSuccess(1, 1, data);
            for (BleNotifyCallback listener : listeners) {
                listener.onCharacteristicChanged(data.clone());
            }
        });
    }

    public synchronized void destroy() {
        connected.clear();
        notifies.clear();
    }

    private synchronized boolean isConnected(BleDevice device) {
        return device != null && connected.contains(device);
    }

    /** Null when the device is connected and has the characteristic in the service; else why not. */
    private BleException check(BleDevice device, String serviceUuid, String characteristicUuid) {
        if (!isConnected(device)) {
            return new BleException("device not connected");
        }
        BluetoothGatt gatt;
        synchronized (this) {
            gatt = given.get(device);
        }
        for (BluetoothGattService service : gatt.getServices()) {
            if (!service.getUuid().toString().equalsIgnoreCase(serviceUuid)) {
                continue;
            }
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if (characteristic.getUuid().toString().equalsIgnoreCase(characteristicUuid)) {
                    return null;
                }
            }
        }
        return new BleException("this characteristic is not supported");
    }
}
