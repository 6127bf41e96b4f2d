/*
 * Holds one member of a multi-person registration, with name, card number, image links and flags
 * stored as strings. It marshals through an Android Parcel so MorePopulationData can carry a list
 * of these members. Getters map null fields to empty strings, while setters store values
 * unchanged. The write and read sequences must stay in the same nine-field order.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MorePopulationUser implements Parcelable {

    public MorePopulationUser() {
    }

    private String morePopulationId;
    private String identifyUrl1;
    private String identifyUrl2;
    private String residenceUrl;
    private String residenceUrl2;
    private String memberName;
    private String cardNo;
    private String dataType;
    /**
     * Kept as a string, not a boolean, so callers compare its text; the getter returns an empty
     * string when it is unset.
     */
    private String isHouseHolder;

    public String getCardNo() {
        // Returns an empty string for null, so an unset card number and an empty one look the same
        // to callers.
        return cardNo == null ? "" : cardNo;
    }

    public String getDataType() {
        return dataType == null ? "" : dataType;
    }

    public String getIdentifyUrl1() {
        return identifyUrl1 == null ? "" : identifyUrl1;
    }

    public String getIdentifyUrl2() {
        return identifyUrl2 == null ? "" : identifyUrl2;
    }

    public String getIsHouseHolder() {
        return isHouseHolder == null ? "" : isHouseHolder;
    }

    public String getMemberName() {
        return memberName == null ? "" : memberName;
    }

    public String getMorePopulationId() {
        return morePopulationId == null ? "" : morePopulationId;
    }

    public String getResidenceUrl() {
        return residenceUrl == null ? "" : residenceUrl;
    }

    public String getResidenceUrl2() {
        return residenceUrl2 == null ? "" : residenceUrl2;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setIdentifyUrl1(String identifyUrl1) {
        this.identifyUrl1 = identifyUrl1;
    }

    public void setIdentifyUrl2(String identifyUrl2) {
        this.identifyUrl2 = identifyUrl2;
    }

    public void setIsHouseHolder(String isHouseHolder) {
        this.isHouseHolder = isHouseHolder;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMorePopulationId(String morePopulationId) {
        this.morePopulationId = morePopulationId;
    }

    public void setResidenceUrl(String residenceUrl) {
        this.residenceUrl = residenceUrl;
    }

    public void setResidenceUrl2(String residenceUrl2) {
        this.residenceUrl2 = residenceUrl2;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset values appear as null rather than the empty strings the
        // getters give.
        return "MorePopulationUser{" +
                "morePopulationId='" + morePopulationId + '\'' +
                ", identifyUrl1='" + identifyUrl1 + '\'' +
                ", identifyUrl2='" + identifyUrl2 + '\'' +
                ", residenceUrl='" + residenceUrl + '\'' +
                ", memberName='" + memberName + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", dataType='" + dataType + '\'' +
                ", isHouseHolder='" + isHouseHolder + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All nine fields go out as strings in this order. writeString keeps null, so a null field
        // comes back null rather than empty after unparceling.
        dest.writeString(this.morePopulationId);
        dest.writeString(this.identifyUrl1);
        dest.writeString(this.identifyUrl2);
        dest.writeString(this.residenceUrl);
        dest.writeString(this.residenceUrl2);
        dest.writeString(this.memberName);
        dest.writeString(this.cardNo);
        dest.writeString(this.dataType);
        dest.writeString(this.isHouseHolder);
    }

    /**
     * Protected, so instances are rebuilt through CREATOR. Each read must line up with the
     * matching write; for example, residenceUrl2 is fifth in both.
     */
    protected MorePopulationUser(Parcel in) {
        this.morePopulationId = in.readString();
        this.identifyUrl1 = in.readString();
        this.identifyUrl2 = in.readString();
        this.residenceUrl = in.readString();
        this.residenceUrl2 = in.readString();
        this.memberName = in.readString();
        this.cardNo = in.readString();
        this.dataType = in.readString();
        this.isHouseHolder = in.readString();
    }

    /**
     * Used by the MorePopulationData Parcel constructor, through createTypedArrayList, to rebuild
     * each member of its list.
     */
    public static final Creator<MorePopulationUser> CREATOR = new Creator<MorePopulationUser>() {
        @Override
        public MorePopulationUser createFromParcel(Parcel source) {
            return new MorePopulationUser(source);
        }

        @Override
        public MorePopulationUser[] newArray(int size) {
            return new MorePopulationUser[size];
        }
    };
}
