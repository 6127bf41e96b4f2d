/*
 * Holds one set of values as a mutable bean, with a getter and setter per field and two static
 * nested bean types for the people and work entries it refers to. A BrightModel keeps a
 * WorkerListBean in each of five single role slots, plus a list of WorkerListBean and a list of
 * WorkListBean. Nothing ties those objects to each other or to the matching int id fields. Every
 * field starts at its Java default (null, 0 or 0L). The two getRemark methods are the only getters
 * that replace null, and they return an empty string.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class BrightModel {

    /**
     * Fields are read and written only through the accessors below, and no method validates, trims
     * or converts them.
     */
    private String address;
    private String clientPhone;
    private String company;
    private String companyFlag;
    private String companyId;
    /**
     * createTime is a long that reads 0 until set, while the other time fields here are Strings;
     * WorkerListBean keeps its own createTime as a String, so the two cannot be compared without
     * conversion.
     */
    private long createTime;
    /**
     * customerManage and customerManageId are stored separately, and setting one never updates the
     * other, so code that needs them to agree must set both.
     */
    private WorkerListBean customerManage;
    private int customerManageId;
    /**
     * The same pairing holds here: designer and designerId are independent, and designerId reads 0
     * when never set, which looks the same as an explicit 0.
     */
    private WorkerListBean designer;
    private int designerId;
    private WorkerListBean engineeringManage;
    private int engineeringManageId;
    private int evalTag;
    private String finishTime;
    private String fireTime;
    private String flag;
    private String flagName;
    /**
     * id is a primitive int, so an unset value reads 0 rather than null.
     */
    private int id;
    private String modifyTime;
    private String name;
    private String plantFireTime;
    private String plantTouchTubeTime;
    private WorkerListBean projectManage;
    private int projectManageId;
    /**
     * projectManageName is its own String and is not taken from projectManage, so it can differ
     * from that object's name.
     */
    private String projectManageName;
    private int projectTypeId;
    private String projectTypeName;
    private String remark;
    private String sn;
    private String startTime;
    /**
     * status is a String here but an int in WorkerListBean; statusName sits beside it and is also
     * set on its own, not looked up from status.
     */
    private String status;
    private String statusName;
    private WorkerListBean surveyor;
    private int surveyorId;
    private String touchTubeCompTypeId;
    private String touchTubeTime;
    /**
     * Both lists start as null and nothing creates an empty list, so callers that iterate them
     * must handle null.
     */
    private List<WorkListBean> workList;
    private List<WorkerListBean> workerList;

    public String getAddress() {
        return address;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyFlag() {
        return companyFlag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public WorkerListBean getCustomerManage() {
        return customerManage;
    }

    public int getCustomerManageId() {
        return customerManageId;
    }

    public WorkerListBean getDesigner() {
        return designer;
    }

    public int getDesignerId() {
        return designerId;
    }

    public WorkerListBean getEngineeringManage() {
        return engineeringManage;
    }

    public int getEngineeringManageId() {
        return engineeringManageId;
    }

    public int getEvalTag() {
        return evalTag;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getFireTime() {
        return fireTime;
    }

    public String getFlag() {
        return flag;
    }

    public String getFlagName() {
        return flagName;
    }

    public int getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public String getPlantFireTime() {
        return plantFireTime;
    }

    public String getPlantTouchTubeTime() {
        return plantTouchTubeTime;
    }

    public WorkerListBean getProjectManage() {
        return projectManage;
    }

    public int getProjectManageId() {
        return projectManageId;
    }

    public String getProjectManageName() {
        return projectManageName;
    }

    public int getProjectTypeId() {
        return projectTypeId;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    /**
     * Returns an empty string in place of null, so callers can call length() or concatenate
     * without a null check; setRemark(null) still stores null, and only this getter hides it.
     */
    public String getRemark() {
        if (this.remark == null) {
            return "";
        }
        return this.remark;
    }

    public String getSn() {
        return sn;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public WorkerListBean getSurveyor() {
        return surveyor;
    }

    public int getSurveyorId() {
        return surveyorId;
    }

    public String getTouchTubeCompTypeId() {
        return touchTubeCompTypeId;
    }

    public String getTouchTubeTime() {
        return touchTubeTime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model; it is null until setWorkList is called.
     */
    public List<WorkListBean> getWorkList() {
        return workList;
    }

    /**
     * Like getWorkList, this hands back the live list reference, or null if it was never set.
     */
    public List<WorkerListBean> getWorkerList() {
        return workerList;
    }


    /**
     * Setters store the argument as given, including null, with no checks; passing null to a
     * WorkerListBean setter clears that role without touching its id field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyFlag(String companyFlag) {
        this.companyFlag = companyFlag;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerManage(WorkerListBean customerManage) {
        this.customerManage = customerManage;
    }

    public void setCustomerManageId(int customerManageId) {
        this.customerManageId = customerManageId;
    }

    public void setDesigner(WorkerListBean designer) {
        this.designer = designer;
    }

    public void setDesignerId(int designerId) {
        this.designerId = designerId;
    }

    public void setEngineeringManage(WorkerListBean engineeringManage) {
        this.engineeringManage = engineeringManage;
    }

    public void setEngineeringManageId(int engineeringManageId) {
        this.engineeringManageId = engineeringManageId;
    }

    public void setEvalTag(int evalTag) {
        this.evalTag = evalTag;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setFireTime(String fireTime) {
        this.fireTime = fireTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlantFireTime(String plantFireTime) {
        this.plantFireTime = plantFireTime;
    }

    public void setPlantTouchTubeTime(String plantTouchTubeTime) {
        this.plantTouchTubeTime = plantTouchTubeTime;
    }

    public void setProjectManage(WorkerListBean projectManage) {
        this.projectManage = projectManage;
    }

    public void setProjectManageId(int projectManageId) {
        this.projectManageId = projectManageId;
    }

    public void setProjectManageName(String projectManageName) {
        this.projectManageName = projectManageName;
    }

    public void setProjectTypeId(int projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSurveyor(WorkerListBean surveyor) {
        this.surveyor = surveyor;
    }

    public void setSurveyorId(int surveyorId) {
        this.surveyorId = surveyorId;
    }

    public void setTouchTubeCompTypeId(String touchTubeCompTypeId) {
        this.touchTubeCompTypeId = touchTubeCompTypeId;
    }

    public void setTouchTubeTime(String touchTubeTime) {
        this.touchTubeTime = touchTubeTime;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, so later changes the caller
     * makes to that list are seen through getWorkList.
     */
    public void setWorkList(List<WorkListBean> workList) {
        this.workList = workList;
    }

    public void setWorkerList(List<WorkerListBean> workerList) {
        this.workerList = workerList;
    }


    /**
     * Static nested bean used both for the five single role fields and for the entries of
     * workerList; because it is static, it can be created without an enclosing BrightModel.
     */
    public static class WorkerListBean {

        private String auditAccountId;
        private String auditRemark;
        private String auditTime;
        private String birthday;
        private String blacklistAuditAccountId;
        private String blacklistAuditRemark;
        private String blacklistReason;
        private String blacklistStatus;
        private String companyId;
        private String companyName;
        /**
         * createTime and modifyTime are both Strings here, unlike the long createTime of the outer
         * class and of WorkListBean.
         */
        private String createTime;
        /**
         * dataList, staffProjectList and staffProjectListStr are single Strings, not collections,
         * and this class does not split or parse them.
         */
        private String dataList;
        private String department;
        private String departmentId;
        private String dutyInfo;
        private int id;
        private String idCard;
        private String isBlacklist;
        private String isBlacklistName;
        private String mobile;
        private String modifyTime;
        private String name;
        private String photoUrl;
        private String projectTpyeStatus;
        private String projectTpyeStatusName;
        private String remark;
        /**
         * sex and source are ints, while sexName and sourceName are separate Strings; nothing here
         * maps one to the other, so both must be set for them to agree.
         */
        private int sex;
        private String sexName;
        private String sn;
        private int source;
        private String sourceName;
        private int staffPostId;
        private String staffPostName;
        private String staffProjectList;
        private String staffProjectListStr;
        /**
         * status is an int in this class, so 0 is both the default and a value that can be set.
         */
        private int status;
        private String statusName;


        public String getAuditAccountId() {
            return auditAccountId;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBlacklistAuditAccountId() {
            return blacklistAuditAccountId;
        }

        public String getBlacklistAuditRemark() {
            return blacklistAuditRemark;
        }

        public String getBlacklistReason() {
            return blacklistReason;
        }

        public String getBlacklistStatus() {
            return blacklistStatus;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDataList() {
            return dataList;
        }

        public String getDepartment() {
            return department;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDutyInfo() {
            return dutyInfo;
        }

        public int getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIsBlacklist() {
            return isBlacklist;
        }

        public String getIsBlacklistName() {
            return isBlacklistName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getName() {
            return name;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getProjectTpyeStatus() {
            return projectTpyeStatus;
        }

        public String getProjectTpyeStatusName() {
            return projectTpyeStatusName;
        }

        /**
         * Like the outer getRemark, this turns a null remark into an empty string; every other
         * String getter in this class can return null.
         */
        public String getRemark() {
            if (this.remark == null) {
                return "";
            }
            return this.remark;
        }

        public int getSex() {
            return sex;
        }

        public String getSexName() {
            return sexName;
        }

        public String getSn() {
            return sn;
        }

        public int getSource() {
            return source;
        }

        public String getSourceName() {
            return sourceName;
        }

        public int getStaffPostId() {
            return staffPostId;
        }

        public String getStaffPostName() {
            return staffPostName;
        }

        public String getStaffProjectList() {
            return staffProjectList;
        }

        public String getStaffProjectListStr() {
            return staffProjectListStr;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        /**
         * Setters store values unchanged; setRemark(null) is accepted, and the null is hidden only
         * on read.
         */
        public void setAuditAccountId(String auditAccountId) {
            this.auditAccountId = auditAccountId;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBlacklistAuditAccountId(String blacklistAuditAccountId) {
            this.blacklistAuditAccountId = blacklistAuditAccountId;
        }

        public void setBlacklistAuditRemark(String blacklistAuditRemark) {
            this.blacklistAuditRemark = blacklistAuditRemark;
        }

        public void setBlacklistReason(String blacklistReason) {
            this.blacklistReason = blacklistReason;
        }

        public void setBlacklistStatus(String blacklistStatus) {
            this.blacklistStatus = blacklistStatus;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDataList(String dataList) {
            this.dataList = dataList;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public void setDutyInfo(String dutyInfo) {
            this.dutyInfo = dutyInfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIsBlacklist(String isBlacklist) {
            this.isBlacklist = isBlacklist;
        }

        public void setIsBlacklistName(String isBlacklistName) {
            this.isBlacklistName = isBlacklistName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setProjectTpyeStatus(String projectTpyeStatus) {
            this.projectTpyeStatus = projectTpyeStatus;
        }

        public void setProjectTpyeStatusName(String projectTpyeStatusName) {
            this.projectTpyeStatusName = projectTpyeStatusName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setStaffPostId(int staffPostId) {
            this.staffPostId = staffPostId;
        }

        public void setStaffPostName(String staffPostName) {
            this.staffPostName = staffPostName;
        }

        public void setStaffProjectList(String staffProjectList) {
            this.staffProjectList = staffProjectList;
        }

        public void setStaffProjectListStr(String staffProjectListStr) {
            this.staffProjectListStr = staffProjectListStr;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }

    /**
     * Static nested bean for the entries of workList; it refers to a person only by staffId plus
     * its own staffName, staffMobile and staffPhotoUrl strings, not by a WorkerListBean reference.
     */
    public static class WorkListBean {

        /**
         * createTime is a long and modifyTime a String, the same split as in the outer class.
         */
        private long createTime;
        private int id;
        private String modifyTime;
        /**
         * post, projectId and staffId are plain ints that nothing checks against the outer model's
         * id fields, so a 0 means either unset or an explicit 0.
         */
        private int post;
        private int projectId;
        private int staffId;
        private String staffMobile;
        private String staffName;
        private String staffPhotoUrl;

        /**
         * Getters return the stored values with no defaults substituted, so the String getters may
         * return null.
         */
        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public int getPost() {
            return post;
        }

        public int getProjectId() {
            return projectId;
        }

        public int getStaffId() {
            return staffId;
        }

        public String getStaffMobile() {
            return staffMobile;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getStaffPhotoUrl() {
            return staffPhotoUrl;
        }

        /**
         * Setters assign without any checks, so a negative or zero id is stored as given.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setPost(int post) {
            this.post = post;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public void setStaffMobile(String staffMobile) {
            this.staffMobile = staffMobile;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public void setStaffPhotoUrl(String staffPhotoUrl) {
            this.staffPhotoUrl = staffPhotoUrl;
        }
    }
}
