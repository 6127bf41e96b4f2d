package com.calderio.mixcode.handler;

/**
 * Holds one int value; acceptString and acceptLabel keep their argument in stringValue and label.
 */
public class TextValueHolder {
    private int value;
    private String stringValue;
    private String label;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void acceptString(String s) {
        stringValue = s;
    }

    public void acceptLabel(String s) {
        label = s;
    }
}
