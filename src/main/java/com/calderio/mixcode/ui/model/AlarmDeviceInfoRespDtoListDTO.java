/*
 * Carries one device record made of strings, nullable Integers and a nested list of UploadInfoDTO,
 * and lets it pass between Android components as a Parcelable. writeToParcel flattens the fields
 * in a fixed order. The protected constructor, reached through CREATOR, and readFromParcel read
 * them back in exactly that order, so these three sequences form one layout and must be edited
 * together. Integer fields travel through writeValue and readValue so that null survives, and the
 * list travels as a typed list rebuilt with UploadInfoDTO's own CREATOR. Apart from parceling, the
 * class has getters but no setters.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述：无线报警:设备信息
 */

public class AlarmDeviceInfoRespDtoListDTO implements Parcelable {

    private String controllerNo;
    private String deviceCodeCon;
    private String alarmDeviceNo;
    /**
     * Integer rather than int, so an absent value stays null, including across a parcel round
     * trip.
     */
    private Integer shutoffValve;
    private String shutoffValveDesc;
    private Integer alarmDeviceType;
    private String alarmDeviceTypeDesc;
    private String collectTime;
    /**
     * Concentrations, limits and readings are kept as strings, so comparing or computing with them
     * needs parsing first.
     */
    private String ch4Concentration;
    private String ch4ConcentrationUnit;
    private String ch4LowLimitAlarmValue;
    private String coConcentration;
    private String coConcentrationUnit;
    private String coLowLimitAlarmValue;
    private String ch4SensorStatus;
    private String ch4SensorStatusDesc;
    private String coSensorStatus;
    private String coSensorStatusDesc;
    private String storageState;
    private String storageStateDesc;
    private String bluetoothState;
    private String bluetoothStateDesc;
    private String shutoffValveConnectState;
    private String shutoffValveConnectStateDesc;
    private String shutoffValveBatteryState;
    private String shutoffValveBatteryStateDesc;
    private String clockState;
    private String clockStateDesc;
    private String shutoffValveBattery;
    private String temp;
    private String humidity;
    private String lastOnLineTime;
    private String currentConcentration;
    private String currentConcentrationType;
    private String currentConcentrationDesc;
    private String currentConcentrationUnit;
    private Integer currentSensorStatus;
    private String currentSensorStatusDesc;
    private String controllerType;
    /**
     * Nested records, each parceled by UploadInfoDTO itself; the list may be null.
     */
    private List<UploadInfoDTO> uploadInfo;
    private Integer devStatus;
    private String warningTypeName;

    public String getControllerNo() {
        return controllerNo;
    }

    public String getDeviceCodeCon() {
        return deviceCodeCon;
    }

    public String getAlarmDeviceNo() {
        return alarmDeviceNo;
    }

    public Integer getShutoffValve() {
        return shutoffValve;
    }

    public String getShutoffValveDesc() {
        return shutoffValveDesc;
    }

    public Integer getAlarmDeviceType() {
        return alarmDeviceType;
    }

    public String getAlarmDeviceTypeDesc() {
        return alarmDeviceTypeDesc;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public String getCh4Concentration() {
        return ch4Concentration;
    }

    public String getCh4ConcentrationUnit() {
        return ch4ConcentrationUnit;
    }

    public String getCh4LowLimitAlarmValue() {
        return ch4LowLimitAlarmValue;
    }

    public String getCoConcentration() {
        return coConcentration;
    }

    public String getCoConcentrationUnit() {
        return coConcentrationUnit;
    }

    public String getCoLowLimitAlarmValue() {
        return coLowLimitAlarmValue;
    }

    public String getCh4SensorStatus() {
        return ch4SensorStatus;
    }

    public String getCh4SensorStatusDesc() {
        return ch4SensorStatusDesc;
    }

    public String getCoSensorStatus() {
        return coSensorStatus;
    }

    public String getCoSensorStatusDesc() {
        return coSensorStatusDesc;
    }

    public String getStorageState() {
        return storageState;
    }

    public String getStorageStateDesc() {
        return storageStateDesc;
    }

    public String getBluetoothState() {
        return bluetoothState;
    }

    public String getBluetoothStateDesc() {
        return bluetoothStateDesc;
    }

    public String getShutoffValveConnectState() {
        return shutoffValveConnectState;
    }

    public String getShutoffValveConnectStateDesc() {
        return shutoffValveConnectStateDesc;
    }

    public String getShutoffValveBatteryState() {
        return shutoffValveBatteryState;
    }

    public String getShutoffValveBatteryStateDesc() {
        return shutoffValveBatteryStateDesc;
    }

    public String getClockState() {
        return clockState;
    }

    public String getClockStateDesc() {
        return clockStateDesc;
    }

    public String getShutoffValveBattery() {
        return shutoffValveBattery;
    }

    public String getTemp() {
        return temp;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getLastOnLineTime() {
        return lastOnLineTime;
    }

    public String getCurrentConcentration() {
        return currentConcentration;
    }

    public String getCurrentConcentrationType() {
        return currentConcentrationType;
    }

    public String getCurrentConcentrationDesc() {
        return currentConcentrationDesc;
    }

    public String getCurrentConcentrationUnit() {
        return currentConcentrationUnit;
    }

    public Integer getCurrentSensorStatus() {
        return currentSensorStatus;
    }

    public String getCurrentSensorStatusDesc() {
        return currentSensorStatusDesc;
    }

    public String getControllerType() {
        return controllerType;
    }

    /**
     * Returns the held list itself, so a caller's changes to it show up in this object and in any
     * later parcel.
     */
    public List<UploadInfoDTO> getUploadInfo() {
        return uploadInfo;
    }

    public Integer getDevStatus() {
        return devStatus;
    }

    public String getWarningTypeName() {
        return warningTypeName;
    }

    /**
     * Refills an existing instance in the same order as the protected constructor and overwrites
     * every field. Reading must start where writeToParcel started writing, or each value lands in
     * the wrong field.
     */
    public void readFromParcel(Parcel in) {
        this.controllerNo = in.readString();
        this.deviceCodeCon = in.readString();
        this.alarmDeviceNo = in.readString();
        // readValue first reads the type tag that writeValue wrote before the number, so a null
        // written here comes back as null. Using readInt at this slot would shift every later
        // field.
        this.shutoffValve = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shutoffValveDesc = in.readString();
        this.alarmDeviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.alarmDeviceTypeDesc = in.readString();
        this.collectTime = in.readString();
        this.ch4Concentration = in.readString();
        this.ch4ConcentrationUnit = in.readString();
        this.ch4LowLimitAlarmValue = in.readString();
        this.coConcentration = in.readString();
        this.coConcentrationUnit = in.readString();
        this.coLowLimitAlarmValue = in.readString();
        this.ch4SensorStatus = in.readString();
        this.ch4SensorStatusDesc = in.readString();
        this.coSensorStatus = in.readString();
        this.coSensorStatusDesc = in.readString();
        this.storageState = in.readString();
        this.storageStateDesc = in.readString();
        this.bluetoothState = in.readString();
        this.bluetoothStateDesc = in.readString();
        this.shutoffValveConnectState = in.readString();
        this.shutoffValveConnectStateDesc = in.readString();
        this.shutoffValveBatteryState = in.readString();
        this.shutoffValveBatteryStateDesc = in.readString();
        this.clockState = in.readString();
        this.clockStateDesc = in.readString();
        this.shutoffValveBattery = in.readString();
        this.temp = in.readString();
        this.humidity = in.readString();
        this.lastOnLineTime = in.readString();
        this.currentConcentration = in.readString();
        this.currentConcentrationType = in.readString();
        this.currentConcentrationDesc = in.readString();
        this.currentConcentrationUnit = in.readString();
        this.currentSensorStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currentSensorStatusDesc = in.readString();
        this.controllerType = in.readString();
        // Rebuilds the list with UploadInfoDTO.CREATOR; a null list written by writeTypedList
        // comes back as null, not as an empty list.
        this.uploadInfo = in.createTypedArrayList(UploadInfoDTO.CREATOR);
        this.devStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.warningTypeName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, and none of these fields is one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.controllerNo);
        dest.writeString(this.deviceCodeCon);
        dest.writeString(this.alarmDeviceNo);
        // writeValue rather than writeInt, because shutoffValve is an Integer that may be null,
        // and unboxing a null for writeInt would throw.
        dest.writeValue(this.shutoffValve);
        dest.writeString(this.shutoffValveDesc);
        dest.writeValue(this.alarmDeviceType);
        dest.writeString(this.alarmDeviceTypeDesc);
        dest.writeString(this.collectTime);
        dest.writeString(this.ch4Concentration);
        dest.writeString(this.ch4ConcentrationUnit);
        dest.writeString(this.ch4LowLimitAlarmValue);
        dest.writeString(this.coConcentration);
        dest.writeString(this.coConcentrationUnit);
        dest.writeString(this.coLowLimitAlarmValue);
        dest.writeString(this.ch4SensorStatus);
        dest.writeString(this.ch4SensorStatusDesc);
        dest.writeString(this.coSensorStatus);
        dest.writeString(this.coSensorStatusDesc);
        dest.writeString(this.storageState);
        dest.writeString(this.storageStateDesc);
        dest.writeString(this.bluetoothState);
        dest.writeString(this.bluetoothStateDesc);
        dest.writeString(this.shutoffValveConnectState);
        dest.writeString(this.shutoffValveConnectStateDesc);
        dest.writeString(this.shutoffValveBatteryState);
        dest.writeString(this.shutoffValveBatteryStateDesc);
        dest.writeString(this.clockState);
        dest.writeString(this.clockStateDesc);
        dest.writeString(this.shutoffValveBattery);
        dest.writeString(this.temp);
        dest.writeString(this.humidity);
        dest.writeString(this.lastOnLineTime);
        dest.writeString(this.currentConcentration);
        dest.writeString(this.currentConcentrationType);
        dest.writeString(this.currentConcentrationDesc);
        dest.writeString(this.currentConcentrationUnit);
        dest.writeValue(this.currentSensorStatus);
        dest.writeString(this.currentSensorStatusDesc);
        dest.writeString(this.controllerType);
        // writeTypedList writes the element count and then lets each UploadInfoDTO write itself; a
        // null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.uploadInfo);
        dest.writeValue(this.devStatus);
        dest.writeString(this.warningTypeName);
    }

    /**
     * Lets an instance exist without a parcel, for example one that will later be filled by
     * readFromParcel.
     */
    public AlarmDeviceInfoRespDtoListDTO() {
    }

    /**
     * Used by CREATOR to turn a parcel back into an object. It repeats readFromParcel's reads line
     * for line, so the two must stay identical.
     */
    protected AlarmDeviceInfoRespDtoListDTO(Parcel in) {
        this.controllerNo = in.readString();
        this.deviceCodeCon = in.readString();
        this.alarmDeviceNo = in.readString();
        this.shutoffValve = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shutoffValveDesc = in.readString();
        this.alarmDeviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.alarmDeviceTypeDesc = in.readString();
        this.collectTime = in.readString();
        this.ch4Concentration = in.readString();
        this.ch4ConcentrationUnit = in.readString();
        this.ch4LowLimitAlarmValue = in.readString();
        this.coConcentration = in.readString();
        this.coConcentrationUnit = in.readString();
        this.coLowLimitAlarmValue = in.readString();
        this.ch4SensorStatus = in.readString();
        this.ch4SensorStatusDesc = in.readString();
        this.coSensorStatus = in.readString();
        this.coSensorStatusDesc = in.readString();
        this.storageState = in.readString();
        this.storageStateDesc = in.readString();
        this.bluetoothState = in.readString();
        this.bluetoothStateDesc = in.readString();
        this.shutoffValveConnectState = in.readString();
        this.shutoffValveConnectStateDesc = in.readString();
        this.shutoffValveBatteryState = in.readString();
        this.shutoffValveBatteryStateDesc = in.readString();
        this.clockState = in.readString();
        this.clockStateDesc = in.readString();
        this.shutoffValveBattery = in.readString();
        this.temp = in.readString();
        this.humidity = in.readString();
        this.lastOnLineTime = in.readString();
        this.currentConcentration = in.readString();
        this.currentConcentrationType = in.readString();
        this.currentConcentrationDesc = in.readString();
        this.currentConcentrationUnit = in.readString();
        this.currentSensorStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currentSensorStatusDesc = in.readString();
        this.controllerType = in.readString();
        this.uploadInfo = in.createTypedArrayList(UploadInfoDTO.CREATOR);
        this.devStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.warningTypeName = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the class, including inside lists and
     * arrays; without it, reading the object from a parcel fails.
     */
    public static final Parcelable.Creator<AlarmDeviceInfoRespDtoListDTO> CREATOR = new Parcelable.Creator<AlarmDeviceInfoRespDtoListDTO>() {
        @Override
        public AlarmDeviceInfoRespDtoListDTO createFromParcel(Parcel source) {
            return new AlarmDeviceInfoRespDtoListDTO(source);
        }

        @Override
        public AlarmDeviceInfoRespDtoListDTO[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null, ready for the
            // framework to fill.
            return new AlarmDeviceInfoRespDtoListDTO[size];
        }
    };
}
