/*
 * One bill row of a gas account that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order (id, ym, gas amount,
 * payable fee, arrears, settle flag), or each field reads back shifted into the wrong place.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One monthly bill of a gas account; settleFlag "0" unpaid, "1" paid, else partly paid.
 */
public class BillRecordModel implements Parcelable {
    private long id;
    private String ym;
    private String gasAmount;
    private String payableGasFee;
    private String arreasGasFee;
    private String settleFlag;

    public long getId() {
        return id;
    }

    public String getYm() {
        return ym;
    }

    public String getGasAmount() {
        return gasAmount;
    }

    public String getPayableGasFee() {
        return payableGasFee;
    }

    public String getArreasGasFee() {
        return arreasGasFee;
    }

    public String getSettleFlag() {
        return settleFlag;
    }

    public BillRecordModel() {
    }

    protected BillRecordModel(Parcel in) {
        this.id = in.readLong();
        this.ym = in.readString();
        this.gasAmount = in.readString();
        this.payableGasFee = in.readString();
        this.arreasGasFee = in.readString();
        this.settleFlag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field, so a new field has to be
        // added at the same position in both.
        dest.writeLong(this.id);
        dest.writeString(this.ym);
        dest.writeString(this.gasAmount);
        dest.writeString(this.payableGasFee);
        dest.writeString(this.arreasGasFee);
        dest.writeString(this.settleFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild the object; newArray only sizes an
     * array of nulls.
     */
    public static final Creator<BillRecordModel> CREATOR = new Creator<BillRecordModel>() {
        @Override
        public BillRecordModel createFromParcel(Parcel in) {
            return new BillRecordModel(in);
        }

        @Override
        public BillRecordModel[] newArray(int size) {
            return new BillRecordModel[size];
        }
    };
}
