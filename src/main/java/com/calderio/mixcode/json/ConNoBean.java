/*
 * Holder for one private consNo string, which stays null until setConsNo assigns it.
 */
package com.calderio.mixcode.json;

public class ConNoBean {

    private String consNo;

    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }
}
