/*
 * Holds one payment record with a number, an order id, a domain id and three loosely typed values,
 * as plain fields with accessors and no checks.
 */
package com.calderio.mixcode.ui.model;

public class PayRecordBean {

    private String consNo;
    /**
     * data, feeAmount and type are typed as Object, so callers must test the runtime type before
     * casting; a wrong cast fails with ClassCastException.
     */
    private Object data;
    private int domainId;
    private Object feeAmount;
    private String orderId;
    private Object type;

    public String getConsNo() {
        return consNo;
    }

    public Object getData() {
        return data;
    }

    public int getDomainId() {
        return domainId;
    }

    public Object getFeeAmount() {
        return feeAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public Object getType() {
        return type;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setFeeAmount(Object feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
