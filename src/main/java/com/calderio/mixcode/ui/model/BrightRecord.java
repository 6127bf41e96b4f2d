/*
 * Holds one scored entry as a mutable bean: scalar fields including score, status and type, plus
 * two lists of nested beans. ItemListBean entries carry an item id, name and int value.
 * DataListBean entries carry a data type and a URL string. Every field starts at its Java default,
 * and each setter stores its argument unchanged. Unlike BrightModel, getRemark here returns null
 * when no remark has been set.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class BrightRecord {

    /**
     * Every time field here, createTime included, is a String, unlike the long createTime in
     * BrightModel.
     */
    private String auditRemark;
    private String auditTime;
    private String createTime;
    private int evaluateAccountId;
    private String evaluateOpenid;
    private int id;
    private String modifyTime;
    private String projectAddress;
    private int projectId;
    private String projectManageName;
    private String projectName;
    private String projectSn;
    private String projectTypeName;
    private String remark;
    /**
     * score, status and type are primitive ints, so an unset value reads 0, and no range is
     * checked when they are set.
     */
    private int score;
    private int staffId;
    private int status;
    private int type;
    /**
     * Both lists are null until set and are stored and returned as the same reference, so changes
     * made through a getter's result alter this record.
     */
    private List<ItemListBean> itemList;
    private List<DataListBean> dataList;

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getEvaluateAccountId() {
        return evaluateAccountId;
    }

    public String getEvaluateOpenid() {
        return evaluateOpenid;
    }

    public int getId() {
        return id;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectManageName() {
        return projectManageName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectSn() {
        return projectSn;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    /**
     * Returns null when no remark is set; callers used to BrightModel.getRemark, which turns null
     * into an empty string, must check for null here.
     */
    public String getRemark() {
        return remark;
    }

    public int getScore() {
        return score;
    }

    public int getStaffId() {
        return staffId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setEvaluateAccountId(int evaluateAccountId) {
        this.evaluateAccountId = evaluateAccountId;
    }

    public void setEvaluateOpenid(String evaluateOpenid) {
        this.evaluateOpenid = evaluateOpenid;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list by reference, with no copy or null check.
     */
    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectManageName(String projectManageName) {
        this.projectManageName = projectManageName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectSn(String projectSn) {
        this.projectSn = projectSn;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested bean for one entry of itemList; evaluateRecordId is stored as given and is not
     * filled in from the id of the enclosing record.
     */
    public static class ItemListBean {

        private String createTime;
        private int evaluateRecordId;
        private int id;
        private int itemId;
        private String itemName;
        /**
         * itemValue is an int that reads 0 until set, so a stored 0 and a missing value look the
         * same.
         */
        private int itemValue;
        private String modifyTime;

        public String getCreateTime() {
            return createTime;
        }

        public int getEvaluateRecordId() {
            return evaluateRecordId;
        }

        public int getId() {
            return id;
        }

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public int getItemValue() {
            return itemValue;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEvaluateRecordId(int evaluateRecordId) {
            this.evaluateRecordId = evaluateRecordId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemValue(int itemValue) {
            this.itemValue = itemValue;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }
    }

    /**
     * Static nested bean for one entry of dataList; dataUrl is kept as a plain String and is not
     * parsed or checked.
     */
    public static class DataListBean {

        private String createTime;
        /**
         * dataType and type are separate ints, each set on its own, and nothing here relates one
         * to the other.
         */
        private int dataType;
        private String dataUrl;
        private int evaluateRecordId;
        private int id;
        private String modifyTime;
        /**
         * projectId and staffId repeat fields of the outer record but are set independently, so
         * they may differ from it.
         */
        private int projectId;
        private int staffId;
        private int type;

        public String getCreateTime() {
            return createTime;
        }

        public int getDataType() {
            return dataType;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public int getEvaluateRecordId() {
            return evaluateRecordId;
        }

        public int getId() {
            return id;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public int getProjectId() {
            return projectId;
        }

        public int getStaffId() {
            return staffId;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public void setEvaluateRecordId(int evaluateRecordId) {
            this.evaluateRecordId = evaluateRecordId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
