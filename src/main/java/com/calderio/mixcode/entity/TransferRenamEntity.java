/*
 * Android Parcelable carrier for one set of form values, so the values can be passed between
 * components. The getters turn every null String into an empty string and a null owner list into a
 * new empty list, so readers never see null from them; getDataList is the exception and returns
 * its list as stored. writeToParcel writes twelve strings, then the owner list, then the data list
 * in a fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.calderio.mixcode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TransferRenamEntity implements Parcelable {
    /**
     * Fields are package-private, so other classes in this package can read or assign them
     * directly, bypassing the null-to-empty getters.
     */
    String consNo;
    String codeName;
    String mobile;
    String consAddr;
    String infoType;
    String meterReading;
    String identifyNum;
    String identifyUrl1;
    String identifyUrl2;
    String housePropertyUrl;
    String meterReadingUrl;
    String householderName;
    List<PropertyUser> userInfoOwners;


    public String getCodeName() {
        // Returns an empty string instead of null, so callers can use the result without a null
        // check; the field itself is left null.
        return codeName == null ? "" : codeName;
    }

    public String getConsAddr() {
        return consAddr == null ? "" : consAddr;
    }

    public String getConsNo() {
        return consNo == null ? "" : consNo;
    }

    /**
     * Unlike the other getters, returns dataList as stored, which is null on an object built with
     * the no-argument constructor until setDataList runs.
     */
    public List<UpdateImgEntity.ListBean> getDataList() {
        return dataList;
    }

    public String getHousePropertyUrl() {
        return housePropertyUrl == null ? "" : housePropertyUrl;
    }

    public String getHouseholderName() {
        return householderName == null ? "" : householderName;
    }

    public String getIdentifyNum() {
        return identifyNum == null ? "" : identifyNum;
    }

    public String getIdentifyUrl1() {
        return identifyUrl1 == null ? "" : identifyUrl1;
    }

    public String getIdentifyUrl2() {
        return identifyUrl2 == null ? "" : identifyUrl2;
    }

    public String getInfoType() {
        return infoType == null ? "" : infoType;
    }

    public String getMeterReading() {
        return meterReading == null ? "" : meterReading;
    }

    public String getMeterReadingUrl() {
        return meterReadingUrl == null ? "" : meterReadingUrl;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public List<PropertyUser> getUserInfoOwners() {
        // When userInfoOwners is null, a fresh ArrayList is returned but not stored, so items
        // added to it are lost and the next call returns another empty list.
        return userInfoOwners == null ? new ArrayList<>() : userInfoOwners;
    }

    private List<UpdateImgEntity.ListBean> dataList;


    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setConsAddr(String consAddr) {
        this.consAddr = consAddr;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setDataList(List<UpdateImgEntity.ListBean> dataList) {
        this.dataList = dataList;
    }

    public void setHousePropertyUrl(String housePropertyUrl) {
        this.housePropertyUrl = housePropertyUrl;
    }

    public void setHouseholderName(String householderName) {
        this.householderName = householderName;
    }

    public void setIdentifyNum(String identifyNum) {
        this.identifyNum = identifyNum;
    }

    public void setIdentifyUrl1(String identifyUrl1) {
        this.identifyUrl1 = identifyUrl1;
    }

    public void setIdentifyUrl2(String identifyUrl2) {
        this.identifyUrl2 = identifyUrl2;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setMeterReading(String meterReading) {
        this.meterReading = meterReading;
    }

    public void setMeterReadingUrl(String meterReadingUrl) {
        this.meterReadingUrl = meterReadingUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserInfoOwners(List<PropertyUser> userInfoOwners) {
        this.userInfoOwners = userInfoOwners;
    }


    @Override
    public int describeContents() {
        // 0 means the parceled content holds no file descriptors.
        return 0;
    }
    /**
     * Android uses this to rebuild instances: createFromParcel delegates to the protected Parcel
     * constructor, and newArray allocates an array of the given size with null slots.
     */
    public static final Creator<TransferRenamEntity> CREATOR = new Creator<TransferRenamEntity>() {
        @Override
        public TransferRenamEntity createFromParcel(Parcel parcel) {
            return new TransferRenamEntity(parcel);
        }

        @Override
        public TransferRenamEntity[] newArray(int size) {
            return new TransferRenamEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(consNo);
        parcel.writeString(codeName);
        parcel.writeString(mobile);
        parcel.writeString(consAddr);
        parcel.writeString(infoType);
        parcel.writeString(meterReading);

        parcel.writeString(identifyNum);
        parcel.writeString(identifyUrl1);
        parcel.writeString(identifyUrl2);
        parcel.writeString(housePropertyUrl);
        parcel.writeString(meterReadingUrl);
        parcel.writeString(householderName);
        // Owner entries are written as a typed list, which pairs with
        // createTypedArrayList(PropertyUser.CREATOR) in the reading constructor.
        parcel.writeTypedList(userInfoOwners);
        parcel.writeList(dataList);
    }

    protected TransferRenamEntity(Parcel parcel) {
        consNo=parcel.readString();
        codeName=parcel.readString();
        mobile=parcel.readString();
        consAddr=parcel.readString();
        infoType=parcel.readString();
        meterReading=parcel.readString();
        identifyNum=parcel.readString();
        identifyUrl1=parcel.readString();
        identifyUrl2=parcel.readString();
        housePropertyUrl=parcel.readString();
        meterReadingUrl=parcel.readString();
        householderName=parcel.readString();
        userInfoOwners=parcel.createTypedArrayList(PropertyUser.CREATOR);
        // dataList is replaced with a new ArrayList before readList fills it, so an unparceled
        // object never has a null dataList.
        dataList = new ArrayList<>();
        parcel.readList(dataList, UpdateImgEntity.ListBean.class.getClassLoader());
    }

    /**
     * Public no-argument constructor for normal creation; every field starts null and is filled
     * through the setters.
     */
    public TransferRenamEntity() {}
}
