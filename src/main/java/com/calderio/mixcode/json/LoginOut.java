/*
 * Holds a single domainId string, which stays null until setDomainId is called.
 */
package com.calderio.mixcode.json;

public class LoginOut {
    String domainId;

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }
}
