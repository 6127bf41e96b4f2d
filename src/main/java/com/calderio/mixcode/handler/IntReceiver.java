package com.calderio.mixcode.handler;

/**
 * Keeps the int it is given; it goes to the server as "intValue".
 */
public class IntReceiver {
    private int intValue;

    public void acceptInt(int v) {
        intValue = v;
    }
}
