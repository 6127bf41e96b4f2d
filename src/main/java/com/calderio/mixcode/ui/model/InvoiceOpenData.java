/*
 * Holds a flat record of twenty-five fields, three ints, one double and twenty-one strings, and
 * copies it through an Android Parcel. writeToParcel emits the fields in declaration order. The
 * protected Parcel constructor, reached through CREATOR, reads them back in the same order with
 * matching types. Beyond that pairing the class is plain storage: setters assign, getters return,
 * and nothing is validated or derived.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceOpenData implements Parcelable {

    private int id;
    private String createTime;
    private String modifyTime;
    private String code;
    private String mobile;
    private String groupConsNo;
    private String serviceCustNo;
    private String codeName;
    private String consAddress;
    /**
     * Held as a double and parcelled with writeDouble, so the value is carried bit for bit; no
     * rounding takes place in this class.
     */
    private double billAmount;
    private String billType;
    private String state;
    private String billNo;
    private String ratepayerNo;
    private String serviceId;
    /**
     * An int this class does not interpret; it is parcelled as a raw int.
     */
    private int billSource;
    private String ratepayerName;
    private String checkPhone;
    private String pdfUrl;
    private String yearMonth;
    private String billName;
    private int accountId;
    private String phoneSecret;
    private String addrSecret;
    private String consNameSecret;

    public int getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGroupConsNo() {
        return groupConsNo;
    }

    public String getServiceCustNo() {
        return serviceCustNo;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getConsAddress() {
        return consAddress;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public String getBillType() {
        return billType;
    }

    public String getState() {
        return state;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getRatepayerNo() {
        return ratepayerNo;
    }

    public String getServiceId() {
        return serviceId;
    }

    public int getBillSource() {
        return billSource;
    }

    public String getRatepayerName() {
        return ratepayerName;
    }

    public String getCheckPhone() {
        return checkPhone;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public String getBillName() {
        return billName;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getPhoneSecret() {
        return phoneSecret;
    }

    public String getAddrSecret() {
        return addrSecret;
    }

    public String getConsNameSecret() {
        return consNameSecret;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setGroupConsNo(String groupConsNo) {
        this.groupConsNo = groupConsNo;
    }

    public void setServiceCustNo(String serviceCustNo) {
        this.serviceCustNo = serviceCustNo;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setConsAddress(String consAddress) {
        this.consAddress = consAddress;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setRatepayerNo(String ratepayerNo) {
        this.ratepayerNo = ratepayerNo;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setBillSource(int billSource) {
        this.billSource = billSource;
    }

    public void setRatepayerName(String ratepayerName) {
        this.ratepayerName = ratepayerName;
    }

    public void setCheckPhone(String checkPhone) {
        this.checkPhone = checkPhone;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setPhoneSecret(String phoneSecret) {
        this.phoneSecret = phoneSecret;
    }

    public void setAddrSecret(String addrSecret) {
        this.addrSecret = addrSecret;
    }

    public void setConsNameSecret(String consNameSecret) {
        this.consNameSecret = consNameSecret;
    }

    /**
     * Leaves every field at the Java default: strings null, ints 0 and billAmount 0.0. That is
     * also what a parcel of an empty model writes and reads back.
     */
    public InvoiceOpenData() {
    }

    /**
     * Writes the twenty-five fields one after another with type-specific calls. The type at each
     * position matters as much as the order: reading position 10, written by writeDouble, with
     * readInt or readString would misread it and shift all later fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first as an int, so it is also the first value the constructor reads.
        dest.writeInt(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeString(this.code);
        dest.writeString(this.mobile);
        dest.writeString(this.groupConsNo);
        dest.writeString(this.serviceCustNo);
        dest.writeString(this.codeName);
        dest.writeString(this.consAddress);
        dest.writeDouble(this.billAmount);
        dest.writeString(this.billType);
        dest.writeString(this.state);
        dest.writeString(this.billNo);
        dest.writeString(this.ratepayerNo);
        dest.writeString(this.serviceId);
        // billSource and accountId are the only other ints; apart from them and billAmount, every
        // position is a string.
        dest.writeInt(this.billSource);
        dest.writeString(this.ratepayerName);
        dest.writeString(this.checkPhone);
        dest.writeString(this.pdfUrl);
        dest.writeString(this.yearMonth);
        dest.writeString(this.billName);
        dest.writeInt(this.accountId);
        dest.writeString(this.phoneSecret);
        dest.writeString(this.addrSecret);
        dest.writeString(this.consNameSecret);
    }

    /**
     * Mirrors writeToParcel position by position: readInt meets writeInt, readDouble meets
     * writeDouble and readString meets writeString. A field added to the class needs a matching
     * line at the same position in both methods, or it is left at its default after a round trip.
     */
    protected InvoiceOpenData(Parcel in) {
        this.id = in.readInt();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.code = in.readString();
        this.mobile = in.readString();
        this.groupConsNo = in.readString();
        this.serviceCustNo = in.readString();
        this.codeName = in.readString();
        this.consAddress = in.readString();
        // The single double in the layout, read at the tenth position right after consAddress.
        this.billAmount = in.readDouble();
        this.billType = in.readString();
        this.state = in.readString();
        this.billNo = in.readString();
        this.ratepayerNo = in.readString();
        this.serviceId = in.readString();
        this.billSource = in.readInt();
        this.ratepayerName = in.readString();
        this.checkPhone = in.readString();
        this.pdfUrl = in.readString();
        this.yearMonth = in.readString();
        this.billName = in.readString();
        this.accountId = in.readInt();
        this.phoneSecret = in.readString();
        this.addrSecret = in.readString();
        this.consNameSecret = in.readString();
    }

    /**
     * Android finds this public static field by name when it rebuilds an InvoiceOpenData from a
     * Parcel; newArray returns an array of nulls of the given size.
     */
    public static final Creator<InvoiceOpenData> CREATOR = new Creator<InvoiceOpenData>() {
        @Override
        public InvoiceOpenData createFromParcel(Parcel source) {
            return new InvoiceOpenData(source);
        }

        @Override
        public InvoiceOpenData[] newArray(int size) {
            return new InvoiceOpenData[size];
        }
    };

    /**
     * Zero: no file descriptors are written among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
