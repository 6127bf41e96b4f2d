/*
 * Holds one self-reading entry as plain mutable fields: reading periods such as the start and end
 * month, previous and current readings, usage amount and owning company id. It also carries the
 * same paging, search and ordering fields as the record model. Every value is stored and returned
 * unchanged through getter and setter pairs, with no arithmetic or checks between related fields.
 * Three extra fields, moreMeter, userCode and doingTask, sit beside the schema fields and hold
 * self-reading state.
 */
package com.calderio.mixcode.ui.model;

public class SelfReadModel {
    //        gmCode (string, optional): 计费表号 ,
    private String gmCode;
    //        gasAmount (string, optional): 用气量 ,
    private String gasAmount;
    //        modifyTime (string, optional): 更新时间 ,
    private String modifyTime;
    //        endIndex (string, optional),
    private String endIndex;
    //        endYm (string, optional): 止抄月份 ,
    private String endYm;
    //        startYm (string, optional): 起抄月份 ,
    private String startYm;
    //        lastNum (string, optional): 当前示数抄见依据表指底数,
    private String lastNum;
    //        orderFieldNextType (string, optional): 正逆序（desc asc）,
    private String orderFieldNextType;
    //        queryData (string, optional),
    private String queryData;
//        pageSize (string, optional),

    private String pageSize;
    //        lastMrNum (string, optional): 上次抄读数 ,
    private String lastMrNum;
    //        ym (string, optional): 抄表年月,
    private String ym;
    //        thisYmd (string, optional): 当前抄表时间 ,
    private String thisYmd;
    //        id (string, optional),
    private String id;
    //        status (integer, optional): 0有效 1无效 2暂停使用  ,
    private int status;
    //        keyword (string, optional),
    private String keyword;
    //        lastMrDate (string, optional): 上次抄表时间 ,
    private String lastMrDate;
    //        orderField (string, optional): 指定排序的类型 创建时间：createTime 唤单时间：MeterNumberBasis_PlMrDate ,
    private String orderField;
    //        compId (string, optional),所属公司
    private String compId;
    //        startIndex (string, optional),
    private String startIndex;
    //        orderFieldType (string, optional): 排序类型（time:时间,button:status）,
    private String orderFieldType;
    //        createTime (string, optional),
    private String createTime;
    //        thisNum (string, optional)
    private String thisNum;
    //       足够显示所有表,自主抄表
    private boolean moreMeter;
    //      足够显示所有表,自主抄表当前抄表填写的用户编号
    private String userCode;
    //      足够显示所有表,自主抄表 正在执行的任务
    private boolean doingTask;
    //        lastAmount (string, optional): 实例值当前示数抄见依据表最终读数,
    private String lastAmount;
    /**
     * compId is a String here while ServiceSite stores compId as an int, so comparing the two
     * needs a conversion.
     */
    public String getCompId() {
        return compId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public String getEndYm() {
        return endYm;
    }

    /**
     * Returned exactly as set and never recomputed from thisNum and lastMrNum, so changing a
     * reading leaves this value as it was until it is set too.
     */
    public String getGasAmount() {
        return gasAmount;
    }

    public String getGmCode() {
        return gmCode;
    }

    /**
     * id is a String in this model while SelfMeterRecordModel keeps id as an int, so the two ids
     * cannot be compared directly.
     */
    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLastAmount() {
        return lastAmount;
    }

    public String getLastMrDate() {
        return lastMrDate;
    }

    /**
     * Readings are Strings, so a caller computing usage must parse both, for example thisNum "125"
     * minus lastMrNum "100" gives 25; null or non-numeric text must be handled by that caller.
     */
    public String getLastMrNum() {
        return lastMrNum;
    }

    public String getLastNum() {
        return lastNum;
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

    public String getStartYm() {
        return startYm;
    }

    /**
     * An unset status reads 0, the same as the first documented code, so a fresh instance cannot
     * be told apart from one explicitly set to 0.
     */
    public int getStatus() {
        return status;
    }

    public String getThisNum() {
        return thisNum;
    }

    public String getThisYmd() {
        return thisYmd;
    }

    /**
     * ym, startYm and endYm are separate Strings; nothing checks that startYm is not after endYm
     * or that ym falls between them.
     */
    public String getYm() {
        return ym;
    }

    /**
     * Reads false until set, since a boolean field defaults to false; the getter uses the is
     * prefix in place of get.
     */
    public boolean isDoingTask() {
        return doingTask;
    }

    public boolean isMoreMeter() {
        return moreMeter;
    }


    /**
     * Null until a user number has been stored through setUserCode.
     */
    public String getUserCode() {
        return userCode;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Overwrites the flag unconditionally; calling it twice with true simply leaves it true.
     */
    public void setDoingTask(boolean doingTask) {
        this.doingTask = doingTask;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setEndYm(String endYm) {
        this.endYm = endYm;
    }

    public void setGasAmount(String gasAmount) {
        this.gasAmount = gasAmount;
    }

    public void setGmCode(String gmCode) {
        this.gmCode = gmCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastAmount(String lastAmount) {
        this.lastAmount = lastAmount;
    }

    public void setLastMrDate(String lastMrDate) {
        this.lastMrDate = lastMrDate;
    }

    public void setLastMrNum(String lastMrNum) {
        this.lastMrNum = lastMrNum;
    }

    public void setLastNum(String lastNum) {
        this.lastNum = lastNum;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setMoreMeter(boolean moreMeter) {
        this.moreMeter = moreMeter;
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

    public void setStartYm(String startYm) {
        this.startYm = startYm;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThisNum(String thisNum) {
        this.thisNum = thisNum;
    }

    public void setThisYmd(String thisYmd) {
        this.thisYmd = thisYmd;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }
}
