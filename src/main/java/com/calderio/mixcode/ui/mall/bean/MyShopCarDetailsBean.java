/*
 * A cart line that implements Parcelable, so it can travel in Intents and Bundles. The Parcel
 * constructor and writeToParcel walk the same thirteen fields in the same order, and CREATOR
 * rebuilds an instance from that stream. Unlike most beans here it has setters for every field
 * except id and status, so a screen can change quantity, price and flags in place.
 */
package com.calderio.mixcode.ui.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cart line; status "1" is on sale; select and showDel are the list's state.
 */
public class MyShopCarDetailsBean implements Parcelable {
    private String id;
    private int domainId;
    private int skuId;
    private String skuName;
    private String skuAlias;
    private String spuName;
    private String imgUrl;
    private double price;
    private double oldPrice;
    private int num;
    /**
     * A String, so checks against the on-sale value need equals.
     */
    private String status;
    /**
     * select and showDel are list state, but they are still written to the parcel, so they survive
     * a round trip.
     */
    private boolean select;
    private boolean showDel;

    public String getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuAlias() {
        return skuAlias;
    }

    public void setSkuAlias(String skuAlias) {
        this.skuAlias = skuAlias;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    /**
     * Leaves every field at its default: null Strings, zero numbers, false flags.
     */
    public MyShopCarDetailsBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field in
     * one method and not the other shifts every later read and corrupts the bean.
     */
    protected MyShopCarDetailsBean(Parcel in) {
        this.id = in.readString();
        this.domainId = in.readInt();
        this.skuId = in.readInt();
        this.skuName = in.readString();
        this.skuAlias = in.readString();
        this.spuName = in.readString();
        this.imgUrl = in.readString();
        this.price = in.readDouble();
        this.oldPrice = in.readDouble();
        this.num = in.readInt();
        this.status = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        this.select = in.readByte() != 0;
        this.showDel = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back, field for field.
        dest.writeString(this.id);
        dest.writeInt(this.domainId);
        dest.writeInt(this.skuId);
        dest.writeString(this.skuName);
        dest.writeString(this.skuAlias);
        dest.writeString(this.spuName);
        dest.writeString(this.imgUrl);
        dest.writeDouble(this.price);
        dest.writeDouble(this.oldPrice);
        dest.writeInt(this.num);
        dest.writeString(this.status);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showDel ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<MyShopCarDetailsBean> CREATOR = new Creator<MyShopCarDetailsBean>() {
        @Override
        public MyShopCarDetailsBean createFromParcel(Parcel in) {
            return new MyShopCarDetailsBean(in);
        }

        @Override
        public MyShopCarDetailsBean[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new MyShopCarDetailsBean[size];
        }
    };
}
