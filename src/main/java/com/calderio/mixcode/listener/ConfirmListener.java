/*
 * A single no-argument callback that is run when a simple confirmation is accepted.
 */
package com.calderio.mixcode.listener;

public interface ConfirmListener {
    void onSimpleConfirm();
}
