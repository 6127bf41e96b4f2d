/*
 * Read-only record of one dictionary entry made of string fields. It has no constructor arguments
 * or setters, so its fields can only be filled by code in the same package or by reflection.
 * Unlike the bill classes, its getters return null for any field that was never filled.
 */
package com.calderio.mixcode.entity;

public class DictBean {
    /**
     * Package-private fields with no setters, so code outside the package can only read them
     * through the getters.
     */
    String auditTime;
    String auditUserId;
    String codeName;
    String codeValue;
    String createTime;
    String createUserId;
    String createUserName;
    String dictId;
    String domainId;
    String groupCode;
    String groupId;
    String groupName;
    String remark;
    String sort;
    String status;
    String statusName;
    String updateTime;
    String updateUserId;

    /**
     * Returns the raw field, which may be null, so callers must check before use.
     */
    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public String getCodeName() {
        return codeName;
    }

    /**
     * No conversion or lookup here; the value is returned exactly as stored.
     */
    public String getCodeValue() {
        return codeValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDictId() {
        return dictId;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Stored as a string, so comparing two entries by this value orders them as text rather than
     * numerically.
     */
    public String getSort() {
        return sort;
    }

    /**
     * Returned raw, like every getter in this class; there is no empty-string fallback.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }
}
