/*
 * Carries four strings (code, name, value, unit) between Android components as a Parcelable.
 * writeToParcel flattens them, and CREATOR or readFromParcel rebuilds them; since there are no
 * setters, fields only get values from a Parcel.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadInfoDTO implements Parcelable {

    private String dataCode;
    private String dataName;
    private String dataValue;
    private String dataUnit;

    public String getDataCode() {
        return dataCode;
    }

    public String getDataName() {
        return dataName;
    }

    public String getDataUnit() {
        return dataUnit;
    }

    public String getDataValue() {
        return dataValue;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites all four fields from the parcel's current position, in write order.
     */
    public void readFromParcel(Parcel p) {
        dataCode = p.readString();
        dataName = p.readString();
        dataValue = p.readString();
        dataUnit = p.readString();
    }

    public UploadInfoDTO() {
    }

    /**
     * This order must match both readers; swapping any two calls silently mixes up fields. Null
     * strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dataCode);
        dest.writeString(this.dataName);
        dest.writeString(this.dataValue);
        dest.writeString(this.dataUnit);
    }

    protected UploadInfoDTO(Parcel in) {
        this.dataCode = in.readString();
        this.dataName = in.readString();
        this.dataValue = in.readString();
        this.dataUnit = in.readString();
    }

    /**
     * Android finds this exact public static field by name to unmarshal the class.
     */
    public static final Parcelable.Creator<UploadInfoDTO> CREATOR = new Parcelable.Creator<UploadInfoDTO>() {
        @Override
        public UploadInfoDTO createFromParcel(Parcel source) {
            return new UploadInfoDTO(source);
        }

        @Override
        public UploadInfoDTO[] newArray(int size) {
            return new UploadInfoDTO[size];
        }
    };


}
