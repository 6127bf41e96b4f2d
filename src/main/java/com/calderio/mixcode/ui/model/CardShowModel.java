/*
 * Carries one domain's id and name, a select-all flag and three generic item lists: all data,
 * favorites and cars. It implements Parcelable so Android can pass it between components.
 * writeToParcel writes the six fields in a fixed order, and the Parcel constructor reads them back
 * in that same order. CREATOR is the entry point the framework uses to rebuild an instance. The
 * lists are read back as ArrayLists through this class's class loader, so their elements must be
 * types that Parcel.writeList can write and that loader can resolve.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardShowModel<T> implements Parcelable {

    /***
     * 燃气id
     */
    private int domainId;
    /***
     * 燃气名称
     */
    private String domainName;
    /**
     * Travels through the parcel as one byte but is left out of toString, so log output never
     * shows it.
     */
    private boolean allSelect;
    /***
     * 所有数据
     */
    private List<T> datas;
    private List<T> favorites;
    /***
     * 我的车
     */
    private List<T> cars;

    public List<T> getCars() {
        return cars;
    }

    public List<T> getDatas() {
        return datas;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getDomainName() {
        return domainName;
    }

    public List<T> getFavorites() {
        return favorites;
    }

    public boolean isAllSelect() {
        return allSelect;
    }

    public void setAllSelect(boolean allSelect) {
        this.allSelect = allSelect;
    }

    public void setCars(List<T> cars) {
        this.cars = cars;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setFavorites(List<T> favorites) {
        this.favorites = favorites;
    }

    @Override
    public String toString() {
        return "CardShowModel{" +
                "domainId='" + domainId + '\'' +
                ", domainName='" + domainName + '\'' +
                ", datas='" + datas + '\'' +
                ", favorites='" + favorites + '\'' +
                ", cars='" + cars + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.domainId);
        dest.writeString(this.domainName);
        // Booleans go out as byte 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.allSelect ? (byte) 1 : (byte) 0);
        // A null list is written as a length of -1 and comes back as null rather than as an empty
        // list.
        dest.writeList(this.datas);
        dest.writeList(this.favorites);
        dest.writeList(this.cars);
    }

    public CardShowModel() {
    }

    /**
     * Must read the same types in the same order that writeToParcel wrote them; a change to one
     * side alone shifts every later field.
     */
    protected CardShowModel(Parcel in) {
        this.domainId = in.readInt();
        this.domainName = in.readString();
        this.allSelect = in.readByte() != 0;
        // readArrayList returns a raw ArrayList, so the element type T is not checked here; a
        // wrong element type only fails later, where a caller uses the element as T.
        this.datas = in.readArrayList(CardShowModel.class.getClassLoader());
        this.favorites = in.readArrayList(CardShowModel.class.getClassLoader());
        this.cars = in.readArrayList(CardShowModel.class.getClassLoader());
    }

    /**
     * Declared on the raw type, so a rebuilt instance carries no type argument and callers cast
     * its lists themselves.
     */
    public static final Creator<CardShowModel> CREATOR = new Creator<CardShowModel>() {
        @Override
        public CardShowModel createFromParcel(Parcel source) {
            return new CardShowModel(source);
        }

        @Override
        public CardShowModel[] newArray(int size) {
            return new CardShowModel[size];
        }
    };
}
