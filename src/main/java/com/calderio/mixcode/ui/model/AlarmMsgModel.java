/*
 * Read-only holder for an alarm message: title, content, type, start, end and create time strings,
 * plus account, device and messaging identifiers. Only getters are declared. accountId, domainId
 * and id are Integer, so they can be null, and unboxing a null one into an int throws
 * NullPointerException.
 */
package com.calderio.mixcode.ui.model;

public class AlarmMsgModel {
    private Integer accountId;
    private String accountMobile;
    private String content;
    private String createTime;
    private String deviceCode;
    private Integer domainId;
    private String endTime;
    private Integer id;
    private String startTime;
    private String title;
    private String type;
    private String wechatAppletOpenid;
    private String wechatOpenid;

    public Integer getAccountId() {
        return accountId;
    }

    public String getAccountMobile() {
        return accountMobile;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public Integer getDomainId() {
        return domainId;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWechatAppletOpenid() {
        return wechatAppletOpenid;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }
}
