/*
 * Holds one service site, with its organisation name, address, phone, service range and hours,
 * coordinates and state, and makes it Parcelable so it can travel in an Android Bundle or Intent.
 * writeToParcel and the protected Parcel constructor must visit the fourteen fields in the same
 * order and with matching int or String calls, because a Parcel stores no field names. CREATOR is
 * the hook Android uses to rebuild an instance from that stream.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceSite implements Parcelable {

    private int compId;
    private String gmtUpdate;
    private String orgName;
    private int state;
    private int domainId;
    private int sort;
    private String lat;
    private int id;
    private String phone;
    private String addr;
    private String lng;
    private String serviceRange;
    private String serviceTime;
    private String gmtCreate;

    public String getAddr() {
        return addr;
    }

    public int getCompId() {
        return compId;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public int getId() {
        return id;
    }

    /**
     * Latitude and longitude are Strings, so map code must parse them, and null comes back if they
     * were never set.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPhone() {
        return phone;
    }

    public String getServiceRange() {
        return serviceRange;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setServiceRange(String serviceRange) {
        this.serviceRange = serviceRange;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Leaves every int at 0 and every String null, for code that fills the object through setters.
     */
    public ServiceSite() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors, which matches the plain
        // ints and Strings written below.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is compId, gmtUpdate, orgName, state, domainId, sort, lat, id, then the six
        // remaining Strings. Moving any line here without the same move in the Parcel constructor
        // shifts every later value, and reading an int where a String was written garbles the rest
        // of the stream.
        dest.writeInt(this.compId);
        dest.writeString(this.gmtUpdate);
        dest.writeString(this.orgName);
        dest.writeInt(this.state);
        dest.writeInt(this.domainId);
        dest.writeInt(this.sort);
        dest.writeString(this.lat);
        dest.writeInt(this.id);
        dest.writeString(this.phone);
        dest.writeString(this.addr);
        dest.writeString(this.lng);
        dest.writeString(this.serviceRange);
        dest.writeString(this.serviceTime);
        dest.writeString(this.gmtCreate);
    }

    /**
     * Reads back in exactly the order writeToParcel writes; readString returns null where a null
     * String was written, so unset Strings survive the round trip.
     */
    protected ServiceSite(Parcel in) {
        this.compId = in.readInt();
        this.gmtUpdate = in.readString();
        this.orgName = in.readString();
        this.state = in.readInt();
        this.domainId = in.readInt();
        this.sort = in.readInt();
        this.lat = in.readString();
        this.id = in.readInt();
        this.phone = in.readString();
        this.addr = in.readString();
        this.lng = in.readString();
        this.serviceRange = in.readString();
        this.serviceTime = in.readString();
        this.gmtCreate = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR, so renaming it stops instances from
     * being unparcelled.
     */
    public static final Parcelable.Creator<ServiceSite> CREATOR = new Parcelable.Creator<ServiceSite>() {
        @Override
        public ServiceSite createFromParcel(Parcel source) {
            return new ServiceSite(source);
        }

        @Override
        public ServiceSite[] newArray(int size) {
            return new ServiceSite[size];
        }
    };
}
