/*
 * Mutable holder for a bill's billId, consNo and ym. Because billId is a Long rather than a long,
 * it stays null instead of zero when it is never set.
 */
package com.calderio.mixcode.json;

public class BillId {
    Long billId;
    String consNo;
    String ym;
    public void setBillId(Long z){
        billId=z;
        }
    public void setConsNo(String z){
        consNo=z;
    }
    public void setYm(String x){
        ym=x;
    }
    public Long getBillId(){
        return billId;
        }
    public String getConsNo(){
        return consNo;
    }
    public String getYm(){
        return ym;
    }
}
