/*
 * Plain bean for a customer's account details, with the same fields as CardTypeModel plus consNo.
 * It is not Parcelable, and id starts at 0 rather than -1. Every field is set only through its
 * setter, and every getter returns the field unchanged.
 */
package com.calderio.mixcode.ui.model;

/**
 * description : 卡状态下用户信息
 */

public class CardUserInfo {

    /**
     * compId : 1
     * icCustomer : false
     * lastBalance : 0
     * meterClassCode : smart4467
     * mulMeterCustomer : false
     * ordinaryCustomer : true
     * presBalance : 0
     */

    private int compId;
    /**
     * The only field that CardTypeModel does not have.
     */
    private String consNo;
    private String gasAddress;
    private boolean icCustomer;
    /**
     * Defaults to 0, so an unset id cannot be told apart from a real id of 0.
     */
    private int id;
    /**
     * The sample shows balances of 0; as doubles, fractional amounts may not be exact.
     */
    private double lastBalance;
    private String meterClassCode;
    private String mobile;
    private boolean mulMeterCustomer;
    private boolean ordinaryCustomer;
    /**
     * Pairs with lastBalance; neither value is derived from the other here.
     */
    private double presBalance;
    private String userCode;
    private String userName;

    public int getCompId() {
        return compId;
    }

    /**
     * Returns null until setConsNo is called.
     */
    public String getConsNo() {
        return consNo;
    }

    public String getGasAddress() {
        return gasAddress;
    }

    public int getId() {
        return id;
    }

    public double getLastBalance() {
        return lastBalance;
    }

    public String getMeterClassCode() {
        return meterClassCode;
    }

    public String getMobile() {
        return mobile;
    }

    public double getPresBalance() {
        return presBalance;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isIcCustomer() {
        return icCustomer;
    }

    public boolean isMulMeterCustomer() {
        return mulMeterCustomer;
    }

    public boolean isOrdinaryCustomer() {
        return ordinaryCustomer;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setGasAddress(String gasAddress) {
        this.gasAddress = gasAddress;
    }

    public void setIcCustomer(boolean icCustomer) {
        this.icCustomer = icCustomer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastBalance(double lastBalance) {
        this.lastBalance = lastBalance;
    }

    public void setMeterClassCode(String meterClassCode) {
        this.meterClassCode = meterClassCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMulMeterCustomer(boolean mulMeterCustomer) {
        this.mulMeterCustomer = mulMeterCustomer;
    }

    public void setOrdinaryCustomer(boolean ordinaryCustomer) {
        this.ordinaryCustomer = ordinaryCustomer;
    }

    public void setPresBalance(double presBalance) {
        this.presBalance = presBalance;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
