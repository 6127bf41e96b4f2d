/*
 * Parcelable carrier for a push payload holding a type string and two nullable Long ids.
 * writeToParcel and the Parcel constructor must use the same order, type then workJobId then
 * extraId, so that CREATOR rebuilds the same values.
 */
package com.calderio.module_push;

import android.os.Parcel;
import android.os.Parcelable;

public class PushBean implements Parcelable {

    private String type;
    private Long workJobId;
    private Long extraId;

    public PushBean() {
    }

    @Override
    public String toString() {
        // extraId is left out of the string form.
        return "PushBean{" +
                "type='" + type + '\'' +
                ", workJobId=" + workJobId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // writeValue is used here in place of writeLong, so a null id survives the round trip and
        // readValue returns it as null again.
        dest.writeValue(this.workJobId);
        dest.writeValue(this.extraId);
    }

    protected PushBean(Parcel in) {
        this.type = in.readString();
        this.workJobId = (Long) in.readValue(Long.class.getClassLoader());
        this.extraId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushBean> CREATOR = new Creator<PushBean>() {
        @Override
        public PushBean createFromParcel(Parcel source) {
            return new PushBean(source);
        }

        @Override
        public PushBean[] newArray(int size) {
            return new PushBean[size];
        }
    };
}
