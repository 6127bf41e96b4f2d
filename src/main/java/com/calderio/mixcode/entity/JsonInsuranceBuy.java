/*
 * Carries the fields of an insurance purchase as Strings and boxed numbers. Getters and setters
 * store and return values unchanged, except the four insured-party getters, which turn null into
 * an empty string. Numeric fields are Integer and Double rather than int and double, so each is
 * null when absent. The null-to-empty mapping happens only on read: setters store null as given,
 * and the field itself stays null until a non-null value is set.
 */
package com.calderio.mixcode.entity;

public class JsonInsuranceBuy {
    private String accountType;
    private String applyDate;
    private String bizType;
    private String bizTypeSpec;
    private String branchId;
    /**
     * Integer rather than int, so it is null, not 0, when unset. Unboxing it, as in int a =
     * getBuildArea(), then throws NullPointerException.
     */
    private Integer buildArea;
    private String code;
    private String gasUserAddress;
    private String gasUserId;
    private String idNo;
    private Integer idProduce;
    private String idType;
    /**
     * Double, so it is null when unset. Arithmetic on getInsureMoney() unboxes it and throws
     * NullPointerException for null.
     */
    private Double insureMoney;
    private String insuredIdNo;
    private String insuredIdType;
    private String insuredName;
    private String insuredTel;
    private String isSelf;
    private String isValid;
    /**
     * Integer, null when unset. InsuranceBuyNewBean holds the same name as Object.
     */
    private Integer lastPolId;
    private String mobileNo;
    private String opId;
    private String promoterAccountId;
    private String recommendEmpNo;
    private Integer source;
    private String staffName;
    private String status;
    private String userName;
    private String userTel;

    public String getAccountType() {
        return accountType;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getBizType() {
        return bizType;
    }

    public String getBizTypeSpec() {
        return bizTypeSpec;
    }

    public String getBranchId() {
        return branchId;
    }

    public Integer getBuildArea() {
        return buildArea;
    }

    public String getCode() {
        return code;
    }

    public String getGasUserAddress() {
        return gasUserAddress;
    }

    public String getGasUserId() {
        return gasUserId;
    }

    public String getIdNo() {
        return idNo;
    }

    public Integer getIdProduce() {
        return idProduce;
    }

    public String getIdType() {
        return idType;
    }

    public Double getInsureMoney() {
        return insureMoney;
    }

    /**
     * Maps null to "", so callers can call length() or concatenate without a null check. Any
     * stored value is returned as is: "" stays "" and " " stays " ".
     */
    public String getInsuredIdNo() {
        return insuredIdNo == null ? "" : insuredIdNo;
    }

    /**
     * Same null-to-empty-string rule as getInsuredIdNo.
     */
    public String getInsuredIdType() {
        return insuredIdType == null ? "" : insuredIdType;
    }

    public String getInsuredName() {
        return insuredName ==null ? "" : insuredName;
    }

    public String getInsuredTel() {
        return insuredTel ==null ? "" : insuredTel;
    }

    /**
     * Returns null when unset. Unlike the insured-party getters above, it has no empty-string
     * fallback.
     */
    public String getIsSelf() {
        return isSelf;
    }

    public String getIsValid() {
        return isValid;
    }

    public Integer getLastPolId() {
        return lastPolId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOpId() {
        return opId;
    }

    public String getPromoterAccountId() {
        return promoterAccountId;
    }

    public String getRecommendEmpNo() {
        return recommendEmpNo;
    }

    public Integer getSource() {
        return source;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBizTypeSpec(String bizTypeSpec) {
        this.bizTypeSpec = bizTypeSpec;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBuildArea(Integer buildArea) {
        this.buildArea = buildArea;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGasUserAddress(String gasUserAddress) {
        this.gasUserAddress = gasUserAddress;
    }

    public void setGasUserId(String gasUserId) {
        this.gasUserId = gasUserId;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdProduce(Integer idProduce) {
        this.idProduce = idProduce;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setInsureMoney(Double insureMoney) {
        this.insureMoney = insureMoney;
    }

    /**
     * Stores null as given. The empty-string mapping is done only by the getter, so direct access
     * to the field still sees null.
     */
    public void setInsuredIdNo(String insuredIdNo) {
        this.insuredIdNo = insuredIdNo;
    }

    public void setInsuredIdType(String insuredIdType) {
        this.insuredIdType = insuredIdType;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public void setInsuredTel(String insuredTel) {
        this.insuredTel = insuredTel;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setLastPolId(Integer lastPolId) {
        this.lastPolId = lastPolId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public void setPromoterAccountId(String promoterAccountId) {
        this.promoterAccountId = promoterAccountId;
    }

    public void setRecommendEmpNo(String recommendEmpNo) {
        this.recommendEmpNo = recommendEmpNo;
    }

    /**
     * Accepts null, which getSource then returns as null.
     */
    public void setSource(Integer source) {
        this.source = source;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }
}
