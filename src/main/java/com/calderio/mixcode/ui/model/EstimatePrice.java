/*
 * Holds a single estimated gas fee as a double, with a plain getter and setter.
 */
package com.calderio.mixcode.ui.model;

public class EstimatePrice {

    /**
     * gasFee : 22.5
     */

    private double gasFee;

    public double getGasFee() {
        return gasFee;
    }

    public void setGasFee(double gasFee) {
        this.gasFee = gasFee;
    }
}
