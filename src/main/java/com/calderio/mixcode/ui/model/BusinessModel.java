/*
 * Carries one business record through the app and between Android components: query and paging
 * strings, ids and status codes, contact and address details, appointment times, reply and review
 * text, and two nested lists of images and devices. Apart from plain getters and setters, the work
 * is in the Parcelable pair. writeToParcel flattens every field into a Parcel in a fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads the same fields back in
 * that same order. Any field added, removed or retyped must change both methods together, or every
 * value after the change is read from the wrong position.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calderio.mixcode.entity.LadderGasDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessModel implements Parcelable {

    /**
     * The query, sort and paging values are raw strings that this class never parses or checks.
     */
    private String startIndex;
    private String endIndex;
    private String orderField;
    private String orderFieldType;
    private String queryData;
    private String keyword;
    /**
     * The int fields default to 0, so an unset id, typeId, status or similar value reads the same
     * as an explicit 0, both directly and after a Parcel round trip.
     */
    private int id;
    private String createTime;
    private String modifyTime;
    private int accountId;
    private int typeId;
    private String typeName;
    private String payCode;
    private String consNo;
    private String address;
    private String linkman;
    private String phone;
    /**
     * accountPhone is a long and travels through writeLong and readLong, while phone is a String;
     * nothing here keeps the two in agreement.
     */
    private long accountPhone;
    private int serviceStatus;
    private String executor;
    private String evaluate;
    private String reviewTime;
    private String remark;
    private int status;
    private String appointmentTime;
    private String srvChan;
    private String evaluateContent;
    private int cisUnfindCount;
    private String statusName;
    private String url;
    private int domainId;
    private String orderFieldNextType;
    private String pageSize;
    private String replyTime;
    private String replyContent;
    /**
     * A boxed Integer, so it can hold null; a caller that unboxes the getter's result to int gets
     * a NullPointerException when it is null.
     */
    private Integer businessStatus;
    private String declinedReason;
    private String name;
    /**
     * phoneSecret, addrSecret and consNameSecret are stored separately from phone, address and the
     * name fields; nothing here derives one from the other.
     */
    private String phoneSecret;
    private String addrSecret;
    private String consNameSecret;
    /**
     * Both lists are null on an instance made with the no-argument constructor, but never null on
     * one rebuilt from a Parcel, because that constructor creates them as empty ArrayLists before
     * filling them.
     */
    private List<MsgImgBean> listConfig;
    private List<LadderGasDeviceBean> deviceList;
    private int inhabitant;
    private String hose;

    /**
     * The appointment window times are plain strings with no format check, and reseTime, sonType
     * and orderStatus are plain ints whose meanings are not defined here.
     */
    private String appoStartTime;
    private String appoEndTime;
    private int reseTime;
    private int sonType;
    private int orderStatus;

    /**
     * Leaves every field at its default: the ints and the long at 0, and the strings,
     * businessStatus and both lists at null.
     */
    public BusinessModel() {
    }


    public void setInhabitant(int inhabitant) {
        this.inhabitant = inhabitant;
    }

    public int getInhabitant() {
        return inhabitant;
    }

    public void setHose(String hose) {
        this.hose = hose;
    }

    public String getHose() {
        return hose;
    }

    public List<LadderGasDeviceBean> getDeviceList() {
        return deviceList;
    }

    /**
     * Stores the passed list as is, without a copy, so later changes made by the caller show
     * through getDeviceList.
     */
    public void setDeviceList(List<LadderGasDeviceBean> deviceList) {
        this.deviceList = deviceList;
    }

    public List<MsgImgBean> getListConfig() {
        return listConfig;
    }

    /**
     * Stores the passed list without copying; passing null leaves the field null until a Parcel
     * round trip, which always yields a list.
     */
    public void setListConfig(List<MsgImgBean> listConfig) {
        this.listConfig = listConfig;
    }

    public String getPhoneSecret() {
        return phoneSecret;
    }

    public void setPhoneSecret(String phoneSecret) {
        this.phoneSecret = phoneSecret;
    }

    public String getAddrSecret() {
        return addrSecret;
    }

    public void setAddrSecret(String addrSecret) {
        this.addrSecret = addrSecret;
    }

    public String getConsNameSecret() {
        return consNameSecret;
    }

    public void setConsNameSecret(String consNameSecret) {
        this.consNameSecret = consNameSecret;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getOrderFieldType() {
        return orderFieldType;
    }

    public void setOrderFieldType(String orderFieldType) {
        this.orderFieldType = orderFieldType;
    }

    public String getQueryData() {
        return queryData;
    }

    public void setQueryData(String queryData) {
        this.queryData = queryData;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getAccountPhone() {
        return accountPhone;
    }

    public void setAccountPhone(long accountPhone) {
        this.accountPhone = accountPhone;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getExecutor() {
        return executor;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getSrvChan() {
        return srvChan;
    }

    public void setSrvChan(String srvChan) {
        this.srvChan = srvChan;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public int getCisUnfindCount() {
        return cisUnfindCount;
    }

    public void setCisUnfindCount(int cisUnfindCount) {
        this.cisUnfindCount = cisUnfindCount;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public String getOrderFieldNextType() {
        return orderFieldNextType;
    }

    public void setOrderFieldNextType(String orderFieldNextType) {
        this.orderFieldNextType = orderFieldNextType;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    /**
     * May return null, either as set by setBusinessStatus or as carried over a Parcel through
     * writeValue and readValue.
     */
    public Integer getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(Integer businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getDeclinedReason() {
        return declinedReason;
    }

    public void setDeclinedReason(String declinedReason) {
        this.declinedReason = declinedReason;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppoStartTime() {
        return appoStartTime;
    }

    public void setAppoStartTime(String appoStartTime) {
        this.appoStartTime = appoStartTime;
    }

    public String getAppoEndTime() {
        return appoEndTime;
    }

    public void setAppoEndTime(String appoEndTime) {
        this.appoEndTime = appoEndTime;
    }

    public int getReseTime() {
        return reseTime;
    }

    public void setReseTime(int reseTime) {
        this.reseTime = reseTime;
    }

    public int getSonType() {
        return sonType;
    }

    public void setSonType(int sonType) {
        this.sonType = sonType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public String toString() {
        // Builds a one-line summary of most fields. consNo, the three secret strings, both lists,
        // inhabitant, hose, the two appointment window times, reseTime, sonType and orderStatus
        // are left out. Most string values are wrapped in single quotes, but createTime,
        // modifyTime, phone and replyTime are not, so a null there prints as null rather than
        // 'null'.
        return "BusinessModel{" +
                "startIndex='" + startIndex + '\'' +
                ", endIndex='" + endIndex + '\'' +
                ", orderField='" + orderField + '\'' +
                ", orderFieldType='" + orderFieldType + '\'' +
                ", queryData='" + queryData + '\'' +
                ", keyword='" + keyword + '\'' +
                ", id=" + id +
                ", createTime=" + createTime +
                ", modifyTime=" + modifyTime +
                ", accountId=" + accountId +
                ", typeId=" + typeId +
                ", typeName='" + typeName + '\'' +
                ", payCode='" + payCode + '\'' +
                ", address='" + address + '\'' +
                ", linkman='" + linkman + '\'' +
                ", phone=" + phone +
                ", accountPhone=" + accountPhone +
                ", serviceStatus=" + serviceStatus +
                ", executor='" + executor + '\'' +
                ", evaluate='" + evaluate + '\'' +
                ", reviewTime='" + reviewTime + '\'' +
                ", remark='" + remark + '\'' +
                ", status=" + status +
                ", appointmentTime='" + appointmentTime + '\'' +
                ", srvChan='" + srvChan + '\'' +
                ", evaluateContent='" + evaluateContent + '\'' +
                ", cisUnfindCount=" + cisUnfindCount +
                ", statusName='" + statusName + '\'' +
                ", url='" + url + '\'' +
                ", domainId=" + domainId +
                ", orderFieldNextType='" + orderFieldNextType + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", replyTime=" + replyTime +
                ", replyContent='" + replyContent + '\'' +
                ", businessStatus=" + businessStatus +
                ", declinedReason='" + declinedReason + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Android looks up this static field to rebuild objects from a Parcel.
     */
    public static final Parcelable.Creator<BusinessModel> CREATOR = new Parcelable.Creator<BusinessModel>() {


        @Override
        public BusinessModel createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which expects data laid out by
            // writeToParcel; a Parcel from any other writer would be misread.
            return new BusinessModel(source);
        }

        @Override
        public BusinessModel[] newArray(int size) {
            // Used when Android needs an array of this type; the slots start as null and are
            // filled by the caller.
            return new BusinessModel[size];
        }
    };


    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors in the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in a fixed order that the Parcel constructor must mirror exactly. A
        // Parcel stores values back to back with no names, so the sequence is the only thing tying
        // each value to its field. For example, id is the seventh value, written with writeInt
        // after six strings, and is read back with readInt after six readString calls.
        dest.writeString(this.startIndex);
        dest.writeString(this.endIndex);
        dest.writeString(this.orderField);
        dest.writeString(this.orderFieldType);
        dest.writeString(this.queryData);
        dest.writeString(this.keyword);
        dest.writeInt(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeInt(this.accountId);
        dest.writeInt(this.typeId);
        dest.writeString(this.typeName);
        dest.writeString(this.payCode);
        dest.writeString(this.consNo);
        dest.writeString(this.address);
        dest.writeString(this.linkman);
        dest.writeString(this.phone);
        // Written as a long, so it must be read back with readLong; reading it with readInt would
        // shift every later value.
        dest.writeLong(this.accountPhone);
        dest.writeInt(this.serviceStatus);
        dest.writeString(this.executor);
        dest.writeString(this.evaluate);
        dest.writeString(this.reviewTime);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
        dest.writeString(this.appointmentTime);
        dest.writeString(this.srvChan);
        dest.writeString(this.evaluateContent);
        dest.writeInt(this.cisUnfindCount);
        dest.writeString(this.statusName);
        dest.writeString(this.url);
        dest.writeInt(this.domainId);
        dest.writeString(this.orderFieldNextType);
        dest.writeString(this.pageSize);
        dest.writeString(this.replyTime);
        dest.writeString(this.replyContent);
        // writeValue records a type tag with the value, which lets a null Integer survive the
        // round trip where writeInt could not take it.
        dest.writeValue(this.businessStatus);
        dest.writeString(this.declinedReason);
        dest.writeString(this.name);
        dest.writeString(this.phoneSecret);
        dest.writeString(this.addrSecret);
        dest.writeString(this.consNameSecret);
        // writeList passes each element through Parcel's writeValue, so MsgImgBean and
        // LadderGasDeviceBean elements must be of a kind it can write, such as Parcelable or
        // Serializable, or writing throws.
        dest.writeList(this.listConfig);
        dest.writeList(this.deviceList);
        dest.writeInt(this.inhabitant);
        dest.writeString(this.hose);
        dest.writeString(this.appoStartTime);
        dest.writeString(this.appoEndTime);
        dest.writeInt(this.reseTime);
        dest.writeInt(this.sonType);
        dest.writeInt(this.orderStatus);
    }

    /**
     * Rebuilds an instance from data written by writeToParcel, reading each field with the
     * matching type in the same order; called through CREATOR.
     */
    protected BusinessModel(Parcel in) {
        this.startIndex = in.readString();
        this.endIndex = in.readString();
        this.orderField = in.readString();
        this.orderFieldType = in.readString();
        this.queryData = in.readString();
        this.keyword = in.readString();
        this.id = in.readInt();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.accountId = in.readInt();
        this.typeId = in.readInt();
        this.typeName = in.readString();
        this.payCode = in.readString();
        this.consNo = in.readString();
        this.address = in.readString();
        this.linkman = in.readString();
        // phone is read as a string and accountPhone right after it as a long, matching the
        // writeString and writeLong calls.
        this.phone = in.readString();
        this.accountPhone = in.readLong();
        this.serviceStatus = in.readInt();
        this.executor = in.readString();
        this.evaluate = in.readString();
        this.reviewTime = in.readString();
        this.remark = in.readString();
        this.status = in.readInt();
        this.appointmentTime = in.readString();
        this.srvChan = in.readString();
        this.evaluateContent = in.readString();
        this.cisUnfindCount = in.readInt();
        this.statusName = in.readString();
        this.url = in.readString();
        this.domainId = in.readInt();
        this.orderFieldNextType = in.readString();
        this.pageSize = in.readString();
        this.replyTime = in.readString();
        this.replyContent = in.readString();
        // Reads back the tagged value written by writeValue; the cast yields null when null was
        // written.
        this.businessStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.declinedReason = in.readString();
        this.name = in.readString();
        this.phoneSecret = in.readString();
        this.addrSecret = in.readString();
        this.consNameSecret = in.readString();
        // The lists are created before reading because readList only adds elements into the list
        // it is given. They must be filled in the order they were written: images first, then
        // devices.
        this.listConfig = new ArrayList<MsgImgBean>();
        this.deviceList=new ArrayList<>();
        in.readList(this.listConfig, MsgImgBean.class.getClassLoader());
        in.readList(this.deviceList,LadderGasDeviceBean.class.getClassLoader());
        // The fields after the lists follow the write order exactly, from inhabitant through
        // orderStatus.
        this.inhabitant = in.readInt();
        this.hose = in.readString();
        this.appoStartTime = in.readString();
        this.appoEndTime = in.readString();
        this.reseTime = in.readInt();
        this.sonType = in.readInt();
        this.orderStatus = in.readInt();
    }
}
