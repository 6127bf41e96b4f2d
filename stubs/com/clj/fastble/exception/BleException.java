/* Stand-in for FastBle's BleException (com.clj.fastble), written for this app: why a Bluetooth LE
 * operation failed, as the BleManager stand-in reports it. */
package com.clj.fastble.exception;

public class BleException extends Exception {
    public BleException(String description) {
        super(description);
    }
}
