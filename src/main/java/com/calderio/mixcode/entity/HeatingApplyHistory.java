/*
 * A heating application record that can be passed between Android components as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * is the hook the platform uses to rebuild an instance from a parcel. Getters expose every field
 * read-only, and the public no-argument constructor leaves all of them at their defaults.
 */
package com.calderio.mixcode.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.calderio.mixcode.ui.model.MsgImgBean;
import java.util.ArrayList;
import java.util.List;

/**
 * A heating certification application; businessStatus 1 to 5 are its steps.
 */
public class HeatingApplyHistory implements Parcelable {
    private String consNo;
    private String linkNameSecret;
    private String linkMobile;
    private String linkAddressSecret;
    private int businessStatus;
    private String failReason;
    private String createTime;
    private List<MsgImgBean> listConfig;

    public String getConsNo() {
        return consNo;
    }

    public String getLinkNameSecret() {
        return linkNameSecret;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public String getLinkAddressSecret() {
        return linkAddressSecret;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<MsgImgBean> getListConfig() {
        return listConfig;
    }

    public HeatingApplyHistory() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: four strings, the int status, two strings,
     * then the list. Swapping any two would put values into the wrong fields or misread the rest
     * of the stream.
     */
    protected HeatingApplyHistory(Parcel in) {
        this.consNo = in.readString();
        this.linkNameSecret = in.readString();
        this.linkMobile = in.readString();
        this.linkAddressSecret = in.readString();
        this.businessStatus = in.readInt();
        this.failReason = in.readString();
        this.createTime = in.readString();
        // readList appends into an existing list, so one is created first, and the MsgImgBean
        // class loader lets the elements be rebuilt. A null listConfig written by writeList
        // therefore comes back as an empty list, not null.
        this.listConfig = new ArrayList<>();
        in.readList(this.listConfig, MsgImgBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.consNo);
        dest.writeString(this.linkNameSecret);
        dest.writeString(this.linkMobile);
        dest.writeString(this.linkAddressSecret);
        dest.writeInt(this.businessStatus);
        dest.writeString(this.failReason);
        dest.writeString(this.createTime);
        dest.writeList(this.listConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform calls this to rebuild instances from a Parcel and to create typed arrays of
     * them.
     */
    public static final Creator<HeatingApplyHistory> CREATOR = new Creator<HeatingApplyHistory>() {
        @Override
        public HeatingApplyHistory createFromParcel(Parcel in) {
            return new HeatingApplyHistory(in);
        }

        @Override
        public HeatingApplyHistory[] newArray(int size) {
            return new HeatingApplyHistory[size];
        }
    };
}
