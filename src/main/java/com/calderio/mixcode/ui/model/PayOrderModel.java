/*
 * Holds one set of payment order settings as plain fields with getters and setters. These cover
 * ids for the company, branch, merchant and terminal, account and code types, operator fields, an
 * address and port, and an app id. It carries no logic or checks and is not Parcelable. Getters
 * return fields as stored, so strings are null and ints are 0 until set.
 */
package com.calderio.mixcode.ui.model;

public class PayOrderModel {

    private String branchId;
    private int compId;
    private String fzAccount;
    private String fzAccountType;
    private String fzClasscode;
    private String fzCodetype;
    private int id;
    private String merchantId;
    private String opPer;
    private String opPwd;
    private String orderId;
    private String posId;
    private String pub;
    /**
     * A plain int with no named constants here, so the meaning of each value is defined by the
     * code that sets and reads it.
     */
    private int useType;
    private String wlIp;
    /**
     * Kept as a string beside wlIp, so callers must convert it themselves before using it as a
     * number.
     */
    private String wlPort;
    private String wxAppid;

    public String getBranchId() {
        return branchId;
    }

    public int getCompId() {
        return compId;
    }

    public String getFzAccount() {
        return fzAccount;
    }

    public String getFzAccountType() {
        return fzAccountType;
    }

    public String getFzClasscode() {
        return fzClasscode;
    }

    public String getFzCodetype() {
        return fzCodetype;
    }

    public int getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOpPer() {
        return opPer;
    }

    public String getOpPwd() {
        return opPwd;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPosId() {
        return posId;
    }

    public String getPub() {
        return pub;
    }

    public int getUseType() {
        return useType;
    }

    public String getWlIp() {
        return wlIp;
    }

    public String getWlPort() {
        return wlPort;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public void setFzAccount(String fzAccount) {
        this.fzAccount = fzAccount;
    }

    public void setFzAccountType(String fzAccountType) {
        this.fzAccountType = fzAccountType;
    }

    public void setFzClasscode(String fzClasscode) {
        this.fzClasscode = fzClasscode;
    }

    public void setFzCodetype(String fzCodetype) {
        this.fzCodetype = fzCodetype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOpPer(String opPer) {
        this.opPer = opPer;
    }

    public void setOpPwd(String opPwd) {
        this.opPwd = opPwd;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPub(String pub) {
        this.pub = pub;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public void setWlIp(String wlIp) {
        this.wlIp = wlIp;
    }

    public void setWlPort(String wlPort) {
        this.wlPort = wlPort;
    }

    public void setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
    }
}
