/*
 * Read-only pair of an id and a custom type name.
 */
package com.calderio.mixcode.ui.model;

/**
 * A company (unit) type.
 */
public class QyxzBean {
    private int id;
    private String customType;

    public int getId() {
        return id;
    }

    public String getCustomType() {
        return customType;
    }
}
