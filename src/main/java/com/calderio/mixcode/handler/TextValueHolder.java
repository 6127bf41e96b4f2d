package com.calderio.mixcode.handler;

/**
 * Holds one int value. acceptString and acceptLabel discard their argument and change nothing.
 */
public class TextValueHolder {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void acceptString(String s) {
    }

    public void acceptLabel(String s) {
    }
}
