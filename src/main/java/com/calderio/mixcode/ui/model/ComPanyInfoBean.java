/*
 * Read-only holder of a company's id, domain id, name, code and area name; nothing shown sets the
 * fields, and both ids stay 0 when never set.
 */
package com.calderio.mixcode.ui.model;

/**
 * The company a login belongs to.
 */
public class ComPanyInfoBean {
    private int id;
    private int domainId;
    private String name;
    private String code;
    private String areaName;

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAreaName() {
        return areaName;
    }
}
