package com.calderio.mixcode.handler;

/**
 * Each accept method keeps its argument in a field of its own (intValue, count, level), sent as such.
 */
public class IntSink {
    private int intValue;
    private int count;
    private int level;

    public void acceptInt(int v) {
        intValue = v;
    }

    public void acceptCount(int c) {
        count = c;
    }

    public void acceptLevel(int l) {
        level = l;
    }
}
