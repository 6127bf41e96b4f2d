/*
 * Gathers an applicant's contact data, house details, meter data and two attached lists, each
 * through its own setter. No getter exists, so nothing outside can read the values through a
 * method. Any field left unset keeps its Java default: null for the strings and lists, 0 for the
 * ints.
 */
package com.calderio.mixcode.json;

import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.ui.model.TongGasDevice;
import java.util.List;

/**
 * Body of a gas business application.
 */
public class BusinessApply {
    /**
     * typeId and typeName are set independently, and nothing here keeps the two in step.
     */
    private int typeId;
    private String typeName;
    private String linkman;
    private String phone;
    private String address;
    private String idCardNo;
    /**
     * heating and houseUse are ints, so an unset one reads as 0 rather than as missing.
     */
    private int heating;
    private int houseUse;
    private String payCode;
    private String remark;
    /**
     * The appointment time and inDate are plain strings; no format is checked here.
     */
    private String appointmentTime;
    private String gasCompany;
    private String meterCode;
    private String meterTypeName;
    private String meterModule;
    private String inDate;
    /**
     * Both list setters store the reference the caller passes, not a copy, so later changes to
     * that list show up in this object.
     */
    private List<TongGasDevice> deviceList;
    private List<UpdateImgEntity.ListBean> dataList;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setHeating(int heating) {
        this.heating = heating;
    }

    public void setHouseUse(int houseUse) {
        this.houseUse = houseUse;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setGasCompany(String gasCompany) {
        this.gasCompany = gasCompany;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    public void setMeterTypeName(String meterTypeName) {
        this.meterTypeName = meterTypeName;
    }

    public void setMeterModule(String meterModule) {
        this.meterModule = meterModule;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public void setDeviceList(List<TongGasDevice> deviceList) {
        this.deviceList = deviceList;
    }

    public void setDataList(List<UpdateImgEntity.ListBean> dataList) {
        this.dataList = dataList;
    }
}
