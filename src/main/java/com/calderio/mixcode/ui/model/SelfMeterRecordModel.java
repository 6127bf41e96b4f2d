/*
 * Holds one self meter reading record as plain mutable fields. Each field has a getter and setter
 * pair that stores or returns the value unchanged, with no validation, conversion or defaulting.
 * Besides record values such as meter numbers, photos and the failure reason, it carries paging,
 * search and ordering fields, so one instance can serve as a query as well as a result. Every int
 * or long field reads 0 until set, and every String field reads null.
 */
package com.calderio.mixcode.ui.model;

public class SelfMeterRecordModel {

    //        businessStatus (integer, optional): 业务状态  1上报成功未回调通过不可自主抄表 ,2回调成功 可自主抄表 ,3上报失败可自主抄表
    private int businessStatus;
    /**
     * This timestamp has no schema note, unlike the fields around it, and it is kept as a String,
     * so any parsing or formatting of the time is left to the caller.
     */
    private String modifyTime;
    //        orderField (string, optional): 指定排序的类型 创建时间：createTime 唤单时间：MeterNumberBasis_PlMrDate ,
    private String orderField;
    //        endIndex (string, optional),
    private String endIndex;
    //        orderFieldNextType (string, optional): 正逆序（desc asc）,
    private String orderFieldNextType;
    //        meterNo (string, optional),表身号
    private String meterNo;
    //        payCode (string, optional),缴费号
    private String payCode;
    //        pageSize (string, optional),
    private String pageSize;
    // 用户编号
    private String consNo;
    //        meterPhoto1 (string, optional): 表身照片,
    private String meterPhoto1;
    //        plMrDate (string, optional): 计划抄表时间,
    private String plMrDate;
    //        startIndex (string, optional),
    private String startIndex;
    //        accountId (integer, optional),
    private int accountId;
    //        failReason (string, optional): 失败原因,
    private String failReason;
    //        queryData (string, optional),
    private String queryData;
    //        id (integer, optional),
    private int id;
    //        registerType (string, optional): 抄表计费表底数来源方式1手工抄表 2自行抄表,
    private String registerType;
    //        status (integer, optional): 0有效 1无效 2暂停使用  ,
    private int status;
    //        accountPhone (integer, optional),
    private long accountPhone;
    //        meterPhoto2 (string, optional): 表身照片,
    private String meterPhoto2;
    //        keyword (string, optional),
    private String keyword;
    //        meterNumber (string, optional),表号
    private String meterNumber;
    //        createTime (string, optional),
    private String createTime;
    //        orderFieldType (string, optional): 排序类型（time:时间,button:status）
    private String orderFieldType;

    /**
     * Returns 0 when the id was never set, which cannot be told apart from a real account id of 0.
     */
    public int getAccountId() {
        return accountId;
    }

    /**
     * The phone is held in a long because an int stops at 2147483647, so any eleven-digit number
     * would not fit; an unset phone reads as 0.
     */
    public long getAccountPhone() {
        return accountPhone;
    }

    /**
     * Yields 0 for an unset status, a value outside the codes 1 to 3 listed on the field, so a
     * switch over those three codes matches none of them for a fresh instance.
     */
    public int getBusinessStatus() {
        return businessStatus;
    }

    public String getConsNo() {
        return consNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Paging bounds are Strings, so a caller must parse them before doing arithmetic, and null
     * means the bound was never set.
     */
    public String getEndIndex() {
        return endIndex;
    }

    public String getFailReason() {
        return failReason;
    }

    public int getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public String getMeterPhoto1() {
        return meterPhoto1;
    }

    public String getMeterPhoto2() {
        return meterPhoto2;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * Holds the sort key as free text and hands back exactly what was set, so a misspelt key
     * passes through unchecked.
     */
    public String getOrderField() {
        return orderField;
    }

    public String getOrderFieldNextType() {
        return orderFieldNextType;
    }

    public String getOrderFieldType() {
        return orderFieldType;
    }

    /**
     * pageSize is a String too, so "20" and " 20" are both stored as given; nothing here trims the
     * value or checks that it is numeric.
     */
    public String getPageSize() {
        return pageSize;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPlMrDate() {
        return plMrDate;
    }

    public String getQueryData() {
        return queryData;
    }

    /**
     * registerType is a String even though its documented values are the digits 1 and 2, so
     * compare it with "1" rather than with the int 1.
     */
    public String getRegisterType() {
        return registerType;
    }

    public String getStartIndex() {
        return startIndex;
    }

    /**
     * The int default 0 is the same as the first documented status code, so an instance whose
     * status was never set reads the same as one explicitly set to 0.
     */
    public int getStatus() {
        return status;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountPhone(long accountPhone) {
        this.accountPhone = accountPhone;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public void setMeterPhoto1(String meterPhoto1) {
        this.meterPhoto1 = meterPhoto1;
    }

    public void setMeterPhoto2(String meterPhoto2) {
        this.meterPhoto2 = meterPhoto2;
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

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPlMrDate(String plMrDate) {
        this.plMrDate = plMrDate;
    }

    public void setQueryData(String queryData) {
        this.queryData = queryData;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * Accepts any int; nothing limits the value to the three documented codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
