/*
 * Holds one disclaimer: its text, type, domain id, id, open status and create and update times. It
 * has getters only, so this class's methods never change its fields.
 */
package com.calderio.mixcode.ui.model;

public class DisclaimerModel {

    /**
     * context :
     * createTime : ${createTime}
     * disclaimersType : ${disclaimersType}
     * domainId : ${domainId}
     * id : ${id}
     * openStatus : ${openStatus}
     * updateTime : ${updateTime}
     */

    private String context;
    private String createTime;
    private String disclaimersType;
    /**
     * Boxed Integer fields stay null when no value is present; unboxing such a null to int throws
     * NullPointerException.
     */
    private Integer domainId;
    private Integer id;
    /**
     * Kept as text rather than as a boolean or a number.
     */
    private String openStatus;
    private String updateTime;

    public String getContext() {
        return context;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDisclaimersType() {
        return disclaimersType;
    }

    public Integer getDomainId() {
        return domainId;
    }

    public Integer getId() {
        return id;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
