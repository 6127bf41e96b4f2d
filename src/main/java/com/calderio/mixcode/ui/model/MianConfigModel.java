/*
 * Holds one flat record of integer switches and string attributes, along with paging and ordering
 * fields, through a plain getter and setter per field and no logic between them. Nothing is
 * checked or converted: each setter stores its argument as given and each getter returns the
 * stored value, so an instance filled by a mapper or by hand reads back exactly what was put in.
 * Fields that are never set keep the Java defaults, 0 for the seven int fields and null for the
 * twelve String fields.
 */
package com.calderio.mixcode.ui.model;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and an instance gets
 * its values through the setters alone.
 */
public class MianConfigModel {

    private String createTime;
    private String creator;
    private String creatorId;
    private int domainId;
    private String endIndex;
    private int id;
    /**
     * The isOpen and isPush fields are int rather than boolean, and nothing limits their range; 2
     * or -1 is stored as readily as 0 or 1, so a caller testing them decides what each integer
     * means.
     */
    private int isOpenConsultation;
    private int isOpenPayment;
    private int isOpenScanCode;
    private int isOpenServicePhone;
    private int isPushScheduleSystem;
    private String keyword;
    private String modifyTime;
    private String orderField;
    private String orderFieldNextType;
    private String orderFieldType;
    /**
     * pageSize, startIndex and endIndex are Strings rather than numbers, so a caller doing
     * arithmetic on them must parse them first, and one that was never set reads back as null
     * rather than 0.
     */
    private String pageSize;
    private String queryData;
    private String startIndex;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public int getId() {
        return id;
    }

    public int getIsOpenConsultation() {
        return isOpenConsultation;
    }

    public int getIsOpenPayment() {
        return isOpenPayment;
    }

    public int getIsOpenScanCode() {
        return isOpenScanCode;
    }

    public int getIsOpenServicePhone() {
        return isOpenServicePhone;
    }

    public int getIsPushScheduleSystem() {
        return isPushScheduleSystem;
    }

    public String getKeyword() {
        return keyword;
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

    public String getStartIndex() {
        return startIndex;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOpenConsultation(int isOpenConsultation) {
        this.isOpenConsultation = isOpenConsultation;
    }

    public void setIsOpenPayment(int isOpenPayment) {
        this.isOpenPayment = isOpenPayment;
    }

    public void setIsOpenScanCode(int isOpenScanCode) {
        this.isOpenScanCode = isOpenScanCode;
    }

    public void setIsOpenServicePhone(int isOpenServicePhone) {
        this.isOpenServicePhone = isOpenServicePhone;
    }

    public void setIsPushScheduleSystem(int isPushScheduleSystem) {
        this.isPushScheduleSystem = isPushScheduleSystem;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }
}
