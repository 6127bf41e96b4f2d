/*
 * Holds serviceStatus as a string rather than a number or enum, and it stays null until it is set.
 */
package com.calderio.mixcode.json;

public class ServiceStatus {
    String serviceStatus;

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
