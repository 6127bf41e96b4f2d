/*
 * Holds one domainResCode string, which stays null until it is set, with no other state or checks.
 */
package com.calderio.mixcode.json;

public class WarmRequestParam {
    String domainResCode;

    public String getDomainResCode() {
        return domainResCode;
    }

    public void setDomainResCode(String domainResCode) {
        this.domainResCode = domainResCode;
    }
}
