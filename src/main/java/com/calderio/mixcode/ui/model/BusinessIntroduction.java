/*
 * Holds one record with display content (title, info, publish date, file and image links, type,
 * status), bookkeeping times, paging and sort strings, a keyword and a nested page of MallModel
 * items. It has no logic: each setter stores its argument as given and each getter hands back the
 * stored value. Int fields start at 0 and all others at null until set.
 */
package com.calderio.mixcode.ui.model;

import com.calderio.mixcode.base.BasePageModel;

import java.util.List;

public class BusinessIntroduction {

    /**
     * The int fields default to 0, so a record whose id, type, status or domainId was never set
     * cannot be told apart from one where 0 was set.
     */
    private int id;
    private String title;
    private String info;
    private int type;
    private int status;
    private String publicDate;
    private String fileUrl;
    private String imgUrl;
    private int domainId;
    private String createTime;
    private String modifyTime;
    /**
     * createTimes and modifyTimes are strings separate from createTime and modifyTime; the class
     * never derives one pair from the other.
     */
    private String createTimes;
    private String modifyTimes;
    /**
     * Paging and sort values are kept as raw strings and never parsed or checked here, so a
     * startIndex of 20 with an endIndex of 10 is stored without complaint.
     */
    private String startIndex;
    private String endIndex;
    private String orderField;
    private String orderFieldType;
    private String orderFieldNextType;
    private String pageSize;
    private String queryData;
    private String keyword;
    /**
     * Nested page wrapper for MallModel items; it stays null until setExhList is called.
     */
    private BasePageModel<List<MallModel>> exhList;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimes() {
        return createTimes;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getEndIndex() {
        return endIndex;
    }

    /**
     * Returns the stored reference itself, so a caller that edits the returned page also changes
     * this record's page.
     */
    public BasePageModel<List<MallModel>> getExhList() {
        return exhList;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getModifyTimes() {
        return modifyTimes;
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

    public String getPublicDate() {
        return publicDate;
    }

    public String getQueryData() {
        return queryData;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimes(String createTimes) {
        this.createTimes = createTimes;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    /**
     * Keeps the passed reference without copying; null is accepted and later returned by
     * getExhList.
     */
    public void setExhList(BasePageModel<List<MallModel>> exhList) {
        this.exhList = exhList;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setModifyTimes(String modifyTimes) {
        this.modifyTimes = modifyTimes;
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

    public void setPublicDate(String publicDate) {
        this.publicDate = publicDate;
    }

    public void setQueryData(String queryData) {
        this.queryData = queryData;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
