/*
 * Middle level of the self-check tree: it holds seven ints and a correctTime string for one item
 * and owns a list of SelfDangerJson. It is parcelled inside SelfCheckJson's itemList and in turn
 * parcels its own dangerList, so writeToParcel and the Parcel constructor must keep the same order
 * for all nine values.
 */
package com.calderio.mixcode.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelfItemJson implements Parcelable {

    private int retItemid;
    private int compId;
    private int retid;
    private int chkItemid;
    private int itemRet;
    /**
     * New instances start with dangerAble at 2, while correctAble and itemRet start at 0. The
     * Parcel constructor replaces all of these with the values that were written.
     */
    private int dangerAble = 2;
    private int correctAble;
    private String correctTime;

    /**
     * May be null or empty. The typed-list calls keep the difference between null and empty across
     * a Parcel.
     */
    private List<SelfDangerJson> dangerList;

    public SelfItemJson() {
    }

    public int getChkItemid() {
        return chkItemid;
    }

    public int getCompId() {
        return compId;
    }

    public int getCorrectAble() {
        return correctAble;
    }

    public String getCorrectTime() {
        return correctTime;
    }

    public int getDangerAble() {
        return dangerAble;
    }

    public List<SelfDangerJson> getDangerList() {
        return dangerList;
    }

    public int getItemRet() {
        return itemRet;
    }

    public int getRetItemid() {
        return retItemid;
    }

    public int getRetid() {
        return retid;
    }

    public void setChkItemid(int chkItemid) {
        this.chkItemid = chkItemid;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public void setCorrectAble(int correctAble) {
        this.correctAble = correctAble;
    }

    public void setCorrectTime(String correctTime) {
        this.correctTime = correctTime;
    }

    public void setDangerAble(int dangerAble) {
        this.dangerAble = dangerAble;
    }

    public void setDangerList(List<SelfDangerJson> dangerList) {
        this.dangerList = dangerList;
    }

    public void setItemRet(int itemRet) {
        this.itemRet = itemRet;
    }

    public void setRetItemid(int retItemid) {
        this.retItemid = retItemid;
    }

    public void setRetid(int retid) {
        this.retid = retid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the dangerList last, after correctTime, so each nested danger's 13 values follow this
     * item's eight plain values in the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.retItemid);
        dest.writeInt(this.compId);
        dest.writeInt(this.retid);
        dest.writeInt(this.chkItemid);
        dest.writeInt(this.itemRet);
        dest.writeInt(this.dangerAble);
        dest.writeInt(this.correctAble);
        dest.writeString(this.correctTime);
        dest.writeTypedList(this.dangerList);
    }

    protected SelfItemJson(Parcel in) {
        this.retItemid = in.readInt();
        this.compId = in.readInt();
        this.retid = in.readInt();
        this.chkItemid = in.readInt();
        this.itemRet = in.readInt();
        this.dangerAble = in.readInt();
        this.correctAble = in.readInt();
        this.correctTime = in.readString();
        // Relies on SelfDangerJson.CREATOR and on that class reading exactly what it wrote. A
        // mismatch there would shift every later item in SelfCheckJson's itemList.
        this.dangerList = in.createTypedArrayList(SelfDangerJson.CREATOR);
    }

    /**
     * SelfCheckJson's createTypedArrayList call uses this field to rebuild each item in itemList.
     */
    public static final Creator<SelfItemJson> CREATOR = new Creator<SelfItemJson>() {
        @Override
        public SelfItemJson createFromParcel(Parcel source) {
            return new SelfItemJson(source);
        }

        @Override
        public SelfItemJson[] newArray(int size) {
            return new SelfItemJson[size];
        }
    };
}
