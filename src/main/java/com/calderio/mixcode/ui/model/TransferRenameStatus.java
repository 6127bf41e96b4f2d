/*
 * Describes one application with its account, address, amount, comment, two image links, creation
 * time and owner list, and can travel between screens through a Parcel. The Parcel constructor and
 * writeToParcel handle the same thirteen fields in the same order, and each field must be read
 * with the Parcel call that matches how it was written. CREATOR is what Android uses to rebuild an
 * instance from the Parcel. Apart from the Parcel constructor, the fields are only read, through
 * getters.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.calderio.mixcode.entity.PropertyUser;
import java.util.List;

/**
 * A transfer (infoType "1") or rename ("0") application and its state.
 */
public class TransferRenameStatus implements Parcelable {
    private int id;
    private String infoType;
    private int status;
    private String consNo;
    private String householderName;
    private String consAddr;
    private String addrSecret;
    private String qfAmt;
    private String comment;
    private String housePropertyUrl;
    private String meterReadingUrl;
    private String createTime;
    private List<PropertyUser> userInfoOwners;

    public int getId() {
        return id;
    }

    public String getInfoType() {
        return infoType;
    }

    public int getStatus() {
        return status;
    }

    public String getConsNo() {
        return consNo;
    }

    public String getHouseholderName() {
        return householderName;
    }

    public String getConsAddr() {
        return consAddr;
    }

    public String getAddrSecret() {
        return addrSecret;
    }

    public String getQfAmt() {
        return qfAmt;
    }

    public String getComment() {
        return comment;
    }

    public String getHousePropertyUrl() {
        return housePropertyUrl;
    }

    public String getMeterReadingUrl() {
        return meterReadingUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<PropertyUser> getUserInfoOwners() {
        return userInfoOwners;
    }

    public TransferRenameStatus() {
    }

    protected TransferRenameStatus(Parcel in) {
        this.id = in.readInt();
        this.infoType = in.readString();
        // status is an int while infoType is a String, so they use readInt and readString,
        // matching writeInt and writeString below.
        this.status = in.readInt();
        this.consNo = in.readString();
        this.householderName = in.readString();
        this.consAddr = in.readString();
        this.addrSecret = in.readString();
        this.qfAmt = in.readString();
        this.comment = in.readString();
        this.housePropertyUrl = in.readString();
        this.meterReadingUrl = in.readString();
        this.createTime = in.readString();
        // The owner list is rebuilt with PropertyUser.CREATOR to match writeTypedList below; a
        // null list written there comes back as null here, not as an empty list.
        this.userInfoOwners = in.createTypedArrayList(PropertyUser.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.infoType);
        dest.writeInt(this.status);
        dest.writeString(this.consNo);
        dest.writeString(this.householderName);
        dest.writeString(this.consAddr);
        dest.writeString(this.addrSecret);
        dest.writeString(this.qfAmt);
        dest.writeString(this.comment);
        dest.writeString(this.housePropertyUrl);
        dest.writeString(this.meterReadingUrl);
        dest.writeString(this.createTime);
        // Must stay the last write, mirroring the read order in the Parcel constructor.
        dest.writeTypedList(this.userInfoOwners);
    }

    @Override
    public int describeContents() {
        // Zero reports no file descriptors among the contents.
        return 0;
    }

    public static final Creator<TransferRenameStatus> CREATOR = new Creator<TransferRenameStatus>() {
        @Override
        public TransferRenameStatus createFromParcel(Parcel in) {
            return new TransferRenameStatus(in);
        }

        @Override
        public TransferRenameStatus[] newArray(int size) {
            return new TransferRenameStatus[size];
        }
    };
}
