/*
 * Holds one alarm device record and lets it travel between Android components as a Parcelable. The
 * record carries family, account and messaging identifiers, status and time strings, and a list of
 * AlarmDeviceInfoRespDtoListDTO entries. Fields are read through getters. In the shown code they
 * are assigned only by setId, by the Parcel constructor that CREATOR calls, and by readFromParcel.
 * writeToParcel and both readers walk the same fixed order of 28 values: 25 strings, one typed
 * list, then two more strings. All three must therefore be edited together.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field is a reference type, so each getter can return null when the value was never set or
 * was parcelled as null.
 */
public class AlarmModel  implements Parcelable {

    /**
     * The only field with a public setter, so it is the one value a caller can assign on an
     * instance made with the no-argument constructor.
     */
    private String id;

    private String name;
    private String productName;
    private String deviceNo;
    private String alarmFamilyId;
    private String familyId;
    private String familyName;

    private String deviceCode;
    private String deviceType;
    private String wechatOpenid;
    private String wechatAppletOpenid;

    private String accountId;
    private String accountMobile;
    private String familyAddress;

    private String createTime;
    private String modifyTime;
    private String status;
    private String deviceIp;
    private String domainId;
    private String equipmentStatus;
    private String uploadTime;
    private String communicationType;
    private String wifiConnect;
    private String probeNum;
    private String qrFlag;
    /**
     * Written with writeTypedList and rebuilt through AlarmDeviceInfoRespDtoListDTO.CREATOR, so
     * that type must be Parcelable. A null list is written as length -1 and comes back as null
     * rather than as an empty list.
     */
    private List<AlarmDeviceInfoRespDtoListDTO> alarmDeviceInfoRespDtoList;
    private String startTime;
    private String endTime;

    /**
     * Leaves every field null. It has to be declared explicitly because declaring the protected
     * Parcel constructor removes the implicit default one.
     */
    public AlarmModel() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountMobile() {
        return accountMobile;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this model and
     * are written by the next writeToParcel.
     */
    public List<AlarmDeviceInfoRespDtoListDTO> getAlarmDeviceInfoRespDtoList() {
        return alarmDeviceInfoRespDtoList;
    }

    public String getAlarmFamilyId() {
        return alarmFamilyId;
    }

    public String getCommunicationType() {
        return communicationType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEquipmentStatus() {
        return equipmentStatus;
    }

    public String getFamilyAddress() {
        return familyAddress;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public String getProbeNum() {
        return probeNum;
    }

    public String getProductName() {
        return productName;
    }

    public String getQrFlag() {
        return qrFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getWechatAppletOpenid() {
        return wechatAppletOpenid;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public String getWifiConnect() {
        return wifiConnect;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parcelled values, which matches
        // writeToParcel writing only strings and one typed list.
        return 0;
    }

    /**
     * Refills this existing instance in the same order as the Parcel constructor and overwrites
     * all 28 fields. The parcel must be positioned where writeToParcel began, or every field after
     * the first misread takes its neighbour's value.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.productName = source.readString();
        this.deviceNo = source.readString();
        this.alarmFamilyId = source.readString();
        this.familyId = source.readString();
        this.familyName = source.readString();
        this.deviceCode = source.readString();
        this.deviceType = source.readString();
        this.wechatOpenid = source.readString();
        this.wechatAppletOpenid = source.readString();
        this.accountId = source.readString();
        this.accountMobile = source.readString();
        this.familyAddress = source.readString();
        this.createTime = source.readString();
        this.modifyTime = source.readString();
        this.status = source.readString();
        this.deviceIp = source.readString();
        this.domainId = source.readString();
        this.equipmentStatus = source.readString();
        this.uploadTime = source.readString();
        this.communicationType = source.readString();
        this.wifiConnect = source.readString();
        this.probeNum = source.readString();
        this.qrFlag = source.readString();
        // Read as value 26 of 28, after qrFlag and before startTime, mirroring writeToParcel.
        // Moving it on one side only would make startTime consume the list's bytes.
        this.alarmDeviceInfoRespDtoList = source.createTypedArrayList(AlarmDeviceInfoRespDtoListDTO.CREATOR);
        this.startTime = source.readString();
        this.endTime = source.readString();
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Omits productName, deviceNo and familyId, so two models can print identically yet differ in
     * those fields. Values not wrapped in quotes print as bare text or null.
     */
    @Override
    public String toString() {
        return "AlarmModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", alarmFamilyId=" + alarmFamilyId +
                ", familyName='" + familyName + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", wechatOpenid='" + wechatOpenid + '\'' +
                ", wechatAppletOpenid='" + wechatAppletOpenid + '\'' +
                ", accountId=" + accountId +
                ", accountMobile='" + accountMobile + '\'' +
                ", familyAddress='" + familyAddress + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", status=" + status +
                ", deviceIp='" + deviceIp + '\'' +
                ", domainId=" + domainId +
                ", equipmentStatus=" + equipmentStatus +
                ", uploadTime='" + uploadTime + '\'' +
                ", communicationType=" + communicationType +
                ", wifiConnect='" + wifiConnect + '\'' +
                ", probeNum=" + probeNum +
                ", qrFlag='" + qrFlag + '\'' +
                ", alarmDeviceInfoRespDtoList=" + alarmDeviceInfoRespDtoList +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    /**
     * The flags argument is not consulted. A null string is recorded distinctly from an empty one,
     * so readString later returns null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.productName);
        dest.writeString(this.deviceNo);
        dest.writeString(this.alarmFamilyId);
        dest.writeString(this.familyId);
        dest.writeString(this.familyName);
        dest.writeString(this.deviceCode);
        dest.writeString(this.deviceType);
        dest.writeString(this.wechatOpenid);
        dest.writeString(this.wechatAppletOpenid);
        dest.writeString(this.accountId);
        dest.writeString(this.accountMobile);
        dest.writeString(this.familyAddress);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeString(this.status);
        dest.writeString(this.deviceIp);
        dest.writeString(this.domainId);
        dest.writeString(this.equipmentStatus);
        dest.writeString(this.uploadTime);
        dest.writeString(this.communicationType);
        dest.writeString(this.wifiConnect);
        dest.writeString(this.probeNum);
        dest.writeString(this.qrFlag);
        // Sits between qrFlag and startTime. Its position must stay the same as in both readers.
        dest.writeTypedList(this.alarmDeviceInfoRespDtoList);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    /**
     * Android finds this public static field by name when unparcelling. createFromParcel delegates
     * to the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<AlarmModel> CREATOR = new Parcelable.Creator<AlarmModel>() {
        @Override
        public AlarmModel createFromParcel(Parcel source) {
            return new AlarmModel(source);
        }

        @Override
        public AlarmModel[] newArray(int size) {
            return new AlarmModel[size];
        }
    };

    /**
     * Reads values in exactly the write order. For example, if id "a1" and a null name were
     * written, this reads id as "a1", then name as null, then moves on to productName.
     */
    protected AlarmModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.productName = in.readString();
        this.deviceNo = in.readString();
        this.alarmFamilyId = in.readString();
        this.familyId = in.readString();
        this.familyName = in.readString();
        this.deviceCode = in.readString();
        this.deviceType = in.readString();
        this.wechatOpenid = in.readString();
        this.wechatAppletOpenid = in.readString();
        this.accountId = in.readString();
        this.accountMobile = in.readString();
        this.familyAddress = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.status = in.readString();
        this.deviceIp = in.readString();
        this.domainId = in.readString();
        this.equipmentStatus = in.readString();
        this.uploadTime = in.readString();
        this.communicationType = in.readString();
        this.wifiConnect = in.readString();
        this.probeNum = in.readString();
        this.qrFlag = in.readString();
        this.alarmDeviceInfoRespDtoList = in.createTypedArrayList(AlarmDeviceInfoRespDtoListDTO.CREATOR);
        this.startTime = in.readString();
        this.endTime = in.readString();
    }
}
