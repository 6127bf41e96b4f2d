/*
 * Pairs a list of InsuranceProductItem entries with a userQrUrl string; getters return the stored
 * values as is, so either may be null and the list is not copied.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class InsuranceProductBean {

    private List<InsuranceProductItem> insuranceProduces;
    private String userQrUrl;

    public List<InsuranceProductItem> getInsuranceProduces() {
        return insuranceProduces;
    }

    public String getUserQrUrl() {
        return userQrUrl;
    }

    public void setInsuranceProduces(List<InsuranceProductItem> insuranceProduces) {
        this.insuranceProduces = insuranceProduces;
    }

    public void setUserQrUrl(String userQrUrl) {
        this.userQrUrl = userQrUrl;
    }

}
