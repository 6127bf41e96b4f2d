/*
 * Holds one payment record, with amount, fee, date and channel values plus the paging and ordering
 * fields also found in MianConfigModel and MorePopulationRecord, through plain getters and
 * setters. Every field is a String, id and the amount and fee fields included, so the class does
 * no parsing or formatting, and any field that is never set reads back as null.
 */
package com.calderio.mixcode.ui.model;

/**
 * Description:缴费记录Model
 */
public class PaymentRecordModel {

    private String compId;
    private String createTime;
    private String endIndex;
    /**
     * startTime and endTime are kept separately from startIndex and endIndex, and the class checks
     * neither their format nor that one time comes before the other.
     */
    private String endTime;
    private String feeClass;
    private String feeId;
    /**
     * gasFee, lateFee and paymentAmount are stored as text, so arithmetic needs parsing first; new
     * BigDecimal("12.50") keeps such a value exact, and parsing a null one throws.
     */
    private String gasFee;
    /**
     * id is a String here, while MianConfigModel and MorePopulationRecord keep id as an int, so
     * code that moves ids between these models must convert them.
     */
    private String id;
    private String keyword;
    private String lastChg;
    private String lateFee;
    private String modifyTime;
    private String orderField;
    /**
     * The three ordering fields are independent strings with no allowed set of values, so whatever
     * text a caller supplies is kept as given.
     */
    private String orderFieldNextType;
    private String orderFieldType;
    /**
     * Because these paging values are text, a caller that joins startIndex "20" and pageSize "10"
     * with + gets "2010" rather than 30, so both have to be parsed first.
     */
    private String pageSize;
    private String payChannel;
    private String paymentAmount;
    private String paymentDate;
    private String queryData;
    private String settlementMode;
    private String startIndex;
    private String startTime;
    private String thisChg;
    private String userCode;

    public String getCompId() {
        return compId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFeeClass() {
        return feeClass;
    }

    public String getFeeId() {
        return feeId;
    }

    public String getGasFee() {
        return gasFee;
    }

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLastChg() {
        return lastChg;
    }

    public String getLateFee() {
        return lateFee;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOrderField() {
        return orderField;
    }

    public String getOrderFieldNextType() {
        return orderFieldNextType;
    }

    public String getOrderFieldType() {
        return orderFieldType;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getQueryData() {
        return queryData;
    }

    public String getSettlementMode() {
        return settlementMode;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getThisChg() {
        return thisChg;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFeeClass(String feeClass) {
        this.feeClass = feeClass;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public void setGasFee(String gasFee) {
        this.gasFee = gasFee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastChg(String lastChg) {
        this.lastChg = lastChg;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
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

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setQueryData(String queryData) {
        this.queryData = queryData;
    }

    public void setSettlementMode(String settlementMode) {
        this.settlementMode = settlementMode;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setThisChg(String thisChg) {
        this.thisChg = thisChg;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
