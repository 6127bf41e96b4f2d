/*
 * Read-only pair of a title and a type string.
 */
package com.calderio.mixcode.ui.model;

public class RemenberType {
    private String title;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
