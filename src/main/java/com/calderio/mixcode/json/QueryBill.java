/*
 * Holds the fpqqlsh and xsfNsrsbh strings. Both start null, and the setters store any value
 * without checks.
 */
package com.calderio.mixcode.json;

public class QueryBill {
    String fpqqlsh;
    String xsfNsrsbh;
    public String getFpqqlsh(){
        return fpqqlsh;
    }
    public String getXsfNsrsbh(){
        return xsfNsrsbh;
    }
    public void setFpqqlsh(String s){
        fpqqlsh=s;
    }
    public void setXsfNsrsbh(String s){
        xsfNsrsbh= s;
    }
}
