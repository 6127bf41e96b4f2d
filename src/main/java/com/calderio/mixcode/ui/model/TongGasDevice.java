/*
 * Record of one appliance: name, brand, model and amount, all set once in the constructor and read
 * through getters.
 */
package com.calderio.mixcode.ui.model;

/**
 * A gas appliance listed on a business application.
 */
public class TongGasDevice {
    private String devName;
    private String brand;
    private String model;
    /**
     * The amount is text, so it is passed through here without any numeric parsing.
     */
    private String amount;

    public TongGasDevice(String devName, String brand, String model, String amount) {
        this.devName = devName;
        this.brand = brand;
        this.model = model;
        this.amount = amount;
    }

    public String getDevName() {
        return devName;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getAmount() {
        return amount;
    }
}
