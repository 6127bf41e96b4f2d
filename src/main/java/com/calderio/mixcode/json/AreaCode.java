/*
 * Mutable holder for one areaCode string, which stays null until setAreaCode is called.
 */
package com.calderio.mixcode.json;

public class AreaCode {
    String areaCode;
    public String getAreaCode(){
        return areaCode;
    }
    public void setAreaCode(String areaCode){
        this.areaCode=areaCode;
    }
}
