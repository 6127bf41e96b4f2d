/*
 * Holds four strings and copies them through an Android Parcel. writeToParcel and the protected
 * Parcel constructor handle them in the same order: consNameSecret, mobileno, mobilename,
 * phoneSecret. CREATOR links the two for the platform.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoicePhoneModel implements Parcelable {

    private String consNameSecret;
    private String mobileno;
    private String mobilename;
    private String phoneSecret;

    public String getConsNameSecret() {
        return consNameSecret;
    }

    public String getMobilename() {
        return mobilename;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getPhoneSecret() {
        return phoneSecret;
    }

    public void setConsNameSecret(String consNameSecret) {
        this.consNameSecret = consNameSecret;
    }

    public void setMobilename(String mobilename) {
        this.mobilename = mobilename;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setPhoneSecret(String phoneSecret) {
        this.phoneSecret = phoneSecret;
    }

    public InvoicePhoneModel() {
    }

    /**
     * This order is the contract with the constructor below. All four values are strings, so
     * swapping two lines on one side only raises no error; it just swaps those values after a
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.consNameSecret);
        dest.writeString(this.mobileno);
        dest.writeString(this.mobilename);
        dest.writeString(this.phoneSecret);
    }

    protected InvoicePhoneModel(Parcel in) {
        this.consNameSecret = in.readString();
        this.mobileno = in.readString();
        this.mobilename = in.readString();
        this.phoneSecret = in.readString();
    }

    /**
     * Android looks this field up by name; newArray returns an array filled with nulls.
     */
    public static final Creator<InvoicePhoneModel> CREATOR = new Creator<InvoicePhoneModel>() {
        @Override
        public InvoicePhoneModel createFromParcel(Parcel source) {
            return new InvoicePhoneModel(source);
        }

        @Override
        public InvoicePhoneModel[] newArray(int size) {
            return new InvoicePhoneModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
