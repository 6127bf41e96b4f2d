package com.calderio.mixcode.handler;

/**
 * Holds one int. The accept methods ignore their argument and leave value unchanged.
 */
public class IntValueHolder {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void acceptInt(int v) {
    }

    public void acceptString(String s) {
    }

    public void acceptLevel(int l) {
    }
}
