/*
 * Holds an owner's name, phone, id number, front and back id fields and three secret strings, and
 * can pass between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same eight strings in the same fixed order, and CREATOR rebuilds instances through
 * that constructor. Every getter turns null into an empty string, so callers never see null from
 * this class.
 */
package com.calderio.mixcode.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyUser implements Parcelable {

    /**
     * These start as empty strings, but the Parcel constructor overwrites them with whatever was
     * written, null included, which is why the getters still check for null.
     */
    private String addrSecret = "";
    private String consNameSecret = "";

    private String idNegative;
    private String idPositive;
    private String ownerId;
    private String ownerName;
    private String ownerPhone;
    /**
     * ownerPhone : 电话
     * ownerName : 姓名
     * ownerId : 证件号
     * idPositive : 正面
     * idNegative : 反面
     * phoneSecret : 电话保密
     * consNameSecret : 客户名称
     * addrSecret : 客户地址
     */

    public PropertyUser() {

    }

    /**
     * Must read in exactly the order writeToParcel writes. Since every entry is a string, swapping
     * two reads would raise no error and would put one field's value into another.
     */
    protected PropertyUser(Parcel in) {
        ownerName = in.readString();
        ownerPhone = in.readString();
        ownerId = in.readString();
        idPositive = in.readString();
        idNegative = in.readString();
        phoneSecret = in.readString();
        addrSecret = in.readString();
        consNameSecret = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout that the Parcel constructor reads back, so any added
        // field must be added at the same position in both methods.
        dest.writeString(ownerName);
        dest.writeString(ownerPhone);
        dest.writeString(ownerId);
        dest.writeString(idPositive);
        dest.writeString(idNegative);
        dest.writeString(phoneSecret);
        dest.writeString(addrSecret);
        dest.writeString(consNameSecret);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, so the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances; createFromParcel hands the parcel
     * to the protected constructor.
     */
    public static final Creator<PropertyUser> CREATOR = new Creator<PropertyUser>() {
        @Override
        public PropertyUser createFromParcel(Parcel in) {
            return new PropertyUser(in);
        }

        @Override
        public PropertyUser[] newArray(int size) {
            return new PropertyUser[size];
        }
    };

    public String getAddrSecret() {
        return addrSecret == null ? "" : addrSecret;
    }

    public String getConsNameSecret() {
        return consNameSecret == null ? "" : consNameSecret;
    }

    public String getIdNegative() {
        return idNegative == null ? "" : idNegative;
    }

    public String getIdPositive() {
        return idPositive == null ? "" : idPositive;
    }

    public String getOwnerId() {
        return ownerId == null ? "" : ownerId;
    }

    public String getOwnerName() {
        return ownerName == null ? "" : ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone == null ? "" : ownerPhone;
    }

    /**
     * Declared after the getters but still set to an empty string by its initializer before either
     * constructor body runs.
     */
    private String phoneSecret = "";

    public String getPhoneSecret() {
        return phoneSecret == null ? "" : phoneSecret;
    }

    public void setAddrSecret(String addrSecret) {
        this.addrSecret = addrSecret;
    }

    public void setConsNameSecret(String consNameSecret) {
        this.consNameSecret = consNameSecret;
    }

    public void setIdNegative(String idNegative) {
        this.idNegative = idNegative;
    }

    public void setIdPositive(String idPositive) {
        this.idPositive = idPositive;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setPhoneSecret(String phoneSecret) {
        this.phoneSecret = phoneSecret;
    }


}
