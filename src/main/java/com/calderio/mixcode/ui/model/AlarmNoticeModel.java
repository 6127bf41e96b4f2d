/*
 * Read-only holder for a notice: title, context text, open status, and create and update times.
 * Every field has only a getter. domainId and id are Integer, so they may be null and throw
 * NullPointerException if unboxed.
 */
package com.calderio.mixcode.ui.model;

public class AlarmNoticeModel {
    private String context;
    private String createTime;
    private Integer domainId;
    private Integer id;
    private String openStatus;
    private String title;
    private String updateTime;

    public String getContext() {
        return context;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }


}
