/*
 * Holds one staff member's name, job number, displayed post, organisation, status with its display
 * name and a picture address, and makes it Parcelable. All seven fields are Strings, written and
 * read in one fixed order by writeToParcel and the protected Parcel constructor.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StaffsModel implements Parcelable {

    private String name;
    private String jobNumber;
    private String showPostName;
    private String orgName;
    private String status;
    private String statusName;
    private String picUrl;

    public String getJobNumber() {
        return jobNumber;
    }

    public String getName() {
        return name;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getShowPostName() {
        return showPostName;
    }

    /**
     * status and statusName are set separately, so nothing keeps the display name in step with the
     * status value.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShowPostName(String showPostName) {
        this.showPostName = showPostName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public StaffsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is name, jobNumber, showPostName, orgName, picUrl, status, statusName,
        // which differs from the declaration order, and the constructor must follow this list.
        // Because every value is a String, a mismatch would not fail but would silently put, say,
        // picUrl into status.
        dest.writeString(this.name);
        dest.writeString(this.jobNumber);
        dest.writeString(this.showPostName);
        dest.writeString(this.orgName);
        dest.writeString(this.picUrl);
        dest.writeString(this.status);
        dest.writeString(this.statusName);
    }

    protected StaffsModel(Parcel in) {
        this.name = in.readString();
        this.jobNumber = in.readString();
        this.showPostName = in.readString();
        this.orgName = in.readString();
        this.picUrl = in.readString();
        this.status = in.readString();
        this.statusName = in.readString();
    }

    public static final Parcelable.Creator<StaffsModel> CREATOR = new Parcelable.Creator<StaffsModel>() {
        @Override
        public StaffsModel createFromParcel(Parcel source) {
            // Rebuilds the object through the protected constructor, which reads the seven Strings
            // in the order written above.
            return new StaffsModel(source);
        }

        @Override
        public StaffsModel[] newArray(int size) {
            return new StaffsModel[size];
        }
    };
}
