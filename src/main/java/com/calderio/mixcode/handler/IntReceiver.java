package com.calderio.mixcode.handler;

/**
 * acceptInt discards its argument, and the class keeps no state at all.
 */
public class IntReceiver {
    public void acceptInt(int v) {
    }
}
