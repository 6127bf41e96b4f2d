/*
 * Leaf of the self-check tree: one entry in SelfItemJson's dangerList, holding seven ints and six
 * strings with plain accessors. It implements Parcelable with no nested lists, so writeToParcel
 * and the Parcel constructor are a flat sequence of 13 values that must stay in the same order.
 */
package com.calderio.mixcode.json;

import android.os.Parcel;
import android.os.Parcelable;

public class SelfDangerJson implements Parcelable {

    private int retDgid;
    private int compId;
    private int retId;
    private int chkItemid;
    private int retItemid;
    private String consNo;
    private String dgCode;
    private String dgName;
    private String checkImgs;
    private int domainId;
    /**
     * The times findTime and correctTime are kept as strings, so no date parsing or time-zone
     * handling happens in this class.
     */
    private String findTime;
    private int correctAble;
    private String correctTime;

    /**
     * With this constructor, every int starts at 0 and every string starts null.
     */
    public SelfDangerJson() {
    }

    public String getCheckImgs() {
        return checkImgs;
    }

    public int getChkItemid() {
        return chkItemid;
    }

    public int getCompId() {
        return compId;
    }

    public String getConsNo() {
        return consNo;
    }

    public int getCorrectAble() {
        return correctAble;
    }

    public String getCorrectTime() {
        return correctTime;
    }

    public String getDgCode() {
        return dgCode;
    }

    public String getDgName() {
        return dgName;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getFindTime() {
        return findTime;
    }

    public int getRetDgid() {
        return retDgid;
    }

    public int getRetId() {
        return retId;
    }

    public int getRetItemid() {
        return retItemid;
    }

    public void setCheckImgs(String checkImgs) {
        this.checkImgs = checkImgs;
    }

    public void setChkItemid(int chkItemid) {
        this.chkItemid = chkItemid;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setCorrectAble(int correctAble) {
        this.correctAble = correctAble;
    }

    public void setCorrectTime(String correctTime) {
        this.correctTime = correctTime;
    }

    public void setDgCode(String dgCode) {
        this.dgCode = dgCode;
    }

    public void setDgName(String dgName) {
        this.dgName = dgName;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setFindTime(String findTime) {
        this.findTime = findTime;
    }

    public void setRetDgid(int retDgid) {
        this.retDgid = retDgid;
    }

    public void setRetId(int retId) {
        this.retId = retId;
    }

    public void setRetItemid(int retItemid) {
        this.retItemid = retItemid;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Interleaves ints and strings exactly as the Parcel constructor reads them. Swapping two
     * writes of the same type, such as dgCode and dgName, would not fail, but it would silently
     * exchange their values on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.retDgid);
        dest.writeInt(this.compId);
        dest.writeInt(this.retId);
        dest.writeInt(this.chkItemid);
        dest.writeInt(this.retItemid);
        dest.writeString(this.consNo);
        dest.writeString(this.dgCode);
        dest.writeString(this.dgName);
        dest.writeString(this.checkImgs);
        dest.writeInt(this.domainId);
        dest.writeString(this.findTime);
        dest.writeInt(this.correctAble);
        dest.writeString(this.correctTime);
    }

    /**
     * Invoked by CREATOR, this constructor must consume exactly the 13 values written. Inside a
     * dangerList, the next element's values start right after these.
     */
    protected SelfDangerJson(Parcel in) {
        this.retDgid = in.readInt();
        this.compId = in.readInt();
        this.retId = in.readInt();
        this.chkItemid = in.readInt();
        this.retItemid = in.readInt();
        this.consNo = in.readString();
        this.dgCode = in.readString();
        this.dgName = in.readString();
        this.checkImgs = in.readString();
        this.domainId = in.readInt();
        this.findTime = in.readString();
        this.correctAble = in.readInt();
        this.correctTime = in.readString();
    }

    /**
     * SelfItemJson passes this field to createTypedArrayList to rebuild its dangerList. newArray
     * only allocates an array of nulls.
     */
    public static final Creator<SelfDangerJson> CREATOR = new Creator<SelfDangerJson>() {
        @Override
        public SelfDangerJson createFromParcel(Parcel source) {
            return new SelfDangerJson(source);
        }

        @Override
        public SelfDangerJson[] newArray(int size) {
            return new SelfDangerJson[size];
        }
    };
}
