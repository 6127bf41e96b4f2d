/*
 * Wraps a single account number that only its setter can change; it is null until set.
 */
package com.calderio.mixcode.json;

public class ConsNo {
    private String consNo;

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }
}
