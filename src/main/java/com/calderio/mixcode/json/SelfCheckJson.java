/*
 * Top record of a three-level self-check tree: it owns a list of SelfItemJson, and each of those
 * owns a list of SelfDangerJson. It implements Android Parcelable, so writeToParcel and the Parcel
 * constructor must handle the same fields in the same order and with the same types, because a
 * Parcel stores values without names.
 */
package com.calderio.mixcode.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelfCheckJson implements Parcelable {

    private int retid;
    private int compId;
    private String compName;
    private int accountId;
    private String accountMobile;
    private String consNo;
    private String consName;
    private String consAddr;
    /**
     * The starting value 2 applies only to instances made with new. The Parcel constructor
     * overwrites it with whatever value was written.
     */
    private int leakAble=2;//2 未录入状态 0 没有 1 有
    private int dangerAble=2;//同上
    private int correctAble;
    private int domainId;
    private String gmtCreate;

    /**
     * May be null. writeTypedList and createTypedArrayList carry a null list through a Parcel as
     * null, and an empty list as an empty list.
     */
    private List<SelfItemJson> itemList;

    /**
     * Declaring the Parcel constructor removes Java's implicit constructor, so this no-argument
     * constructor keeps plain creation possible.
     */
    public SelfCheckJson() {
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAccountMobile() {
        return accountMobile;
    }

    public int getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public String getConsAddr() {
        return consAddr;
    }

    public String getConsName() {
        return consName;
    }

    public String getConsNo() {
        return consNo;
    }

    public int getCorrectAble() {
        return correctAble;
    }

    public int getDangerAble() {
        return dangerAble;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public List<SelfItemJson> getItemList() {
        return itemList;
    }

    public int getLeakAble() {
        return leakAble;
    }

    public int getRetid() {
        return retid;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountMobile(String accountMobile) {
        this.accountMobile = accountMobile;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setConsAddr(String consAddr) {
        this.consAddr = consAddr;
    }

    public void setConsName(String consName) {
        this.consName = consName;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setCorrectAble(int correctAble) {
        this.correctAble = correctAble;
    }

    public void setDangerAble(int dangerAble) {
        this.dangerAble = dangerAble;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setItemList(List<SelfItemJson> itemList) {
        this.itemList = itemList;
    }

    public void setLeakAble(int leakAble) {
        this.leakAble = leakAble;
    }

    public void setRetid(int retid) {
        this.retid = retid;
    }



    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the thirteen plain values in declaration order, then the item list, which writes each
     * SelfItemJson and its dangers in turn. A field added here needs a read at the same position
     * in the Parcel constructor; otherwise every later read, such as gmtCreate, lands on the wrong
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.retid);
        dest.writeInt(this.compId);
        dest.writeString(this.compName);
        dest.writeInt(this.accountId);
        dest.writeString(this.accountMobile);
        dest.writeString(this.consNo);
        dest.writeString(this.consName);
        dest.writeString(this.consAddr);
        dest.writeInt(this.leakAble);
        dest.writeInt(this.dangerAble);
        dest.writeInt(this.correctAble);
        dest.writeInt(this.domainId);
        dest.writeString(this.gmtCreate);
        dest.writeTypedList(this.itemList);
    }

    /**
     * Reads values in the order writeToParcel wrote them. For example, a check written with
     * leakAble 2 and an empty itemList comes back with leakAble 2 and an empty list, not null.
     */
    protected SelfCheckJson(Parcel in) {
        this.retid = in.readInt();
        this.compId = in.readInt();
        this.compName = in.readString();
        this.accountId = in.readInt();
        this.accountMobile = in.readString();
        this.consNo = in.readString();
        this.consName = in.readString();
        this.consAddr = in.readString();
        this.leakAble = in.readInt();
        this.dangerAble = in.readInt();
        this.correctAble = in.readInt();
        this.domainId = in.readInt();
        this.gmtCreate = in.readString();
        this.itemList = in.createTypedArrayList(SelfItemJson.CREATOR);
    }

    /**
     * Android reads this public static field to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<SelfCheckJson> CREATOR = new Creator<SelfCheckJson>() {
        @Override
        public SelfCheckJson createFromParcel(Parcel source) {
            return new SelfCheckJson(source);
        }

        @Override
        public SelfCheckJson[] newArray(int size) {
            return new SelfCheckJson[size];
        }
    };
}
