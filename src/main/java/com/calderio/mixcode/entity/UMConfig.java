/*
 * Read-only value holder of private fields exposed only through getters, with no setters or
 * constructor logic. Nothing in the class assigns a field, so every value reads as null unless it
 * is filled by a mechanism outside these methods.
 */
package com.calderio.mixcode.entity;

public class UMConfig {
    /**
     * Numeric fields use boxed Integer and Long, so unlike primitives they can be null, and
     * callers must check before unboxing to avoid a NullPointerException.
     */
    private Integer dictId;
    private Long groupId;
    private String codeName;
    private String codeValue;
    private Integer sort;
    private String status;
    private Integer domainId;
    private String remark;
    private String createUserId;
    private String createUserName;
    private String createTime;
    private String updateUserId;
    private String updateTime;
    private String groupCode;
    private String groupName;
    private String statusName;
    private String auditUserId;
    private String auditTime;

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public String getCodeName() {
        return codeName;
    }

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

    public Integer getDictId() {
        return dictId;
    }

    public Integer getDomainId() {
        return domainId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSort() {
        return sort;
    }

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
