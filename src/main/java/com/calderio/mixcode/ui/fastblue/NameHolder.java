package com.calderio.mixcode.ui.fastblue;

/**
 * The card data a parse answer carries.
 */
public class NameHolder {
    private String name;

    public String getName() {
        return name;
    }
}
