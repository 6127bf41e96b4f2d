/*
 * Holds one record of step, gas and late-fee figures together with paging and sorting inputs, all
 * kept as strings with one getter and one setter each and no other logic. Callers fill it through
 * the setters and read it back through the getters. The class never parses, checks or derives a
 * value, so every number or date enters and leaves as text, and the caller must convert it.
 */
package com.calderio.mixcode.ui.model;

/**
 * Uses the implicit no-argument constructor, so every field starts as null until its setter runs.
 * It declares no equals or hashCode, so two instances holding identical values still compare
 * unequal and act as distinct keys in hash collections.
 */
public class StepFeeDetail {
    /**
     * The three arreas fields are stored apart from the payable and paid-in fields. Setting
     * payableGasFee to "100" and paidInGasFee to "40" leaves arreasGasFee at whatever it last
     * held, because nothing here subtracts or recomputes.
     */
    private String arreasAll;
    private String arreasGasFee;
    private String arreasLateFee;
    /**
     * Date and time fields are plain strings with no enforced format, so parsing them, and
     * handling a failure on null or malformed text, is left to the caller.
     */
    private String chargeDate;
    private String compId;
    private String createTime;
    private String derateLateFee;
    /**
     * The paging and ordering fields (startIndex, endIndex, pageSize, orderField and its two type
     * fields, keyword, queryData) sit beside the fee data and are likewise unchecked strings. No
     * relation between them is enforced, such as startIndex being below endIndex.
     */
    private String endIndex;
    private String gasAmount;
    private String id;
    private String keyword;
    /**
     * lastRdNum and thisRdNum are two separate strings; nothing compares them or computes a
     * difference from them.
     */
    private String lastRdNum;
    private String lateFeeDate;
    private String modifyTime;
    private String orderField;
    private String orderFieldNextType;
    private String orderFieldType;
    private String pageSize;
    private String paidInGasFee;
    private String paidInLateFee;
    private String payableGasFee;
    private String payableLateFee;
    private String queryData;
    /**
     * settleFlag accepts any string, including null; no set of allowed values is checked here.
     */
    private String settleFlag;
    private String startIndex;
    /**
     * The four step fields are independent: stepGasFee is not computed from stepAmount and
     * stepPrice. A caller who wants that product must parse both values, for example "10" and
     * "2.5" giving 25, and set the result itself.
     */
    private String stepAmount;
    private String stepGasFee;
    private String stepNum;
    private String stepPrice;
    private String thisRdNum;
    private String userCode;
    private String ym;

    /**
     * Each getter returns the stored reference as is, so an unset field comes back as null.
     * Numeric text such as "12.50" must be parsed by the caller, for example with new BigDecimal,
     * which throws on null.
     */
    public String getArreasAll() {
        return this.arreasAll;
    }

    public String getArreasGasFee() {
        return this.arreasGasFee;
    }

    public String getArreasLateFee() {
        return this.arreasLateFee;
    }

    public String getChargeDate() {
        return this.chargeDate;
    }

    public String getCompId() {
        return this.compId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDerateLateFee() {
        return this.derateLateFee;
    }

    public String getEndIndex() {
        return this.endIndex;
    }

    public String getGasAmount() {
        return this.gasAmount;
    }

    public String getId() {
        return this.id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getLastRdNum() {
        return this.lastRdNum;
    }

    public String getLateFeeDate() {
        return this.lateFeeDate;
    }

    public String getModifyTime() {
        return this.modifyTime;
    }

    public String getOrderField() {
        return this.orderField;
    }

    public String getOrderFieldNextType() {
        return this.orderFieldNextType;
    }

    public String getOrderFieldType() {
        return this.orderFieldType;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getPaidInGasFee() {
        return this.paidInGasFee;
    }

    public String getPaidInLateFee() {
        return this.paidInLateFee;
    }

    public String getPayableGasFee() {
        return this.payableGasFee;
    }

    public String getPayableLateFee() {
        return this.payableLateFee;
    }

    public String getQueryData() {
        return this.queryData;
    }

    public String getSettleFlag() {
        return this.settleFlag;
    }

    public String getStartIndex() {
        return this.startIndex;
    }

    public String getStepAmount() {
        return this.stepAmount;
    }

    public String getStepGasFee() {
        return this.stepGasFee;
    }

    public String getStepNum() {
        return this.stepNum;
    }

    public String getStepPrice() {
        return this.stepPrice;
    }

    public String getThisRdNum() {
        return this.thisRdNum;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public String getYm() {
        return this.ym;
    }

    /**
     * Each setter stores its argument unchanged, with no trimming, validation or synchronization.
     * The last write wins, so writers on different threads need outside coordination.
     */
    public void setArreasAll(String arreasAll) {
        this.arreasAll = arreasAll;
    }

    public void setArreasGasFee(String arreasGasFee) {
        this.arreasGasFee = arreasGasFee;
    }

    public void setArreasLateFee(String arreasLateFee) {
        this.arreasLateFee = arreasLateFee;
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDerateLateFee(String derateLateFee) {
        this.derateLateFee = derateLateFee;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setGasAmount(String gasAmount) {
        this.gasAmount = gasAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastRdNum(String lastRdNum) {
        this.lastRdNum = lastRdNum;
    }

    public void setLateFeeDate(String lateFeeDate) {
        this.lateFeeDate = lateFeeDate;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public void setOrderFieldNextType(String orderFieldNextType) {
        this.orderFieldNextType = orderFieldNextType;
    }

    public void setOrderFieldType(String orderFieldType) {
        this.orderFieldType = orderFieldType;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPaidInGasFee(String paidInGasFee) {
        this.paidInGasFee = paidInGasFee;
    }

    public void setPaidInLateFee(String paidInLateFee) {
        this.paidInLateFee = paidInLateFee;
    }

    public void setPayableGasFee(String payableGasFee) {
        this.payableGasFee = payableGasFee;
    }

    public void setPayableLateFee(String payableLateFee) {
        this.payableLateFee = payableLateFee;
    }

    public void setQueryData(String queryData) {
        this.queryData = queryData;
    }

    public void setSettleFlag(String settleFlag) {
        this.settleFlag = settleFlag;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setStepAmount(String stepAmount) {
        this.stepAmount = stepAmount;
    }

    public void setStepGasFee(String stepGasFee) {
        this.stepGasFee = stepGasFee;
    }

    public void setStepNum(String stepNum) {
        this.stepNum = stepNum;
    }

    public void setStepPrice(String stepPrice) {
        this.stepPrice = stepPrice;
    }

    public void setThisRdNum(String thisRdNum) {
        this.thisRdNum = thisRdNum;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }
}
