/*
 * Holds one product's specification values and exposes each through a getter and setter pair that
 * passes it unchanged. The values include air volume, wind pressure, noise, motor and lamp power,
 * weights and model number, alongside the same paging, search and ordering fields as the other
 * models. Every measurement is a String, so units and numeric parsing are left to the caller. id,
 * productId and both timestamps are primitives that read 0 until set.
 */
package com.calderio.mixcode.ui.model;

public class SmokelampblackModel {


    //        outwindSpecifications (string, optional): 出风口规格,
    private String outwindSpecifications;
    //        noise (string, optional): 噪音 ,
    private String noise;
    //        remark1 (string, optional): default (lockState) ,
    private String remark1;
    //        remark2 (string, optional): default (socketStatus) ,
    private String remark2;
    //        remark3 (string, optional): default (breakerStatus) ,
    private String remark3;
    //        remark4 (string, optional): default (meterStatus) ,
    private String remark4;
    //        remark5 (string, optional): default (currentVoltage) ,
    private String remark5;
    //        switchType (string, optional): 开关类型 ,
    private String switchType;
    //        fieldSort (string, optional),
    private String fieldSort;
    //        motorPower (string, optional): 电机功率,
    private String motorPower;
    //        maxwindPressure (string, optional): 最大风压 ,
    private String maxwindPressure;
    //        orderField (string, optional): 指定排序的类型 创建时间：createTime 唤单时间：MeterNumberBasis_PlMrDate ,
    private String orderField;
    //        endIndex (string, optional),
    private String endIndex;
    //        windCapacity (string, optional): 风量 ,
    private String windCapacity;
    //        size (string, optional): 外观尺寸,
    private String size;
    //        oilNet (string, optional): 油网 ,
    private String oilNet;
    //        lightPower (string, optional): 灯功率,
    private String lightPower;
    //        lampblacResolution (string, optional): 除烟效率,
    private String lampblacResolution;
    //        orderFieldNextType (string, optional): 正逆序（desc asc）,
    private String orderFieldNextType;
    //        pageSize (string, optional),
    private String pageSize;
    //        productId (integer, optional): 产品id,
    private int productId;
    //        queryData (string, optional),
    private String queryData;
    //        windPressure (string, optional): 风压 ,
    private String windPressure;
    //        id (integer, optional),
    private int id;
    //        modifyTime (integer, optional): 修改时间,
    private long modifyTime;
    //        keyword (string, optional),
    private String keyword;
    //        ordorReduction (string, optional): 油烟除去率,
    private String ordorReduction;
    //        createTime (integer, optional): 创建时间,
    private long createTime;
    //        startIndex (string, optional),
    private String startIndex;
    //        orderFieldType (string, optional): 排序类型（time:时间,button:status）,
    private String orderFieldType;
    //        totalpressureEfficiency (string, optional): 全压效率 ,
    private String totalpressureEfficiency;
    //        netWeight (string, optional): 净重 ,
    private String netWeight;
    //        crossWeight (string, optional): 毛重 ,
    private String crossWeight;
    //        facePlate (string, optional): 面板,
    private String facePlate;
    //        productNumber (string, optional): 产品型号,
    private String productNumber;
    //        productVersion (string, optional): 产品版本,
    private String productVersion;

    /**
     * createTime is a long here, unlike the String createTime of SelfMeterRecordModel and
     * SelfReadModel, so the same code cannot handle both without conversion; it reads 0 if never
     * set.
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Net and cross weight are separate Strings, and nothing checks that the net value does not
     * exceed the other.
     */
    public String getCrossWeight() {
        return crossWeight;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public String getFacePlate() {
        return facePlate;
    }

    /**
     * fieldSort has no documented values; it is returned as stored and is independent of
     * orderField, orderFieldType and orderFieldNextType.
     */
    public String getFieldSort() {
        return fieldSort;
    }

    public int getId() {
        return id;
    }

    /**
     * The search text is returned unchanged, including surrounding spaces or an empty String.
     */
    public String getKeyword() {
        return keyword;
    }

    public String getLampblacResolution() {
        return lampblacResolution;
    }

    public String getLightPower() {
        return lightPower;
    }

    public String getMaxwindPressure() {
        return maxwindPressure;
    }

    /**
     * modifyTime is a long as well, and nothing relates it to createTime, so a modifyTime earlier
     * than createTime is returned as given.
     */
    public long getModifyTime() {
        return modifyTime;
    }

    public String getMotorPower() {
        return motorPower;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public String getNoise() {
        return noise;
    }

    public String getOilNet() {
        return oilNet;
    }

    /**
     * Returns the sort key text as set; its field note names createTime as one key, matching the
     * field of that name here, but nothing in the code links the two.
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
     * The accessor names follow the field name ordorReduction exactly, so callers must use that
     * spelling.
     */
    public String getOrdorReduction() {
        return ordorReduction;
    }

    public String getOutwindSpecifications() {
        return outwindSpecifications;
    }

    /**
     * pageSize, startIndex and endIndex are Strings, so a page of 10 starting at 0 is held as "10"
     * and "0" and must be parsed before use; null means not set.
     */
    public String getPageSize() {
        return pageSize;
    }

    /**
     * productId is an int separate from id, and both read 0 when unset, so a returned 0 does not
     * show whether a value was ever set.
     */
    public int getProductId() {
        return productId;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public String getQueryData() {
        return queryData;
    }

    /**
     * The five remark fields are generic String slots; their field notes attach a default name to
     * each, but the code gives them no meaning and stores whatever is set.
     */
    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public String getRemark4() {
        return remark4;
    }

    public String getRemark5() {
        return remark5;
    }

    public String getSize() {
        return size;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public String getSwitchType() {
        return switchType;
    }

    /**
     * Efficiency values are Strings, so "85%" and "0.85" are each returned exactly as set, and
     * comparing them needs parsing first.
     */
    public String getTotalpressureEfficiency() {
        return totalpressureEfficiency;
    }

    /**
     * Only the text of the value is stored, with no separate unit field, so any unit must come
     * from the text itself or from outside this class.
     */
    public String getWindCapacity() {
        return windCapacity;
    }

    public String getWindPressure() {
        return windPressure;
    }

    /**
     * Stores the long as given, with no check that it is positive or not later than modifyTime.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCrossWeight(String crossWeight) {
        this.crossWeight = crossWeight;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setFacePlate(String facePlate) {
        this.facePlate = facePlate;
    }

    public void setFieldSort(String fieldSort) {
        this.fieldSort = fieldSort;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLampblacResolution(String lampblacResolution) {
        this.lampblacResolution = lampblacResolution;
    }

    public void setLightPower(String lightPower) {
        this.lightPower = lightPower;
    }

    public void setMaxwindPressure(String maxwindPressure) {
        this.maxwindPressure = maxwindPressure;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setMotorPower(String motorPower) {
        this.motorPower = motorPower;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    public void setNoise(String noise) {
        this.noise = noise;
    }

    public void setOilNet(String oilNet) {
        this.oilNet = oilNet;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public void setOrderFieldNextType(String orderFieldNextType) {
        this.orderFieldNextType = orderFieldNextType;
    }

    /**
     * Any String is accepted; the field note lists time and button, but nothing here restricts the
     * value to those.
     */
    public void setOrderFieldType(String orderFieldType) {
        this.orderFieldType = orderFieldType;
    }

    public void setOrdorReduction(String ordorReduction) {
        this.ordorReduction = ordorReduction;
    }

    public void setOutwindSpecifications(String outwindSpecifications) {
        this.outwindSpecifications = outwindSpecifications;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Accepts any int, including 0 and negative values.
     */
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

    /**
     * The size is stored as text; nothing splits it into dimensions or checks its format.
     */
    public void setSize(String size) {
        this.size = size;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public void setTotalpressureEfficiency(String totalpressureEfficiency) {
        this.totalpressureEfficiency = totalpressureEfficiency;
    }

    public void setWindCapacity(String windCapacity) {
        this.windCapacity = windCapacity;
    }

    public void setWindPressure(String windPressure) {
        this.windPressure = windPressure;
    }
}
