/*
 * Holds four String values that are set together through the constructor and can each be replaced
 * later through its own setter. It implements Serializable, so an instance can be written with
 * Java object serialization, and all four fields are included.
 */
package com.calderio.mixcode.entity;

import java.io.Serializable;

public class LadderGasDeviceBean implements Serializable {
    private String devName;
    private String brand;
    private String model;
    private String hourUseup;

    /**
     * The only constructor, so there is no no-argument instance. Null arguments are stored as
     * given, and hourUseup is kept as text without any numeric parsing.
     */
    public LadderGasDeviceBean(String devName, String brand, String model, String hourUseup) {
        this.devName = devName;
        this.brand = brand;
        this.model = model;
        this.hourUseup = hourUseup;
    }

    public String getBrand() {
        return brand;
    }

    public String getDevName() {
        return devName;
    }

    public String getHourUseup() {
        return hourUseup;
    }

    public String getModel() {
        return model;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setHourUseup(String hourUseup) {
        this.hourUseup = hourUseup;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
