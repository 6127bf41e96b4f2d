/*
 * Carries an int meter flag plus a nested bill of two fee strings, and lets both cross Android
 * component boundaries as Parcelables. writeToParcel puts the int first and then hands the bill to
 * BillBean.writeToParcel through writeParcelable. The protected Parcel constructors, reached
 * through each CREATOR, read the fields back in exactly that order. A field added to either class
 * must be written and read at the same position, or every later value is read from the wrong slot.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PswMeterModel implements Parcelable {

    private int ispwdMeter;
    /**
     * May stay null; writeParcelable records a null marker and readParcelable then yields null
     * again.
     */
    private BillBean bill;

    public BillBean getBill() {
        return bill;
    }

    public int getIspwdMeter() {
        return ispwdMeter;
    }

    public void setBill(BillBean bill) {
        this.bill = bill;
    }

    public void setIspwdMeter(int ispwdMeter) {
        this.ispwdMeter = ispwdMeter;
    }


    public static class BillBean implements Parcelable {

        private String gasFee;
        private String lateFee;

        public String getGasFee() {
            return gasFee;
        }

        public String getLateFee() {
            return lateFee;
        }

        public void setGasFee(String gasFee) {
            this.gasFee = gasFee;
        }

        public void setLateFee(String lateFee) {
            this.lateFee = lateFee;
        }

 @Override
        public int describeContents() {
            return 0;
        }

        public BillBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must mirror the reads in BillBean(Parcel): gasFee first, then
            // lateFee.
            dest.writeString(this.gasFee);
            dest.writeString(this.lateFee);
        }

        protected BillBean(Parcel in) {
            this.gasFee = in.readString();
            this.lateFee = in.readString();
        }

        public static final Creator<BillBean> CREATOR = new Creator<BillBean>() {
            @Override
            public BillBean createFromParcel(Parcel source) {
                return new BillBean(source);
            }

            @Override
            public BillBean[] newArray(int size) {
                return new BillBean[size];
            }
        };
    }

     @Override
    public int describeContents() {
        return 0;
    }

    public PswMeterModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ispwdMeter);
        dest.writeParcelable(this.bill, flags);
    }

    protected PswMeterModel(Parcel in) {
        this.ispwdMeter = in.readInt();
        // The class loader lets the parcel resolve the BillBean class name that writeParcelable
        // stored.
        this.bill = in.readParcelable(BillBean.class.getClassLoader());
    }

    public static final Creator<PswMeterModel> CREATOR = new Creator<PswMeterModel>() {
        @Override
        public PswMeterModel createFromParcel(Parcel source) {
            return new PswMeterModel(source);
        }

        @Override
        public PswMeterModel[] newArray(int size) {
            return new PswMeterModel[size];
        }
    };
}
