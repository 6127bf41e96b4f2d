/*
 * A category entry made Parcelable so it can be passed in Intents and Bundles. Its Parcel
 * constructor and writeToParcel handle id, categoryName, imgUrl and check in the same order, and
 * CREATOR rebuilds instances. Only check has a setter, so a list can mark entries.
 */
package com.calderio.mixcode.ui.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product category; check is the list's state.
 */
public class TypeBean implements Parcelable {
    private int id;
    private String categoryName;
    private String imgUrl;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public TypeBean() {
    }

    /**
     * The read order must match writeToParcel's write order field for field; a mismatch misreads
     * every later value.
     */
    protected TypeBean(Parcel in) {
        this.id = in.readInt();
        this.categoryName = in.readString();
        this.imgUrl = in.readString();
        // check arrives as a single byte, and any non-zero value reads as true.
        this.check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.categoryName);
        dest.writeString(this.imgUrl);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this exact name to recreate the class from a Parcel.
     */
    public static final Creator<TypeBean> CREATOR = new Creator<TypeBean>() {
        @Override
        public TypeBean createFromParcel(Parcel in) {
            return new TypeBean(in);
        }

        @Override
        public TypeBean[] newArray(int size) {
            return new TypeBean[size];
        }
    };
}
