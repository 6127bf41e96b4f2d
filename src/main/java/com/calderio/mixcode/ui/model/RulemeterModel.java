package com.calderio.mixcode.ui.model;

/**
 * Allowed usage of one reading; type 1 is the usage rule.
 */
public class RulemeterModel {
    private int type;
    private int max;
    private int min;

    public int getType() {
        return type;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }
}
