/*
 * Carries contact and owner details plus a list of UpdateImgEntity.ListBean items as a
 * Serializable bean with plain getters and setters. Setters keep the references they are given, so
 * the list returned by getDataList is the same object the caller passed in. Changes made through
 * either reference are seen by both.
 */
package com.calderio.mixcode.ui.model;

import com.calderio.mixcode.entity.UpdateImgEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so serializing this object fails with
 * NotSerializableException unless the list held in dataList and each of its elements are
 * themselves serializable.
 */
public class InfoChangeModel implements Serializable {

    private String address;
    private String consNo;
    /**
     * dataList starts null, not empty, so code that iterates it must check for null first.
     */
    private List<UpdateImgEntity.ListBean> dataList ;
    private String modifiedMobile; //	修改后的手机号
    private String originalMobile; //	原手机号
    private String ownerId; //	业主身份证号
    private String ownerMobile; //	业主手机号
    private String ownerName; //	业主姓名
    private String userName; //	用户姓名
    private String valiCode; //	短信验证码

    public String getAddress() {
        return address;
    }

    public String getConsNo() {
        return consNo;
    }

    public List<UpdateImgEntity.ListBean> getDataList() {
        return dataList;
    }

    public String getModifiedMobile() {
        return modifiedMobile;
    }

    public String getOriginalMobile() {
        return originalMobile;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getUserName() {
        return userName;
    }

    public String getValiCode() {
        return valiCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setDataList(List<UpdateImgEntity.ListBean> dataList) {
        this.dataList = dataList;
    }

    public void setModifiedMobile(String modifiedMobile) {
        this.modifiedMobile = modifiedMobile;
    }

    public void setOriginalMobile(String originalMobile) {
        this.originalMobile = originalMobile;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValiCode(String valiCode) {
        this.valiCode = valiCode;
    }
}
