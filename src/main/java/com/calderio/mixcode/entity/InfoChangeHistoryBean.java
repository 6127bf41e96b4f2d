/*
 * A serializable, read-only record of a phone-number change request. It holds the account and
 * address, the original and new mobile, the owner's identity, the request's status and declined
 * reason as strings, its creation time and a list of MsgImgBean entries.
 */
package com.calderio.mixcode.entity;

import com.calderio.mixcode.ui.model.MsgImgBean;
import java.io.Serializable;
import java.util.List;

/**
 * An application to change the account's phone number, and its outcome.
 */
public class InfoChangeHistoryBean implements Serializable {
    private String consNo;
    private String userName;
    private String address;
    private String originalMobile;
    private String modifiedMobile;
    private String ownerName;
    private String ownerMobile;
    private String ownerId;
    /**
     * serviceStatus is a String, unlike the int status in HeatingApplyHistory, so callers must
     * compare it as text.
     */
    private String serviceStatus;
    private String declinedReason;
    private String createTime;
    /**
     * There is no setter and no copy, so the getter hands out the held reference, which stays null
     * unless the field is filled from outside.
     */
    private List<MsgImgBean> listConfig;

    public String getConsNo() {
        return consNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getAddress() {
        return address;
    }

    public String getOriginalMobile() {
        return originalMobile;
    }

    public String getModifiedMobile() {
        return modifiedMobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getDeclinedReason() {
        return declinedReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<MsgImgBean> getListConfig() {
        return listConfig;
    }
}
