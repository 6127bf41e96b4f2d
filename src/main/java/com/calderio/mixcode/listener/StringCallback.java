/*
 * Delivers a single string result back to the caller.
 */
package com.calderio.mixcode.listener;

public interface StringCallback {
    void onResult(String result);
}
