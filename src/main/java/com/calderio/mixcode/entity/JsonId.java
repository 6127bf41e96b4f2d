/*
 * Wraps one id string that is written but never read here.
 */
package com.calderio.mixcode.entity;

public class JsonId {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
