/*
 * Holds one customer record of ids, strings, two double balances and three independent boolean
 * flags, with plain getters and setters and no validation or null handling, so unset strings read
 * as null and unset numbers and flags read as zero or false.
 */
package com.calderio.mixcode.ui.model;

public class ICCustomerModel {
    /**
     * id and compId are separate ints, both zero until set.
     */
    private int id;
    private int compId;
    private String userCode;
    private String userName;
    private String meterClassCode;
    /**
     * lastBalance and presBalance are separate doubles; nothing here derives one from the other,
     * and double sums can carry binary rounding error, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double lastBalance;
    private double presBalance;
    private String gasAddress;
    private String mobile;
    /**
     * The three flags are set independently, so nothing stops more than one, or none, from being
     * true at once.
     */
    private boolean ordinaryCustomer;
    private boolean icCustomer;
    private boolean mulMeterCustomer;

    public int getCompId() {
        return compId;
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
