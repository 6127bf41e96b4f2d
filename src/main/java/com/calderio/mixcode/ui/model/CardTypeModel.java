/*
 * Holds one customer account: id, user code and name, company id, gas address, mobile, present and
 * last balance, three customer-type flags and a meter class code. It is Parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor move twelve values
 * in one fixed order, so both must change together. Apart from id, which starts at -1, every field
 * starts at the Java default until a setter or the parcel constructor fills it.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardTypeModel implements Parcelable {

    /**
     * compId : 1
     * presBalance : 458.57
     * lastBalance : 417
     * icCustomer : false
     * mulMeterCustomer : false
     * ordinaryCustomer : true
     * meterClassCode : MB
     */

    private int id=-1;
    private String userCode;
    private String userName;
    private int compId;
    private String gasAddress;
    private String mobile;
    /**
     * Balances are doubles, so a value such as 458.57 is stored as a binary fraction and may not
     * be exact to the cent.
     */
    private double presBalance;
    private double lastBalance;
    private boolean icCustomer;
    private boolean mulMeterCustomer;
    private boolean ordinaryCustomer;
    private String meterClassCode;

    public int getCompId() {
        return compId;
    }

    public String getGasAddress() {
        return gasAddress;
    }

    /**
     * Returns -1 until setId or the parcel constructor sets it, because the field starts at -1
     * rather than 0; callers can therefore tell an unset id from a real one, as long as the ids
     * they use are never -1.
     */
    public int getId() {
        return id;
    }

    public double getLastBalance() {
        return lastBalance;
    }

    public String getMeterClassCode() {
        return meterClassCode;
    }

    public String getMobile() {
        return mobile;
    }

    public double getPresBalance() {
        return presBalance;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isIcCustomer() {
        return icCustomer;
    }

    public boolean isMulMeterCustomer() {
        return mulMeterCustomer;
    }

    public boolean isOrdinaryCustomer() {
        return ordinaryCustomer;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public void setGasAddress(String gasAddress) {
        this.gasAddress = gasAddress;
    }

    public void setIcCustomer(boolean icCustomer) {
        this.icCustomer = icCustomer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastBalance(double lastBalance) {
        this.lastBalance = lastBalance;
    }

    public void setMeterClassCode(String meterClassCode) {
        this.meterClassCode = meterClassCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMulMeterCustomer(boolean mulMeterCustomer) {
        this.mulMeterCustomer = mulMeterCustomer;
    }

    public void setOrdinaryCustomer(boolean ordinaryCustomer) {
        this.ordinaryCustomer = ordinaryCustomer;
    }

    public void setPresBalance(double presBalance) {
        this.presBalance = presBalance;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: id, userCode, userName, compId, gasAddress, mobile, both balances, the three
        // flags, then meterClassCode. The parcel constructor must follow exactly this sequence.
        dest.writeInt(this.id);
        dest.writeString(this.userCode);
        dest.writeString(this.userName);
        dest.writeInt(this.compId);
        dest.writeString(this.gasAddress);
        dest.writeString(this.mobile);
        // Each double takes eight bytes; the reader must use readDouble at the same point in the
        // sequence.
        dest.writeDouble(this.presBalance);
        dest.writeDouble(this.lastBalance);
        // Each flag takes its own byte, 1 for true and 0 for false.
        dest.writeByte(this.icCustomer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mulMeterCustomer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ordinaryCustomer ? (byte) 1 : (byte) 0);
        dest.writeString(this.meterClassCode);
    }

    public CardTypeModel() {
    }

    /**
     * Overwrites the -1 default of id with whatever id was written, including -1 itself.
     */
    protected CardTypeModel(Parcel in) {
        this.id = in.readInt();
        this.userCode = in.readString();
        this.userName = in.readString();
        this.compId = in.readInt();
        this.gasAddress = in.readString();
        this.mobile = in.readString();
        this.presBalance = in.readDouble();
        this.lastBalance = in.readDouble();
        // Any nonzero byte reads back as true, so 1 written gives true and 0 gives false.
        this.icCustomer = in.readByte() != 0;
        this.mulMeterCustomer = in.readByte() != 0;
        this.ordinaryCustomer = in.readByte() != 0;
        this.meterClassCode = in.readString();
    }

    /**
     * The Android framework calls createFromParcel to rebuild an instance and newArray when it
     * needs a typed array of this class.
     */
    public static final Parcelable.Creator<CardTypeModel> CREATOR = new Parcelable.Creator<CardTypeModel>() {
        @Override
        public CardTypeModel createFromParcel(Parcel source) {
            return new CardTypeModel(source);
        }

        @Override
        public CardTypeModel[] newArray(int size) {
            return new CardTypeModel[size];
        }
    };
}
