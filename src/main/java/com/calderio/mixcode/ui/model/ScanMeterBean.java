/*
 * Holds seven text fields describing a scanned meter and its account, and passes them between
 * Android components as a Parcelable. writeToParcel writes the seven strings in one fixed order,
 * and the protected Parcel constructor, called by CREATOR.createFromParcel, reads them back in
 * that same order. toString lists every field.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanMeterBean implements Parcelable {

    private String lastNum;
    private String address;
    /**
     * balance and lastNum are kept as strings; any arithmetic on them needs parsing by the caller,
     * which can fail on null or non-numeric text.
     */
    private String balance;
    private String meterType;
    private String accountNo;
    private String name;
    private String meterCode;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddress() {
        return address;
    }

    public String getBalance() {
        return balance;
    }

    public String getLastNum() {
        return lastNum;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public String getMeterType() {
        return meterType;
    }

    public String getName() {
        return name;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setLastNum(String lastNum) {
        this.lastNum = lastNum;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Every field is quoted, so a null field prints as 'null' in quotes.
        return "ScanMeterBean{" +
                "lastNum='" + lastNum + '\'' +
                ", address='" + address + '\'' +
                ", balance='" + balance + '\'' +
                ", meterType='" + meterType + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", name='" + name + '\'' +
                ", meterCode='" + meterCode + '\'' +
                '}';
    }

     @Override
    public int describeContents() {
        return 0;
    }

    public ScanMeterBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence lastNum, address, balance, meterType, accountNo, name, meterCode must match
        // the reads in ScanMeterBean(Parcel) one for one; swapping two lines here without the
        // matching reads would silently exchange their values.
        dest.writeString(this.lastNum);
        dest.writeString(this.address);
        dest.writeString(this.balance);
        dest.writeString(this.meterType);
        dest.writeString(this.accountNo);
        dest.writeString(this.name);
        dest.writeString(this.meterCode);
    }

    /**
     * Null strings survive the round trip, since writeString and readString both carry null.
     */
    protected ScanMeterBean(Parcel in) {
        this.lastNum = in.readString();
        this.address = in.readString();
        this.balance = in.readString();
        this.meterType = in.readString();
        this.accountNo = in.readString();
        this.name = in.readString();
        this.meterCode = in.readString();
    }

    public static final Parcelable.Creator<ScanMeterBean> CREATOR = new Parcelable.Creator<ScanMeterBean>() {
        @Override
        public ScanMeterBean createFromParcel(Parcel source) {
            return new ScanMeterBean(source);
        }

        @Override
        public ScanMeterBean[] newArray(int size) {
            // Allocates an array of the given size with every slot null.
            return new ScanMeterBean[size];
        }
    };
}
