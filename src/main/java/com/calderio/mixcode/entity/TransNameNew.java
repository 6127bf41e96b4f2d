/*
 * Mutable data holder for one record with a nested owner record, built only from private fields
 * and pass-through accessors. Each field has one getter that returns it as stored and one setter
 * that overwrites it, with no validation, copying or defaults beyond Java's own. Fields typed
 * Object accept any value, so readers must check the runtime type before casting. The int fields
 * start at 0 and the reference fields at null, so an unset value cannot be told apart from a
 * stored 0 or null. No method reads another, so calls may come in any order.
 */
package com.calderio.mixcode.entity;

import com.calderio.mixcode.ui.model.MsgImgBean;

import java.util.List;

/**
 * The class declares no constructor, so Java supplies a public no-argument one that leaves every
 * field at its default; all state is then filled through the setters.
 */
public class TransNameNew {
    /**
     * String fields hold text exactly as given; they stay null until set, and the getters do not
     * replace null with an empty string.
     */
    private String acceptNo;
    /**
     * accountId and the other int fields are primitives, so they can never be null and read as 0
     * when never set.
     */
    private int accountId;
    private String addrSecret;
    /**
     * agent and every other Object-typed field carry no type constraint: any object, including a
     * String, a number or a map, can be stored and is returned unchanged.
     */
    private Object agent;
    private Object agentIdentifyUrl1;
    private Object agentIdentifyUrl2;
    private Object area;
    private Object areaName;
    private Object auditFail;
    private String auditTime;
    private String auditor;
    private String codeName;
    private String codeNameSecure;
    private String comment;
    private String consAddr;
    private String consNameSecret;
    private String consNo;
    private String createTime;
    private int dataFrom;
    private int domainId;
    private int excepData;
    /**
     * finishState, auditFail, registerType and similar Object fields can hold a different runtime
     * type from one record to the next, so code comparing them must not assume String or Integer.
     */
    private Object finishState;
    private String flowSn;
    private int gasType;
    private String govAttachment;
    private String housePropertyUrl;
    private String householderName;
    private String householderNameSecure;
    private int id;
    private Object idCardSecret;
    private Object identifyNum;
    private Object identifyUrl1;
    private Object identifyUrl2;
    private String infoType;
    /**
     * listConfig keeps the caller's list reference itself, so later changes made to that list
     * through either side show up in this object; it stays null until a list is set.
     */
    private List<MsgImgBean> listConfig;
    private Object meterNo;
    private String meterReading;
    private String meterReadingUrl;
    private String mobile;
    private String modifyTime;
    private Object orderNum;
    private String orgName;
    private String orgNo;
    /**
     * pageNo and pageSize are Object rather than int, so unlike the primitive fields they can be
     * absent (null) and do not default to 0.
     */
    private Object pageNo;
    private Object pageSize;
    private String phoneSecret;
    private Object plmrDate;
    private int pushToSchedule;
    private Object qfAmt;
    private Object registerType;
    private Object residenceUrl;
    private String state;
    /**
     * state is a String while status is an int; the two are separate fields with separate
     * accessors, and neither is derived from the other.
     */
    private int status;
    /**
     * userInfoOwners is declared with PropertyUser elements, not the nested UserInfoOwnersBean
     * type below, so values placed here must be PropertyUser instances.
     */
    private List<PropertyUser> userInfoOwners;
    private Object userInfoUrl;

    public String getAcceptNo() {
        return acceptNo;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAddrSecret() {
        return addrSecret;
    }

    public Object getAgent() {
        return agent;
    }

    public Object getAgentIdentifyUrl1() {
        return agentIdentifyUrl1;
    }

    public Object getAgentIdentifyUrl2() {
        return agentIdentifyUrl2;
    }

    public Object getArea() {
        return area;
    }

    public Object getAreaName() {
        return areaName;
    }

    public Object getAuditFail() {
        return auditFail;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getCodeNameSecure() {
        return codeNameSecure;
    }

    public String getComment() {
        return comment;
    }

    public String getConsAddr() {
        return consAddr;
    }

    public String getConsNameSecret() {
        return consNameSecret;
    }

    public String getConsNo() {
        return consNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Getters have no side effects and return the current field value, so repeated calls give the
     * same result until a setter runs.
     */
    public int getDataFrom() {
        return dataFrom;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getExcepData() {
        return excepData;
    }

    public Object getFinishState() {
        return finishState;
    }

    public String getFlowSn() {
        return flowSn;
    }

    public int getGasType() {
        return gasType;
    }

    public String getGovAttachment() {
        return govAttachment;
    }

    public String getHousePropertyUrl() {
        return housePropertyUrl;
    }

    public String getHouseholderName() {
        return householderName;
    }

    public String getHouseholderNameSecure() {
        return householderNameSecure;
    }

    public int getId() {
        return id;
    }

    public Object getIdCardSecret() {
        return idCardSecret;
    }

    public Object getIdentifyNum() {
        return identifyNum;
    }

    public Object getIdentifyUrl1() {
        return identifyUrl1;
    }

    public Object getIdentifyUrl2() {
        return identifyUrl2;
    }

    public String getInfoType() {
        return infoType;
    }

    /**
     * Returns the stored list, not a copy, and may return null; a caller that adds to or clears
     * the result changes this object's contents.
     */
    public List<MsgImgBean> getListConfig() {
        return listConfig;
    }

    public Object getMeterNo() {
        return meterNo;
    }

    public String getMeterReading() {
        return meterReading;
    }

    public String getMeterReadingUrl() {
        return meterReadingUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgNo() {
        return orgNo;
    }

    public Object getPageNo() {
        return pageNo;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public String getPhoneSecret() {
        return phoneSecret;
    }

    public Object getPlmrDate() {
        return plmrDate;
    }

    public int getPushToSchedule() {
        return pushToSchedule;
    }

    public Object getQfAmt() {
        return qfAmt;
    }

    public Object getRegisterType() {
        return registerType;
    }

    public Object getResidenceUrl() {
        return residenceUrl;
    }

    public String getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the same list reference passed to setUserInfoOwners, or null if none was set, so
     * callers should check for null before iterating.
     */
    public List<PropertyUser> getUserInfoOwners() {
        return userInfoOwners;
    }

    public Object getUserInfoUrl() {
        return userInfoUrl;
    }

    /**
     * Setters store the argument as given, including null or an empty string, and overwrite any
     * earlier value without any check.
     */
    public void setAcceptNo(String acceptNo) {
        this.acceptNo = acceptNo;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAddrSecret(String addrSecret) {
        this.addrSecret = addrSecret;
    }

    public void setAgent(Object agent) {
        this.agent = agent;
    }

    public void setAgentIdentifyUrl1(Object agentIdentifyUrl1) {
        this.agentIdentifyUrl1 = agentIdentifyUrl1;
    }

    public void setAgentIdentifyUrl2(Object agentIdentifyUrl2) {
        this.agentIdentifyUrl2 = agentIdentifyUrl2;
    }

    public void setArea(Object area) {
        this.area = area;
    }

    public void setAreaName(Object areaName) {
        this.areaName = areaName;
    }

    public void setAuditFail(Object auditFail) {
        this.auditFail = auditFail;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setCodeNameSecure(String codeNameSecure) {
        this.codeNameSecure = codeNameSecure;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setConsAddr(String consAddr) {
        this.consAddr = consAddr;
    }

    public void setConsNameSecret(String consNameSecret) {
        this.consNameSecret = consNameSecret;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataFrom(int dataFrom) {
        this.dataFrom = dataFrom;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setExcepData(int excepData) {
        this.excepData = excepData;
    }

    public void setFinishState(Object finishState) {
        this.finishState = finishState;
    }

    public void setFlowSn(String flowSn) {
        this.flowSn = flowSn;
    }

    public void setGasType(int gasType) {
        this.gasType = gasType;
    }

    public void setGovAttachment(String govAttachment) {
        this.govAttachment = govAttachment;
    }

    public void setHousePropertyUrl(String housePropertyUrl) {
        this.housePropertyUrl = housePropertyUrl;
    }

    public void setHouseholderName(String householderName) {
        this.householderName = householderName;
    }

    public void setHouseholderNameSecure(String householderNameSecure) {
        this.householderNameSecure = householderNameSecure;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCardSecret(Object idCardSecret) {
        this.idCardSecret = idCardSecret;
    }

    public void setIdentifyNum(Object identifyNum) {
        this.identifyNum = identifyNum;
    }

    public void setIdentifyUrl1(Object identifyUrl1) {
        this.identifyUrl1 = identifyUrl1;
    }

    public void setIdentifyUrl2(Object identifyUrl2) {
        this.identifyUrl2 = identifyUrl2;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    /**
     * The list is stored by reference, so the caller keeps shared ownership of it after this call.
     */
    public void setListConfig(List<MsgImgBean> listConfig) {
        this.listConfig = listConfig;
    }

    public void setMeterNo(Object meterNo) {
        this.meterNo = meterNo;
    }

    public void setMeterReading(String meterReading) {
        this.meterReading = meterReading;
    }

    public void setMeterReadingUrl(String meterReadingUrl) {
        this.meterReadingUrl = meterReadingUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgNo(String orgNo) {
        this.orgNo = orgNo;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhoneSecret(String phoneSecret) {
        this.phoneSecret = phoneSecret;
    }

    public void setPlmrDate(Object plmrDate) {
        this.plmrDate = plmrDate;
    }

    public void setPushToSchedule(int pushToSchedule) {
        this.pushToSchedule = pushToSchedule;
    }

    public void setQfAmt(Object qfAmt) {
        this.qfAmt = qfAmt;
    }

    public void setRegisterType(Object registerType) {
        this.registerType = registerType;
    }

    public void setResidenceUrl(Object residenceUrl) {
        this.residenceUrl = residenceUrl;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the list by reference; later edits made through the caller's handle are visible
     * through getUserInfoOwners.
     */
    public void setUserInfoOwners(List<PropertyUser> userInfoOwners) {
        this.userInfoOwners = userInfoOwners;
    }

    public void setUserInfoUrl(Object userInfoUrl) {
        this.userInfoUrl = userInfoUrl;
    }

    /**
     * Static nested holder for one owner entry with its own fifteen fields, each with a plain
     * getter and setter. Because it is static, it holds no reference to an enclosing TransNameNew
     * and can be created on its own with the implicit no-argument constructor.
     */
    public static class UserInfoOwnersBean {
        private String consNameSecret;
        /**
         * createTime and modifyTime here are Object, while the enclosing class stores its times as
         * String, so the two types do not share a value type for these fields.
         */
        private Object createTime;
        private int domainId;
        /**
         * id, domainId and userInfoId are primitive ints and read as 0 until set.
         */
        private int id;
        private String idCardSecret;
        /**
         * idNegative and idPositive are untyped Object fields; whatever is stored is returned as
         * is.
         */
        private Object idNegative;
        private Object idPositive;
        private Object modifyTime;
        private String ownerId;
        private String ownerName;
        private String ownerPhone;
        /**
         * pageNo and pageSize are Object here too, so they stay null rather than 0 when unset.
         */
        private Object pageNo;
        private Object pageSize;
        private String phoneSecret;
        private int userInfoId;

        public String getConsNameSecret() {
            return consNameSecret;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getDomainId() {
            return domainId;
        }

        public int getId() {
            return id;
        }

        public String getIdCardSecret() {
            return idCardSecret;
        }

        public Object getIdNegative() {
            return idNegative;
        }

        public Object getIdPositive() {
            return idPositive;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public Object getPageNo() {
            return pageNo;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public String getPhoneSecret() {
            return phoneSecret;
        }

        /**
         * Returns 0 when setUserInfoId was never called, since the field is a primitive int.
         */
        public int getUserInfoId() {
            return userInfoId;
        }

        public void setConsNameSecret(String consNameSecret) {
            this.consNameSecret = consNameSecret;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdCardSecret(String idCardSecret) {
            this.idCardSecret = idCardSecret;
        }

        public void setIdNegative(Object idNegative) {
            this.idNegative = idNegative;
        }

        public void setIdPositive(Object idPositive) {
            this.idPositive = idPositive;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        /**
         * Accepts any object, including null; no range or type check is made.
         */
        public void setPageNo(Object pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public void setPhoneSecret(String phoneSecret) {
            this.phoneSecret = phoneSecret;
        }

        /**
         * Like the other setters, this one has no side effects beyond assigning the field.
         */
        public void setUserInfoId(int userInfoId) {
            this.userInfoId = userInfoId;
        }
    }
}
