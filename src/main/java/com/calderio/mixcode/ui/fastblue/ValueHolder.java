package com.calderio.mixcode.ui.fastblue;

/**
 * Answer of the card vendor's calls: value is the data to write to the card or what was read.
 */
public class ValueHolder {
    private Object value;

    public Object getValue() {
        return value;
    }
}
