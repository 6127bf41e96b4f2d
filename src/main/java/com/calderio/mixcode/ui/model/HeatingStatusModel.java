/*
 * Holds one record's values in private fields. Each field is read and written only through a
 * matching getter and setter that return or store the value unchanged, with no validation,
 * conversion or copying. Numeric ids and statuses are ints, while createTime, modifyTime,
 * startIndex, endIndex and pageSize are kept as Strings, so any parsing or range check falls to
 * the caller. Nothing is set at construction: every String starts null and every int starts 0
 * until a setter runs. The object has no locking, so one instance shared between threads needs
 * outside synchronization.
 */
package com.calderio.mixcode.ui.model;

public class HeatingStatusModel {

    /**
     * businessStatus, serviceStatus and status are primitive ints, so a value never set reads as 0
     * and cannot be told apart from an explicit 0; nothing here limits them to any range.
     */
    private int businessStatus;
    private String cardName;
    private String cardNum;
    private String createTime;
    private int domainId;
    /**
     * startIndex, endIndex and pageSize are text, not numbers: Integer.parseInt on them throws
     * NumberFormatException for null or a non-digit string, and comparing them as Strings orders
     * "10" before "9".
     */
    private String endIndex;
    private String evaluate;
    private String evaluateContent;
    private String failReason;
    /**
     * id is an int here, unlike the String id of HotCityModel, so values of the two cannot be
     * compared or assigned without conversion.
     */
    private int id;
    /**
     * identifyUrl1 and identifyUrl2 are two separate slots; nothing ties them together, so either
     * can be null while the other is set.
     */
    private String identifyUrl1;
    private String identifyUrl2;
    private String keyword;
    private String linkAddress;
    private String linkMobile;
    private String linkName;
    private String modifyTime;
    private String orderField;
    private String orderFieldNextType;
    private String orderFieldType;
    private String pageSize;
    private String queryData;
    private int serviceStatus;
    private String startIndex;
    private int status;

    public int getBusinessStatus() {
        return businessStatus;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public String getFailReason() {
        return failReason;
    }

    public int getId() {
        return id;
    }

    public String getIdentifyUrl1() {
        return identifyUrl1;
    }

    public String getIdentifyUrl2() {
        return identifyUrl2;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public String getLinkName() {
        return linkName;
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

    public String getQueryData() {
        return queryData;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Setters assign the argument directly, so passing null for a String field stores null and the
     * matching getter then returns null rather than an empty string.
     */
    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentifyUrl1(String identifyUrl1) {
        this.identifyUrl1 = identifyUrl1;
    }

    public void setIdentifyUrl2(String identifyUrl2) {
        this.identifyUrl2 = identifyUrl2;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public void setLinkMobile(String linkMobile) {
        this.linkMobile = linkMobile;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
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

    public void setQueryData(String queryData) {
        this.queryData = queryData;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
