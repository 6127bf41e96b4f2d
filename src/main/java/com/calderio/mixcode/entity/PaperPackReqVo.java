/*
 * Holds one report record as a mutable bean: plain fields with matching getters and setters, plus
 * two nested item types for attached data entries and devices. Some getters fill in missing
 * values, so certain name fields read back as an empty string, and the device and detail lists
 * read back as a new empty list when never set. Most other getters return the stored value, null
 * included. DataListBean and DeviceListBean instances are built through their constructors and
 * kept in the outer lists, and toString prints the raw fields and lists for logging.
 */
package com.calderio.mixcode.entity;

import com.calderio.mixcode.ui.model.ReportBusyData;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every int and long field at 0
 * and every reference field at null until a setter runs.
 */
public class PaperPackReqVo {

    private String appTime;

    private String buildProjectNo;

    /**
     * Because this is a primitive int, an id that was never set reads as 0 and cannot be told
     * apart from a real id of 0.
     */
    private int id; //业务id

    /**
     * Held as int here, while DeviceListBean keeps its own reportId as long, so copying from a
     * device entry into this field needs a narrowing cast.
     */
    private int reportId;

    private int busyFormatId;

    /**
     * Paired with busyFormatId by name only; neither setter updates the other, so both must be set
     * to stay consistent.
     */
    private String busyFormatName;

    /**
     * 业务类型id
     */
    private int busyTypeId;

    /**
     * 业务类型名称
     */
    private String busyTypeName;

    /**
     * The id and its channelFromName text are stored separately, and nothing here derives one from
     * the other.
     */
    private int channelFromId;

    /**
     * 渠道来源名称
     */
    private String channelFromName;

    private String clientName;

    private String clientOtherInfo;

    /**
     * Returned without a null check here, unlike the same-named field on PropertyUser, whose
     * getter turns null into an empty string.
     */
    private String consNameSecret;

    private String contactName;

    private String contactPhone;

    private String contactTime;

    private String createTime;

    private String designDeptMan;

    /**
     * getDataList returns this reference as stored, so it stays null until setDataList is called.
     */
    private List<DataListBean> dataList;

    /**
     * Unlike dataList, a null value here reaches callers as an empty list through getDeviceList.
     */
    private List<DeviceListBean> deviceList;

    /**
     * One of three long fields, along with hiddenAble and revisionAble, that this class stores and
     * returns without comparing them to any value.
     */
    private long gasDeviceAble;

    private int gasTypeId;

    private String gasTypeName;

    private int handOverConId;

    private String handOverConName;

    private String handOverTime;

    private long hiddenAble;

    private int highlayerHouses;

    private int layer;

    private int layerHouses;

    private String openTime;

    /**
     * 审核状态
     */
    private int passed;

    /**
     * Not derived from passed; setting the number never updates this text, so callers that need
     * both must set both.
     */
    private String passedName;

    private String phoneSecret;

    private String projectAddr;

    private int projectAreaId;

    private String projectAreaName;

    private String projectDeptMan;

    private String projectName;

    private String projectNo;

    /**
     * Kept as a String, unlike the int id fields, so it is passed through as text with no numeric
     * parsing.
     */
    private String recvId;

    private String recvName;

    private String reportNote;

    private String reserveSurveyResult;

    private String reserveSurveyTime;

    private long revisionAble;

    private String signDate;

    /**
     * Independent of statusName; a status change made through setStatus leaves statusName as it
     * was.
     */
    private int status;

    private int teamId;

    private int villaHouses;

    /**
     * 业务状态
     */
    private String statusName;

    private String unitType;

    private String unitTypeName;

    /**
     * Element type comes from ReportBusyData; this class only stores the list and prints it in
     * toString.
     */
    private List<ReportBusyData.TypeDataListBean> dataDetailList;

    private String creditCodeType;

    private String creditCodeTypeName;

    private String creditCode;

    private String rejectNote;

    /**
     * The outer getter turns null into an empty string, while the value of the same name on each
     * DeviceListBean is returned raw.
     */
    private String reservedGasvol;


    public String getAppTime() {
        return appTime;
    }

    public String getBuildProjectNo() {
        return buildProjectNo;
    }

    public int getBusyFormatId() {
        return busyFormatId;
    }

    public String getBusyFormatName() {
        // Null reads back as an empty string so the name can be shown without a null check; the
        // field itself stays null.
        return busyFormatName == null ? "" : busyFormatName;
    }

    public int getBusyTypeId() {
        return busyTypeId;
    }

    public String getBusyTypeName() {
        return busyTypeName == null ? "" : busyTypeName;
    }

    public int getChannelFromId() {
        return channelFromId;
    }

    public String getChannelFromName() {
        return channelFromName == null ? "" : channelFromName;
    }

    public String getClientName() {
        // Returned as stored, so this can be null; only some of the name getters in this class
        // substitute an empty string.
        return clientName;
    }


    public String getClientOtherInfo() {
        return clientOtherInfo;
    }

    public String getConsNameSecret() {
        return consNameSecret;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactTime() {
        return contactTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getCreditCodeType() {
        return creditCodeType;
    }

    public String getCreditCodeTypeName() {
        return creditCodeTypeName;
    }

    public List<ReportBusyData.TypeDataListBean> getDataDetailList() {
        // When the field is null, every call creates a new ArrayList that is never stored, so
        // items added to that list are lost; only setDataDetailList changes what later calls
        // return.
        return dataDetailList == null ? new ArrayList<>() : dataDetailList;
    }

    public String getDesignDeptMan() {
        return designDeptMan;
    }

    public List<DataListBean> getDataList() {
        // Returns the field unchanged and can return null, unlike getDeviceList and
        // getDataDetailList.
        return dataList;
    }

    public List<DeviceListBean> getDeviceList() {
        // Same fallback as getDataDetailList: a null field gives a fresh empty list on each call
        // that is never kept, so adding to it does not change this object.
        return deviceList == null ? new ArrayList<>() : deviceList;
    }

    public long getGasDeviceAble() {
        return gasDeviceAble;
    }

    public int getGasTypeId() {
        return gasTypeId;
    }

    public String getGasTypeName() {
        return gasTypeName == null ? "" : gasTypeName;
    }

    public int getHandOverConId() {
        return handOverConId;
    }

    public String getHandOverConName() {
        return handOverConName == null ? "" : handOverConName;
    }

    public String getHandOverTime() {
        return handOverTime;
    }

    public long getHiddenAble() {
        return hiddenAble;
    }

    public int getHighlayerHouses() {
        return highlayerHouses;
    }


    public int getId() {
        return id;
    }

    public int getLayer() {
        return layer;
    }

    public int getLayerHouses() {
        return layerHouses;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getPassed() {
        return passed;
    }

    public String getPassedName() {
        // An empty string means either that no text was set or that null was set; the getter
        // cannot tell the two apart.
        return passedName == null ? "" : passedName;
    }

    public String getPhoneSecret() {
        return phoneSecret;
    }

    public String getProjectAddr() {
        return projectAddr;
    }

    public int getProjectAreaId() {
        return projectAreaId;
    }

    public String getProjectAreaName() {
        return projectAreaName == null ? "" : projectAreaName;
    }

    public String getProjectDeptMan() {
        return projectDeptMan;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getRecvId() {
        return recvId;
    }

    public String getRecvName() {
        return recvName;
    }

    public String getRejectNote() {
        // Null becomes an empty string, so a missing reject note and an empty one look the same to
        // callers.
        return rejectNote == null ? "" : rejectNote;
    }

    public int getReportId() {
        return reportId;
    }

    public String getReportNote() {
        return reportNote;
    }

    public String getReserveSurveyResult() {
        return reserveSurveyResult;
    }

    public String getReserveSurveyTime() {
        return reserveSurveyTime;
    }

    public String getReservedGasvol() {
        // Null becomes an empty string here, although toString still prints the raw field.
        return reservedGasvol == null ? "" : reservedGasvol;
    }

    public long getRevisionAble() {
        return revisionAble;
    }

    public String getSignDate() {
        return signDate;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        // Falls back to an empty string on null and does not derive any text from status.
        return statusName == null ? "" : statusName;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public int getVillaHouses() {
        return villaHouses;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public void setBuildProjectNo(String buildProjectNo) {
        this.buildProjectNo = buildProjectNo;
    }

    public void setBusyFormatId(int busyFormatId) {
        this.busyFormatId = busyFormatId;
    }

    public void setBusyFormatName(String busyFormatName) {
        this.busyFormatName = busyFormatName;
    }

    public void setBusyTypeId(int busyTypeId) {
        this.busyTypeId = busyTypeId;
    }

    public void setBusyTypeName(String busyTypeName) {
        this.busyTypeName = busyTypeName;
    }

    public void setChannelFromId(int channelFromId) {
        this.channelFromId = channelFromId;
    }

    public void setChannelFromName(String channelFromName) {
        this.channelFromName = channelFromName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientOtherInfo(String clientOtherInfo) {
        this.clientOtherInfo = clientOtherInfo;
    }

    public void setConsNameSecret(String consNameSecret) {
        this.consNameSecret = consNameSecret;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setCreditCodeType(String creditCodeType) {
        this.creditCodeType = creditCodeType;
    }

    public void setCreditCodeTypeName(String creditCodeTypeName) {
        this.creditCodeTypeName = creditCodeTypeName;
    }

    public void setDataDetailList(List<ReportBusyData.TypeDataListBean> dataDetailList) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // show through getDataDetailList.
        this.dataDetailList = dataDetailList;
    }

    public void setDesignDeptMan(String designDeptMan) {
        this.designDeptMan = designDeptMan;
    }

    public void setDataList(List<DataListBean> dataList) {
        // Stores the reference as given, and null is accepted, in which case getDataList returns
        // null.
        this.dataList = dataList;
    }

    public void setDeviceList(List<DeviceListBean> deviceList) {
        // A null argument is accepted, and getDeviceList then falls back to a new empty list on
        // each call.
        this.deviceList = deviceList;
    }

    public void setGasDeviceAble(long gasDeviceAble) {
        this.gasDeviceAble = gasDeviceAble;
    }

    public void setGasTypeId(int gasTypeId) {
        this.gasTypeId = gasTypeId;
    }

    public void setGasTypeName(String gasTypeName) {
        this.gasTypeName = gasTypeName;
    }

    public void setHandOverConId(int handOverConId) {
        this.handOverConId = handOverConId;
    }

    public void setHandOverConName(String handOverConName) {
        this.handOverConName = handOverConName;
    }

    public void setHandOverTime(String handOverTime) {
        this.handOverTime = handOverTime;
    }

    public void setHiddenAble(long hiddenAble) {
        this.hiddenAble = hiddenAble;
    }

    public void setHighlayerHouses(int highlayerHouses) {
        this.highlayerHouses = highlayerHouses;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setLayerHouses(int layerHouses) {
        this.layerHouses = layerHouses;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setPassed(int passed) {
        this.passed = passed;
    }

    public void setPassedName(String passedName) {
        this.passedName = passedName;
    }

    public void setPhoneSecret(String phoneSecret) {
        this.phoneSecret = phoneSecret;
    }

    public void setProjectAddr(String projectAddr) {
        this.projectAddr = projectAddr;
    }

    public void setProjectAreaId(int projectAreaId) {
        this.projectAreaId = projectAreaId;
    }

    public void setProjectAreaName(String projectAreaName) {
        this.projectAreaName = projectAreaName;
    }

    public void setProjectDeptMan(String projectDeptMan) {
        this.projectDeptMan = projectDeptMan;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public void setRecvId(String recvId) {
        this.recvId = recvId;
    }

    public void setRecvName(String recvName) {
        this.recvName = recvName;
    }

    public void setRejectNote(String rejectNote) {
        this.rejectNote = rejectNote;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public void setReportNote(String reportNote) {
        this.reportNote = reportNote;
    }

    public void setReserveSurveyResult(String reserveSurveyResult) {
        this.reserveSurveyResult = reserveSurveyResult;
    }

    public void setReserveSurveyTime(String reserveSurveyTime) {
        this.reserveSurveyTime = reserveSurveyTime;
    }

    public void setReservedGasvol(String reservedGasvol) {
        this.reservedGasvol = reservedGasvol;
    }

    public void setRevisionAble(long revisionAble) {
        this.revisionAble = revisionAble;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setUnitTypeName(String unitTypeName) {
        this.unitTypeName = unitTypeName;
    }

    public void setVillaHouses(int villaHouses) {
        this.villaHouses = villaHouses;
    }

    /**
     * One device entry in deviceList, holding name and usage values as strings and a long
     * reportId.
     */
    public static class DeviceListBean {
        private String devName;
        private String hourUseup;
        private long reportId;
        private String reservedGasvol;

        /**
         * reportId is not a parameter, so it stays 0 until setReportId is called.
         */
        public DeviceListBean(String devName, String hourUseup, String reservedGasvol) {
            this.devName = devName;
            this.hourUseup = hourUseup;
            this.reservedGasvol = reservedGasvol;
        }

        public String getDevName() {
            return devName;
        }

        public String getHourUseup() {
            return hourUseup;
        }

        /**
         * Returns 0 for any entry built by the constructor whose reportId was never set
         * afterwards.
         */
        public long getReportId() {
            return reportId;
        }

        public String getReservedGasvol() {
            return reservedGasvol;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setHourUseup(String hourUseup) {
            this.hourUseup = hourUseup;
        }

        public void setReportId(long reportId) {
            this.reportId = reportId;
        }

        public void setReservedGasvol(String reservedGasvol) {
            this.reservedGasvol = reservedGasvol;
        }

        @Override
        public String toString() {
            // Reads the fields directly, so null strings print as the text null, and reportId
            // prints unquoted as a number.
            return "DeviceListBean{" +
                    "devName='" + devName + '\'' +
                    ", hourUseup='" + hourUseup + '\'' +
                    ", reportId=" + reportId +
                    ", reservedGasvol='" + reservedGasvol + '\'' +
                    '}';
        }
    }

    /**
     * One data entry in dataList, built through one of two constructors that differ only in
     * whether state is given.
     */
    public static class DataListBean {

        private long dataId;
        private String dataUrl;
        private long fillAble;
        private long reportTypeDataid;
        private long state;

        /**
         * Leaves state at 0. The parameters take reportTypeDataid before fillAble, the reverse of
         * the field order, so positional calls must follow this signature and not the field
         * layout.
         */
        public DataListBean(long dataId, String dataUrl, long reportTypeDataid, long fillAble) {
            this.dataId = dataId;
            this.dataUrl = dataUrl;
            this.reportTypeDataid = reportTypeDataid;
            this.fillAble = fillAble;
        }


        /**
         * Same argument order as the four-argument form, with state added as the last argument.
         */
        public DataListBean(long dataId, String dataUrl, long reportTypeDataid, long fillAble, long state) {
            this.dataId = dataId;
            this.dataUrl = dataUrl;
            this.reportTypeDataid = reportTypeDataid;
            this.fillAble = fillAble;
            this.state = state;
        }

        public long getDataId() {
            return dataId;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public long getFillAble() {
            return fillAble;
        }

        public long getReportTypeDataid() {
            return reportTypeDataid;
        }


        public void setDataId(long dataId) {
            this.dataId = dataId;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public void setFillAble(long fillAble) {
            this.fillAble = fillAble;
        }

        public void setReportTypeDataid(long reportTypeDataid) {
            this.reportTypeDataid = reportTypeDataid;
        }

        @Override
        public String toString() {
            // Reads the fields directly, so a null dataUrl prints as the text null rather than
            // failing.
            return "DataListBean{" +
                    "dataId=" + dataId +
                    ", dataUrl='" + dataUrl + '\'' +
                    ", fillAble=" + fillAble +
                    ", reportTypeDataid=" + reportTypeDataid +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so null names and lists print
        // as null instead of the empty values the getters give. Each list prints through
        // List.toString, which calls each element's own toString.
        return "PaperPackReqVo{" +
                "appTime='" + appTime + '\'' +
                ", busyFormatId=" + busyFormatId +
                ", busyTypeId=" + busyTypeId +
                ", clientName='" + clientName + '\'' +
                ", clientOtherInfo='" + clientOtherInfo + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", contactTime='" + contactTime + '\'' +
                ", createTime=" + createTime +
                ", designDeptMan='" + designDeptMan + '\'' +
                ", gasDeviceAble=" + gasDeviceAble +
                ", gasTypeId=" + gasTypeId +
                ", handOverConId=" + handOverConId +
                ", handOverTime='" + handOverTime + '\'' +
                ", hiddenAble=" + hiddenAble +
                ", highlayerHouses=" + highlayerHouses +
                ", id=" + id +
                ", layer=" + layer +
                ", layerHouses=" + layerHouses +
                ", openTime='" + openTime + '\'' +
                ", passed=" + passed +
                ", projectAddr='" + projectAddr + '\'' +
                ", projectAreaId=" + projectAreaId +
                ", projectDeptMan='" + projectDeptMan + '\'' +
                ", projectName='" + projectName + '\'' +
                ", projectNo='" + projectNo + '\'' +
                ", recvId=" + recvId +
                ", recvName='" + recvName + '\'' +
                ", reportNote='" + reportNote + '\'' +
                ", reserveSurveyResult='" + reserveSurveyResult + '\'' +
                ", reserveSurveyTime='" + reserveSurveyTime + '\'' +
                ", revisionAble=" + revisionAble +
                ", signDate='" + signDate + '\'' +
                ", status=" + status +
                ", teamId=" + teamId +
                ", villaHouses=" + villaHouses +
                ", reservedGasvol='" + reservedGasvol + '\'' +
                ", dataList=" + dataList +
                ", deviceList=" + deviceList +
                ", dataDetailList=" + dataDetailList +
                '}';
    }
}
