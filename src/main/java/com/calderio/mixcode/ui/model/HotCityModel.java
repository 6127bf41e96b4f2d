/*
 * Holds one record's values entirely as Strings in private fields. Each field has a getter that
 * returns the stored reference and a setter that overwrites it with no checks. Every field starts
 * null, so a getter returns null for anything never set, and callers that format or compare values
 * must handle that.
 */
package com.calderio.mixcode.ui.model;

public class HotCityModel {

    private String areaCode;
    private String areaName;
    private String cityName;
    private String createTime;
    private String endIndex;
    /**
     * id is a String here, so equality must use equals rather than ==, and "007" and "7" are
     * different ids.
     */
    private String id;
    private String keyword;
    private String modifyTime;
    private String orderField;
    private String orderFieldNextType;
    private String orderFieldType;
    private String pageSize;
    private String queryData;
    /**
     * rank is text, so sorting on it directly orders "10" before "2"; parse it to a number first,
     * and expect NumberFormatException if it is null or not digits.
     */
    private String rank;
    /**
     * startIndex, like endIndex and pageSize, is stored as text with no check that it parses or
     * that start is not past end.
     */
    private String startIndex;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public String getId() {
        return id;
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

    public String getRank() {
        return rank;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }
}
