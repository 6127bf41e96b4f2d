/*
 * Holds one configuration entry, with an id, code, note, text value, enable flag, domain id and
 * creation time, and passes it between Android components as a Parcelable. Getters return fields
 * unchanged, so unset strings come back null. writeToParcel and the Parcel constructor interleave
 * ints and strings in one fixed order that both must keep.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OverConfig implements Parcelable {

    private int cfgId;
    private String cfgCode;
    private String cfgNote;
    private String cfgTxt;
    /**
     * An int rather than a boolean, defaulting to 0 when unset; no meaning per value is defined
     * here.
     */
    private int enable;
    private int domainId;
    private String gmtCreate;

    public OverConfig() {
    }

    public String getCfgCode() {
        return cfgCode;
    }

    public int getCfgId() {
        return cfgId;
    }

    public String getCfgNote() {
        return cfgNote;
    }

    public String getCfgTxt() {
        return cfgTxt;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getEnable() {
        return enable;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setCfgCode(String cfgCode) {
        this.cfgCode = cfgCode;
    }

    public void setCfgId(int cfgId) {
        this.cfgId = cfgId;
    }

    public void setCfgNote(String cfgNote) {
        this.cfgNote = cfgNote;
    }

    public void setCfgTxt(String cfgTxt) {
        this.cfgTxt = cfgTxt;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is cfgId, cfgCode, cfgNote, cfgTxt, enable, domainId, gmtCreate. Reading an
        // int where a string was written would misread every later field.
        dest.writeInt(this.cfgId);
        dest.writeString(this.cfgCode);
        dest.writeString(this.cfgNote);
        dest.writeString(this.cfgTxt);
        dest.writeInt(this.enable);
        dest.writeInt(this.domainId);
        dest.writeString(this.gmtCreate);
    }

    /**
     * Protected, so instances come back through CREATOR; mirrors writeToParcel field for field.
     */
    protected OverConfig(Parcel in) {
        this.cfgId = in.readInt();
        this.cfgCode = in.readString();
        this.cfgNote = in.readString();
        this.cfgTxt = in.readString();
        this.enable = in.readInt();
        this.domainId = in.readInt();
        this.gmtCreate = in.readString();
    }

    public static final Creator<OverConfig> CREATOR = new Creator<OverConfig>() {
        @Override
        public OverConfig createFromParcel(Parcel source) {
            return new OverConfig(source);
        }

        @Override
        public OverConfig[] newArray(int size) {
            return new OverConfig[size];
        }
    };
}
