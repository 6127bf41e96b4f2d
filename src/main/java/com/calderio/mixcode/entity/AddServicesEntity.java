package com.calderio.mixcode.entity;

/**
 * A value-added service that can be ordered with the ladder-price application.
 */
public class AddServicesEntity {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
