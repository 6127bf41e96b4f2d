/*
 * Carries one product record of capacity, power, weight, size and remark values plus paging and
 * sorting inputs, through plain getters and setters with no other behavior. Most fields are
 * strings, but id and productId are int and createTime and modifyTime are long. Those four
 * therefore default to 0 rather than null and cannot show that they were never set.
 */
package com.calderio.mixcode.ui.model;

/**
 * Relies on the implicit no-argument constructor and declares no equals or hashCode, so instances
 * compare by identity.
 */
public class SterilizerModel {
    private String capacity;
    /**
     * createTime and modifyTime hold a long with no unit enforced here, so a caller formatting
     * them must know the unit. An unset value of 0 would format as the start of the epoch if
     * treated as milliseconds.
     */
    private long createTime;
    private String crossWeight;
    /**
     * disinfectionTime is a string, unlike the long time fields, so it cannot be used in place of
     * them without parsing.
     */
    private String disinfectionTime;
    private String endIndex;
    /**
     * fieldSort is stored separately from orderField, orderFieldType and orderFieldNextType;
     * nothing here keeps them consistent.
     */
    private String fieldSort;
    private String generatorPower;
    private String hierarchy;
    private String holeSize;
    /**
     * Because id is a primitive int, a record read before setId runs reports 0, which looks the
     * same as a real id of 0.
     */
    private int id;
    private String keyword;
    private String methods;
    private long modifyTime;
    private String netWeight;
    private String orderField;
    private String orderFieldNextType;
    private String orderFieldType;
    private String pageSize;
    /**
     * productId is also a primitive int with the same 0 default. productNumber and productVersion
     * are free strings that no check ties to it.
     */
    private int productId;
    private String productNumber;
    private String productVersion;
    private String queryData;
    private String ratedPower;
    /**
     * The five remark slots are independent strings: filling remark3 does not require remark1 or
     * remark2, and none of them is validated.
     */
    private String remark1;
    private String remark2;
    private String remark3;
    private String remark4;
    private String remark5;
    private String size;
    private String startIndex;
    private String xiaoduye;
    /**
     * Getters return stored values directly; a String getter returns null for any field never set.
     */
    public String getCapacity() {
        return this.capacity;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getCrossWeight() {
        return this.crossWeight;
    }

    public String getDisinfectionTime() {
        return this.disinfectionTime;
    }

    public String getEndIndex() {
        return this.endIndex;
    }

    public String getFieldSort() {
        return this.fieldSort;
    }

    public String getGeneratorPower() {
        return this.generatorPower;
    }

    public String getHierarchy() {
        return this.hierarchy;
    }

    public String getHoleSize() {
        return this.holeSize;
    }

    public int getId() {
        return this.id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getMethods() {
        return this.methods;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public String getNetWeight() {
        return this.netWeight;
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

    public int getProductId() {
        return this.productId;
    }

    public String getProductNumber() {
        return this.productNumber;
    }

    public String getProductVersion() {
        return this.productVersion;
    }

    public String getQueryData() {
        return this.queryData;
    }

    public String getRatedPower() {
        return this.ratedPower;
    }

    public String getRemark1() {
        return this.remark1;
    }

    public String getRemark2() {
        return this.remark2;
    }

    public String getRemark3() {
        return this.remark3;
    }

    public String getRemark4() {
        return this.remark4;
    }

    public String getRemark5() {
        return this.remark5;
    }

    public String getSize() {
        return this.size;
    }

    public String getStartIndex() {
        return this.startIndex;
    }

    public String getXiaoduye() {
        return this.xiaoduye;
    }

    /**
     * Setters assign without validation or copying, so a later call overwrites the earlier value
     * and no change notification is raised.
     */
    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    /**
     * The long parameter accepts an int argument through silent widening, so a value in seconds
     * and one in milliseconds are both stored without complaint.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCrossWeight(String crossWeight) {
        this.crossWeight = crossWeight;
    }

    public void setDisinfectionTime(String disinfectionTime) {
        this.disinfectionTime = disinfectionTime;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setFieldSort(String fieldSort) {
        this.fieldSort = fieldSort;
    }

    public void setGeneratorPower(String generatorPower) {
        this.generatorPower = generatorPower;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setHoleSize(String holeSize) {
        this.holeSize = holeSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMethods(String methods) {
        this.methods = methods;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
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

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setQueryData(String queryData) {
        this.queryData = queryData;
    }

    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setXiaoduye(String xiaoduye) {
        this.xiaoduye = xiaoduye;
    }
}
