/*
 * Holds one multi-person registration record, with its applicant, contact, image links, review
 * status and a list of MorePopulationUser members, and lets it cross Android component boundaries
 * as a Parcelable. Setters store values as given, including null. The string getters turn null
 * into an empty string, and getMembersData turns null into a fresh empty list, so callers reading
 * through getters never see null. writeToParcel and the Parcel constructor must keep the same
 * field order. The member list is rebuilt through MorePopulationUser.CREATOR, so the parcel
 * layouts of both classes travel together.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MorePopulationData implements Parcelable {
    private String codeName;
    private String code;
    private String consNo;
    private String mobile;
    private String consAddr;
    private String identifyUrl1;
    private String identifyUrl2;
    private String residenceUrl;
    private String imgType;

    private String proposer;
    private String state;
    private String comment;

    private String finishState;
    /**
     * A primitive, so an unset quantity reads as 0 rather than null, and it is written with
     * writeInt rather than writeString.
     */
    private int quantity;
    private String allName;
    private String allCardNo;
    private String registerType;
    /**
     * May be null. The getter hides that, and writeTypedList records the null so the Parcel
     * constructor restores null rather than an empty list.
     */
    private List<MorePopulationUser> membersData;

    public MorePopulationData() {
    }

    public String getAllCardNo() {
        // Like every string getter here, maps null to an empty string, so a caller cannot tell an
        // unset field from one set to empty. toString, by contrast, prints the raw field and shows
        // null as the text null.
        return allCardNo == null ? "" : allCardNo;
    }

    public String getAllName() {
        return allName == null ? "" : allName;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCodeName() {
        return codeName == null ? "" : codeName;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public String getConsAddr() {
        return consAddr == null ? "" : consAddr;
    }

    public String getConsNo() {
        return consNo == null ? "" : consNo;
    }

    public String getFinishState() {
        return finishState == null ? "" : finishState;
    }

    public String getIdentifyUrl1() {
        return identifyUrl1 == null ? "" : identifyUrl1;
    }

    public String getIdentifyUrl2() {
        return identifyUrl2 == null ? "" : identifyUrl2;
    }

    public String getImgType() {
        return imgType == null ? "" : imgType;
    }

    public List<MorePopulationUser> getMembersData() {
        // Returns a new empty list when the field is null, and that list is not stored, so items
        // added to it are lost unless passed back through setMembersData. A non-null list is
        // returned as the same object, so changes to it do change this record.
        return membersData == null ? new ArrayList<MorePopulationUser>() : membersData;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getProposer() {
        return proposer == null ? "" : proposer;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRegisterType() {
        return registerType == null ? "" : registerType;
    }

    public String getResidenceUrl() {
        return residenceUrl == null ? "" : residenceUrl;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setAllCardNo(String allCardNo) {
        this.allCardNo = allCardNo;
    }

    public void setAllName(String allName) {
        this.allName = allName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setConsAddr(String consAddr) {
        this.consAddr = consAddr;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setFinishState(String finishState) {
        this.finishState = finishState;
    }

    public void setIdentifyUrl1(String identifyUrl1) {
        this.identifyUrl1 = identifyUrl1;
    }

    public void setIdentifyUrl2(String identifyUrl2) {
        this.identifyUrl2 = identifyUrl2;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setMembersData(List<MorePopulationUser> membersData) {
        // Stores the reference as given without copying, so later changes the caller makes to the
        // list show up in this object and in what it parcels.
        this.membersData = membersData;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProposer(String proposer) {
        this.proposer = proposer;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public void setResidenceUrl(String residenceUrl) {
        this.residenceUrl = residenceUrl;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Reads fields directly rather than through getters, so unset values show as null, and the
        // member list prints through each MorePopulationUser.toString.
        return "MorePopulationData{" +
                "codeName='" + codeName + '\'' +
                ", code='" + code + '\'' +
                ", consNo='" + consNo + '\'' +
                ", mobile='" + mobile + '\'' +
                ", consAddr='" + consAddr + '\'' +
                ", identifyUrl1='" + identifyUrl1 + '\'' +
                ", identifyUrl2='" + identifyUrl2 + '\'' +
                ", residenceUrl='" + residenceUrl + '\'' +
                ", imgType='" + imgType + '\'' +
                ", proposer='" + proposer + '\'' +
                ", state='" + state + '\'' +
                ", comment='" + comment + '\'' +
                ", finishState='" + finishState + '\'' +
                ", quantity=" + quantity +
                ", allName='" + allName + '\'' +
                ", allCardNo='" + allCardNo + '\'' +
                ", registerType='" + registerType + '\'' +
                ", membersData=" + membersData +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means no flagged special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire layout: codeName is first and quantity, the only int,
        // is fourteenth. The Parcel constructor must read them in exactly these positions, or
        // every later field shifts into the wrong slot.
        dest.writeString(this.codeName);
        dest.writeString(this.code);
        dest.writeString(this.consNo);
        dest.writeString(this.mobile);
        dest.writeString(this.consAddr);
        dest.writeString(this.identifyUrl1);
        dest.writeString(this.identifyUrl2);
        dest.writeString(this.residenceUrl);
        dest.writeString(this.imgType);
        dest.writeString(this.proposer);
        dest.writeString(this.state);
        dest.writeString(this.comment);
        dest.writeString(this.finishState);
        dest.writeInt(this.quantity);
        dest.writeString(this.allName);
        dest.writeString(this.allCardNo);
        dest.writeString(this.registerType);
        // Writes a count followed by each member through its own writeToParcel, or -1 for a null
        // list.
        dest.writeTypedList(this.membersData);
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR; each read must mirror
     * writeToParcel one for one.
     */
    protected MorePopulationData(Parcel in) {
        this.codeName = in.readString();
        this.code = in.readString();
        this.consNo = in.readString();
        this.mobile = in.readString();
        this.consAddr = in.readString();
        this.identifyUrl1 = in.readString();
        this.identifyUrl2 = in.readString();
        this.residenceUrl = in.readString();
        this.imgType = in.readString();
        this.proposer = in.readString();
        this.state = in.readString();
        this.comment = in.readString();
        this.finishState = in.readString();
        this.quantity = in.readInt();
        this.allName = in.readString();
        this.allCardNo = in.readString();
        this.registerType = in.readString();
        // Uses MorePopulationUser.CREATOR to rebuild each member; a -1 count yields null, matching
        // a null list on the writing side.
        this.membersData = in.createTypedArrayList(MorePopulationUser.CREATOR);
    }

    /**
     * Required by Parcelable under this exact name; Android looks it up to unmarshal the class,
     * including when this record is nested inside a Bundle or typed list.
     */
    public static final Creator<MorePopulationData> CREATOR = new Creator<MorePopulationData>() {
        @Override
        public MorePopulationData createFromParcel(Parcel source) {
            return new MorePopulationData(source);
        }

        @Override
        public MorePopulationData[] newArray(int size) {
            // Creates an array of nulls for the framework to fill.
            return new MorePopulationData[size];
        }
    };
}
