/*
 * Wraps a single type string that can only be set; it is null until then.
 */
package com.calderio.mixcode.json;

public class Type {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
