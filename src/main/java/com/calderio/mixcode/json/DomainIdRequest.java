package com.calderio.mixcode.json;

/**
 * Switches the caller to another company.
 */
public class DomainIdRequest {
    private String domainId;

    public DomainIdRequest(String domainId) {
        this.domainId = domainId;
    }
}
