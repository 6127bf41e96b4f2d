/*
 * Holds one payment channel's descriptive values and a selection flag, all reached through plain
 * getters and setters with no checks.
 */
package com.calderio.mixcode.ui.model;

/**
 * Description:支付渠道
 */
public class PayChannelBean {

    private String createTime;
    private int domainId;
    private int id;
    private String merNo;
    private String modifyTime;
    /**
     * pageNo and pageSize are ints here, so unlike the String paging fields in the other models
     * they read back as 0 when unset.
     */
    private int pageNo;
    private int pageSize;
    private String part;
    private String payType;
    private String payTypeName;
    private String payTypeUrl;

    public String getPayTypeUrl() {
        return payTypeUrl;
    }

    public void setPayTypeUrl(String payTypeUrl) {
        this.payTypeUrl = payTypeUrl;
    }

    /**
     * The only boolean field, declared apart from the others. It starts false and changes only
     * through setSelect, so keeping a single selection across several channels is up to the
     * caller, which must clear the others.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getId() {
        return id;
    }

    public String getMerNo() {
        return merNo;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPart() {
        return part;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }
}
