/*
 * Holder for one int businessType, which reads as 0 until it is set.
 */
package com.calderio.mixcode.json;

public class BusinessType {
    int businessType;
    public int getBusinessType() {
        return businessType;
    }
    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
