/*
 * Holds one system message record with sender, title, content, status and paging fields, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel in a fixed order. CREATOR rebuilds an instance by calling the protected Parcel
 * constructor, which reads the fields back in that same order. The sequence of write and read
 * calls is the only format, so the two methods must change together.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SysMsgModel implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name when unparceling, so removing or
     * renaming it makes reading a SysMsgModel from a Parcel fail at runtime. newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Creator<SysMsgModel> CREATOR = new Creator<SysMsgModel>() {
        public SysMsgModel createFromParcel(Parcel parcel) {
            return new SysMsgModel(parcel);
        }

        public SysMsgModel[] newArray(int size) {
            return new SysMsgModel[size];
        }
    };
    private int accountId;
    private String content;
    private long createTime;
    private String domainId;
    private String endIndex;
    private int id;
    private String keyword;
    private int messageStatus;
    private String mobile;
    private long modifyTime;
    private String orderField;
    private String orderFieldNextType;
    private String orderFieldType;
    private String pageSize;
    private String queryData;
    /**
     * reading is a boxed Integer, unlike the other int fields, so it can hold null. The parcel
     * code uses writeValue and readValue for it so that a null survives the round trip.
     */
    private Integer reading;
    private int senderId;
    private String senderName;
    private String startIndex;
    private int status;
    private String summaryInfo;
    private String title;

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Public no-argument constructor for building a message through setters; String and Integer
     * fields start as null and primitive fields start at 0.
     */
    public SysMsgModel() {
    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them, not in declaration order: six
     * strings, then id, the two long times, accountId and so on, ending with reading. Reading one
     * element out of step gives wrong values for every later field.
     */
    protected SysMsgModel(Parcel parcel) {
        this.startIndex = parcel.readString();
        this.endIndex = parcel.readString();
        this.orderField = parcel.readString();
        this.orderFieldType = parcel.readString();
        this.queryData = parcel.readString();
        this.keyword = parcel.readString();
        this.id = parcel.readInt();
        this.createTime = parcel.readLong();
        this.modifyTime = parcel.readLong();
        this.accountId = parcel.readInt();
        this.mobile = parcel.readString();
        this.senderId = parcel.readInt();
        this.senderName = parcel.readString();
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.messageStatus = parcel.readInt();
        this.status = parcel.readInt();
        this.domainId = parcel.readString();
        this.orderFieldNextType = parcel.readString();
        this.pageSize = parcel.readString();
        this.summaryInfo = parcel.readString();
        // readValue returns an Object rebuilt from its type tag, and the cast restores the
        // Integer. A null written by writeValue comes back as null, and a written 1 comes back as
        // Integer 1.
        this.reading = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    /**
     * flags is ignored and every field is written each time. writeString accepts null strings,
     * which readString returns as null on the reading side.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.startIndex);
        parcel.writeString(this.endIndex);
        parcel.writeString(this.orderField);
        parcel.writeString(this.orderFieldType);
        parcel.writeString(this.queryData);
        parcel.writeString(this.keyword);
        parcel.writeInt(this.id);
        parcel.writeLong(this.createTime);
        parcel.writeLong(this.modifyTime);
        parcel.writeInt(this.accountId);
        parcel.writeString(this.mobile);
        parcel.writeInt(this.senderId);
        parcel.writeString(this.senderName);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeInt(this.messageStatus);
        parcel.writeInt(this.status);
        parcel.writeString(this.domainId);
        parcel.writeString(this.orderFieldNextType);
        parcel.writeString(this.pageSize);
        parcel.writeString(this.summaryInfo);
        // reading goes last through writeValue, which adds a type tag so the reader can restore
        // null and non-null values alike. If this write moves, the matching read in the
        // constructor must move to the same position.
        parcel.writeValue(this.reading);
    }

    public int getAccountId() {
        return this.accountId;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDomainId() {
        return this.domainId;
    }

    public String getEndIndex() {
        return this.endIndex;
    }

    public int getId() {
        return this.id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public int getMessageStatus() {
        return this.messageStatus;
    }

    public String getMobile() {
        return this.mobile;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public String getOrderField() {
        return this.orderField;
    }

    public String getOrderFieldNextType() {
        return this.orderFieldNextType;
    }

    public String getOrderFieldType() {
        return this.orderFieldType;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getQueryData() {
        return this.queryData;
    }

    /**
     * May return null, so unboxing the result into an int without a check throws
     * NullPointerException.
     */
    public Integer getReading() {
        return this.reading;
    }

    public int getSenderId() {
        return this.senderId;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public String getStartIndex() {
        return this.startIndex;
    }

    /**
     * status and messageStatus are two separate ints, each written and read at its own place in
     * the parcel; nothing here links them.
     */
    public int getStatus() {
        return this.status;
    }

    public String getSummaryInfo() {
        return this.summaryInfo;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public void setOrderFieldNextType(String orderFieldNextType) {
        this.orderFieldNextType = orderFieldNextType;
    }

    public void setOrderFieldType(String orderFieldType) {
        this.orderFieldType = orderFieldType;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryData(String queryData) {
        this.queryData = queryData;
    }

    public void setReading(Integer reading) {
        this.reading = reading;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummaryInfo(String summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
