/*
 * Holds a resCode string and a hasFromDomain flag.
 */
package com.calderio.mixcode.json;

public class ResourceDomain {
    String resCode;
    /**
     * Starts true, so an instance built with the no-argument constructor reports true until
     * setHasFromDomain(false) is called.
     */
    boolean hasFromDomain = true;

    public String getResCode() {
        return resCode;
    }

    public boolean isHasFromDomain() {
        return hasFromDomain;
    }

    public void setHasFromDomain(boolean hasFromDomain) {
        this.hasFromDomain = hasFromDomain;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}
