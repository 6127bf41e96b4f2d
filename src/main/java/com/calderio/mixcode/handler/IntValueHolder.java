package com.calderio.mixcode.handler;

/**
 * Holds one int, value. Each accept method keeps its argument in a field of its own (intValue, stringValue, level).
 */
public class IntValueHolder {
    private int value;
    private int intValue;
    private String stringValue;
    private int level;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void acceptInt(int v) {
        intValue = v;
    }

    public void acceptString(String s) {
        stringValue = s;
    }

    public void acceptLevel(int l) {
        level = l;
    }
}
