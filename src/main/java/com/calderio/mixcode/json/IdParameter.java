/*
 * Holds one primitive long id, which reads as 0 until it is set.
 */
package com.calderio.mixcode.json;

public class IdParameter {
    long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
