package com.calderio.mixcode.handler;

/**
 * Each accept method keeps its argument in a field of its own (intValue, stringValue, count, label, level, name).
 */
public class MultiTypeReceiver {
    private int intValue;
    private String stringValue;
    private int count;
    private String label;
    private int level;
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

    public void acceptLevel(int l) {
        level = l;
    }

    public void acceptName(String n) {
        name = n;
    }
}
