/*
 * Holds a card record (certificate, cons-prefixed name, number and address with their Secret
 * counterparts, mobile, balance and flags) and passes it between Android components as a
 * Parcelable. String fields start non-null, except isCache, which starts null. writeToParcel and
 * the Parcel constructor walk the same 15 values in one order: twelve strings, two ints and one
 * double. The isClick flag is outside that order and is never parcelled.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardModel implements Parcelable {

    /**
     * These initializers make a new instance's getters return non-null strings. A null passed to a
     * setter survives a parcel round trip as null.
     */
    private String certNum = "";
    private String certType = "";
    private String consAddr = "";
    private String consName = "";
    private String consNo = "";
    private int domainId;
    private String gasTypeCode = "";
    /**
     * The only String field without an initializer, so a new instance returns null here.
     */
    private String isCache ;
    private int isOften;
    private String levGqSum = "";
    private String mobile = "";
    /**
     * Parcelled with writeDouble and readDouble at position 12, so it must stay at the same slot
     * on both sides.
     */
    private double presBalance;
    private String phoneSecret = "";
    private String addrSecret = "";
    private String consNameSecret = "";

    /**
     * Neither written to nor read from the parcel. An instance rebuilt through CREATOR takes the
     * initializer's true, whatever the source instance held.
     */
    private boolean isClick = true;//客户端使用，是否可以点击

    public String getAddrSecret() {
        return addrSecret;
    }

    public String getCertNum() {
        return certNum;
    }

    public String getCertType() {
        return certType;
    }

    public String getConsAddr() {
        return consAddr;
    }

    public String getConsName() {
        return consName;
    }

    public String getConsNameSecret() {
        return consNameSecret;
    }

    public String getConsNo() {
        return consNo;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getGasTypeCode() {
        return gasTypeCode;
    }

    public String getIsCache() {
        return isCache;
    }

    public int getIsOften() {
        return isOften;
    }

    public String getLevGqSum() {
        return levGqSum;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoneSecret() {
        return phoneSecret;
    }

    public double getPresBalance() {
        return presBalance;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setAddrSecret(String addrSecret) {
        this.addrSecret = addrSecret;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setConsAddr(String consAddr) {
        this.consAddr = consAddr;
    }

    public void setConsName(String consName) {
        this.consName = consName;
    }

    public void setConsNameSecret(String consNameSecret) {
        this.consNameSecret = consNameSecret;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setGasTypeCode(String gasTypeCode) {
        this.gasTypeCode = gasTypeCode;
    }

    public void setIsCache(String isCache) {
        this.isCache = isCache;
    }

    public void setIsOften(int isOften) {
        this.isOften = isOften;
    }

    public void setLevGqSum(String levGqSum) {
        this.levGqSum = levGqSum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhoneSecret(String phoneSecret) {
        this.phoneSecret = phoneSecret;
    }

    public void setPresBalance(double presBalance) {
        this.presBalance = presBalance;
    }

    @Override
    public String toString() {
        // Includes the Secret fields alongside their plain counterparts but leaves out isClick.
        return "CardModel{" +
                "certNum='" + certNum + '\'' +
                ", certType='" + certType + '\'' +
                ", consAddr='" + consAddr + '\'' +
                ", consName='" + consName + '\'' +
                ", consNo='" + consNo + '\'' +
                ", domainId=" + domainId +
                ", gasTypeCode='" + gasTypeCode + '\'' +
                ", isCache='" + isCache + '\'' +
                ", isOften=" + isOften +
                ", levGqSum='" + levGqSum + '\'' +
                ", mobile='" + mobile + '\'' +
                ", presBalance=" + presBalance +
                ", phoneSecret='" + phoneSecret + '\'' +
                ", addrSecret='" + addrSecret + '\'' +
                ", consNameSecret='" + consNameSecret + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written values, which holds because
        // only strings, ints and a double are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example of the order: after setDomainId(12) and setIsOften(1), the parcel holds int 12
        // as value 6 and int 1 as value 9. The constructor reads those slots back with readInt.
        // Reading one of them with readString would shift every later field.
        dest.writeString(this.certNum);
        dest.writeString(this.certType);
        dest.writeString(this.consAddr);
        dest.writeString(this.consName);
        dest.writeString(this.consNo);
        dest.writeInt(this.domainId);
        dest.writeString(this.gasTypeCode);
        dest.writeString(this.isCache);
        dest.writeInt(this.isOften);
        dest.writeString(this.levGqSum);
        dest.writeString(this.mobile);
        dest.writeDouble(this.presBalance);
        dest.writeString(this.phoneSecret);
        dest.writeString(this.addrSecret);
        dest.writeString(this.consNameSecret);
    }

    /**
     * Needed explicitly because the protected Parcel constructor removes the implicit default. It
     * leaves the field initializers in effect.
     */
    public CardModel() {
    }

    /**
     * Field initializers run before this body, so isClick starts true. Each parcelled field's
     * default is then replaced by the value read back, including null.
     */
    protected CardModel(Parcel in) {
        this.certNum = in.readString();
        this.certType = in.readString();
        this.consAddr = in.readString();
        this.consName = in.readString();
        this.consNo = in.readString();
        this.domainId = in.readInt();
        this.gasTypeCode = in.readString();
        this.isCache = in.readString();
        this.isOften = in.readInt();
        this.levGqSum = in.readString();
        this.mobile = in.readString();
        this.presBalance = in.readDouble();
        this.phoneSecret = in.readString();
        this.addrSecret = in.readString();
        this.consNameSecret = in.readString();
    }

    /**
     * Android locates this public static field by name to unparcel instances. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<CardModel> CREATOR = new Parcelable.Creator<CardModel>() {
        @Override
        public CardModel createFromParcel(Parcel source) {
            return new CardModel(source);
        }

        @Override
        public CardModel[] newArray(int size) {
            return new CardModel[size];
        }
    };
}
