/*
 * Holds one record's values in private fields, each with a getter and setter. Setters store the
 * argument as given, and most getters return the field unchanged. Four getters differ:
 * getInsuredTelStart, getStatusName, getUserTelStart and getTitle return an empty string in place
 * of null, so callers of those four never receive null while callers of every other String getter
 * can. The int fields (accoutId, buildArea, id, idProduce, idPromoter, lastPolId, source) read 0
 * until set. The boxed insureAmount and insureMoney read null until set, and insuranceProduce
 * holds an InsuranceModel reference shared with whoever set it.
 */
package com.calderio.mixcode.ui.model;

public class InsuranceUserModel {

    private String accountType;
    private int accoutId;
    private String appId;
    private String applyDate;
    private String beginDate;
    private String bizType;
    private String bizTypeSpec;
    private String branchId;
    /**
     * buildArea is an int, so a value with a fractional part must be rounded or truncated by the
     * caller before it can be stored; unset reads as 0.
     */
    private int buildArea;
    private String code;
    private String createTime;
    private String endDate;
    private String gasUserAddress;
    private String gasUserId;
    private String gmtCreate;
    private String gmtUpdate;
    /**
     * id, idProduce, idPromoter and lastPolId are primitive ints: 0 is both the default and a
     * storable value, so code cannot tell an unset id from an id of 0.
     */
    private int id;
    /**
     * idNo and idNoSecurty are separate fields with separate setters; setting one does not update
     * the other.
     */
    private String idNo;
    private String idNoSecurty;
    private int idProduce;
    private int idPromoter;
    private String idType;
    /**
     * insuranceProduce is stored by reference, so changes made to that object after
     * setInsuranceProduce are visible through getInsuranceProduce; it is null until set.
     */
    private InsuranceModel insuranceProduce;
    /**
     * insureAmount is a boxed Long and starts null; assigning getInsureAmount() to a long, or
     * doing arithmetic on it, throws NullPointerException when nothing was set.
     */
    private Long insureAmount;
    /**
     * insureMoney is a boxed Double with the same null rule. As binary floating point, a value
     * such as 0.1 is not held exactly, so sums of amounts can drift in the last digits.
     */
    private Double insureMoney;
    private String insuredIdNo;
    private String insuredIdNoSecurty;
    private String insuredIdType;
    private String insuredName;
    private String insuredTel;
    /**
     * insuredTelStart, userTelStart, statusName and title are the fields whose getters map null to
     * an empty string; the field itself still holds null, since the setter does not convert.
     */
    private String insuredTelStart;
    private String isSelf;
    private int lastPolId;
    private String mobileNo;
    private String modifyTime;
    private String opId;
    private String orderNo;
    private String payFinishTime;
    private String payMode;
    private String polId;
    private String recommendEmpNo;
    private String serialNo;
    private String sign;
    /**
     * source is an int and reads 0 until setSource runs; nothing here restricts which values it
     * may take.
     */
    private int source;
    private String staffName;
    private String status;
    private String statusName;
    private String transactionNo;
    private String userName;
    private String userTel;
    private String userTelStart;
    private String pdfUrl;
    private String title;

    public String getAccountType() {
        return accountType;
    }

    public int getAccoutId() {
        return accoutId;
    }

    public String getAppId() {
        return appId;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getBeginDate() {
        return beginDate;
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

    public int getBuildArea() {
        return buildArea;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGasUserAddress() {
        return gasUserAddress;
    }

    public String getGasUserId() {
        return gasUserId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public int getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdNoSecurty() {
        return idNoSecurty;
    }

    public int getIdProduce() {
        return idProduce;
    }

    public int getIdPromoter() {
        return idPromoter;
    }

    public String getIdType() {
        return idType;
    }

    public InsuranceModel getInsuranceProduce() {
        return insuranceProduce;
    }

    public Long getInsureAmount() {
        return insureAmount;
    }

    public Double getInsureMoney() {
        return insureMoney;
    }

    public String getInsuredIdNo() {
        return insuredIdNo;
    }

    public String getInsuredIdNoSecurty() {
        return insuredIdNoSecurty;
    }

    public String getInsuredIdType() {
        return insuredIdType;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public String getInsuredTel() {
        return insuredTel;
    }

    /**
     * Returns "" when insuredTelStart is null, so a never-set value and an explicitly set empty
     * string look the same to callers; getInsuredTel has no such guard and can return null.
     */
    public String getInsuredTelStart() {
        return insuredTelStart==null?"":insuredTelStart;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public int getLastPolId() {
        return lastPolId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOpId() {
        return opId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayFinishTime() {
        return payFinishTime;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPolId() {
        return polId;
    }

    public String getRecommendEmpNo() {
        return recommendEmpNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSign() {
        return sign;
    }

    public int getSource() {
        return source;
    }

    public String getStaffName() {
        return staffName;
    }

    /**
     * getStatus has no null guard, unlike getStatusName. Call equals on a literal with this result
     * as the argument, rather than on the result itself, to avoid NullPointerException.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Returns "" for a null statusName, so after setStatusName(null) this getter returns "" rather
     * than the previous value.
     */
    public String getStatusName() {
        return statusName==null?"":statusName;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    /**
     * Returns "" for a null userTelStart, matching getInsuredTelStart; getUserTel has no guard and
     * returns null when unset.
     */
    public String getUserTelStart() {
        return userTelStart==null?"":userTelStart;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccoutId(int accoutId) {
        this.accoutId = accoutId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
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

    public void setBuildArea(int buildArea) {
        this.buildArea = buildArea;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGasUserAddress(String gasUserAddress) {
        this.gasUserAddress = gasUserAddress;
    }

    public void setGasUserId(String gasUserId) {
        this.gasUserId = gasUserId;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdNoSecurty(String idNoSecurty) {
        this.idNoSecurty = idNoSecurty;
    }

    public void setIdProduce(int idProduce) {
        this.idProduce = idProduce;
    }

    public void setIdPromoter(int idPromoter) {
        this.idPromoter = idPromoter;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setInsuranceProduce(InsuranceModel insuranceProduce) {
        this.insuranceProduce = insuranceProduce;
    }

    public void setInsureAmount(Long insureAmount) {
        this.insureAmount = insureAmount;
    }

    public void setInsureMoney(Double insureMoney) {
        this.insureMoney = insureMoney;
    }

    public void setInsuredIdNo(String insuredIdNo) {
        this.insuredIdNo = insuredIdNo;
    }

    public void setInsuredIdNoSecurty(String insuredIdNoSecurty) {
        this.insuredIdNoSecurty = insuredIdNoSecurty;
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

    public void setInsuredTelStart(String insuredTelStart) {
        this.insuredTelStart = insuredTelStart;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public void setLastPolId(int lastPolId) {
        this.lastPolId = lastPolId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayFinishTime(String payFinishTime) {
        this.payFinishTime = payFinishTime;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPolId(String polId) {
        this.polId = polId;
    }

    public void setRecommendEmpNo(String recommendEmpNo) {
        this.recommendEmpNo = recommendEmpNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    /**
     * setStatus stores the given String unchanged; nothing ties it to statusName, so the two can
     * disagree.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public void setUserTelStart(String userTelStart) {
        this.userTelStart = userTelStart;
    }

    /**
     * Returns "" for a null title, so display code can use the result directly; setTitle still
     * stores null as given.
     */
    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
