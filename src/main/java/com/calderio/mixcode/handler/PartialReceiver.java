package com.calderio.mixcode.handler;

/**
 * Each accept method keeps its argument in a field of its own (intValue, stringValue, count, label, name); there is
 * no acceptLevel here.
 */
public class PartialReceiver {
    private int intValue;
    private String stringValue;
    private int count;
    private String label;
    private String name;

    public void acceptInt(int v) {
        intValue = v;
    }

    public void acceptString(String s) {
        stringValue = s;
    }

    public void acceptCount(int c) {
        count = c;
    }

    public void acceptLabel(String s) {
        label = s;
    }

    public void acceptName(String n) {
        name = n;
    }
}
