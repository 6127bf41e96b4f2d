/*
 * Holds six String values for one entry and its reply, and passes them between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel is read back by position. CREATOR is what the platform calls to rebuild
 * an instance. The getters for content, replyContent, replyerName and title return "" for null,
 * while getTime and getReplyTime return null as stored.
 */
package com.calderio.mixcode.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MyDetailEntity implements Parcelable {
    String content,replyContent,replyerName,title,time,replyTime;

    public String getContent() {
        return content == null ? "" : content ;
    }

    public String getReplyContent() {
        return replyContent == null ? "" : replyContent;
    }

    /**
     * Returns null when unset, unlike getContent and getReplyContent.
     */
    public String getReplyTime() {
        return replyTime ;
    }

    public String getReplyerName() {
        return replyerName == null ? "" :replyerName;
    }

    public String getTime() {
        return time ;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReplyerName(String replyerName) {
        this.replyerName = replyerName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves all six fields null. Four getters still return "" through their fallback, but getTime
     * and getReplyTime return null.
     */
    public MyDetailEntity() {

    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors; only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is content, replyContent, replyerName, title, time, replyTime. A new
        // field must take the same position here and in the Parcel constructor. writeString
        // accepts null, and readString gives it back as null.
        dest.writeString(this.content);
        dest.writeString(this.replyContent);
        dest.writeString(this.replyerName);
        dest.writeString(this.title);
        dest.writeString(this.time);
        dest.writeString(this.replyTime);
    }

    /**
     * Reads in exactly the write order. Swapping two readString calls would, for example, put the
     * title text into replyerName.
     */
    protected MyDetailEntity(Parcel in) {
        this.content = in.readString();
        this.replyContent = in.readString();
        this.replyerName = in.readString();
        this.title = in.readString();
        this.time = in.readString();
        this.replyTime = in.readString();
    }

    /**
     * Parcelable needs this public static field named CREATOR. Without it, reading the object back
     * from a Bundle or Intent fails at run time.
     */
    public static final Parcelable.Creator<MyDetailEntity> CREATOR = new Parcelable.Creator<MyDetailEntity>() {
        @Override
        public MyDetailEntity createFromParcel(Parcel source) {
            return new MyDetailEntity(source);
        }

        @Override
        public MyDetailEntity[] newArray(int size) {
            return new MyDetailEntity[size];
        }
    };
}
