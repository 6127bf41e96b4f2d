/*
 * Carries a result wrapper made of a success boolean, a message string and one DataBean payload,
 * which nests one ScPlanBean and a list of ScBillDetailBean rows. Every class here is a plain
 * getter and setter holder with no checks. Any object, string or list field comes back null when
 * never set, and numeric fields default to zero. Unlike GasQueryModel, no getter here swaps null
 * for an empty string, so callers must guard each string and nested object themselves.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class HdNoticeModel {

    /**
     * Null until setData is called; nothing here links it to success, so a true success flag does
     * not guarantee a payload.
     */
    private DataBean data;
    private String msg;
    /**
     * Defaults to false when never set, so an unset wrapper reads as unsuccessful.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Holds the payload fields; its int and long fields read as zero when unset, which callers
     * cannot tell apart from a real zero value.
     */
    public static class DataBean {

        private int compId;
        private int custUserId;
        private String remark;
        private String scBillCode;
        private int scBillId;
        private long scDate;
        private String scDesc;
        private String scPerPhone;
        /**
         * Single nested object, null until set; compId, custUserId, userCode and userName appear
         * both here and in ScPlanBean, and nothing keeps the two copies in step.
         */
        private ScPlanBean scPlan;
        private String telNum;
        private String userCode;
        private String userName;
        /**
         * Each detail row also carries its own scBillId, which nothing here checks against this
         * bean's scBillId.
         */
        private List<ScBillDetailBean> scBillDetail;

        public int getCompId() {
            return compId;
        }

        public int getCustUserId() {
            return custUserId;
        }

        public String getRemark() {
            return remark;
        }

        public String getScBillCode() {
            return scBillCode;
        }

        public int getScBillId() {
            return scBillId;
        }

        public long getScDate() {
            return scDate;
        }

        public String getScDesc() {
            return scDesc;
        }

        public String getScPerPhone() {
            return scPerPhone;
        }

        /**
         * Returns the nested object as stored, or null unless setScPlan was called.
         */
        public ScPlanBean getScPlan() {
            return scPlan;
        }

        public String getTelNum() {
            return telNum;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are seen
         * through this bean; null if never set.
         */
        public List<ScBillDetailBean> getScBillDetail() {
            return scBillDetail;
        }

        public void setCompId(int compId) {
            this.compId = compId;
        }

        public void setCustUserId(int custUserId) {
            this.custUserId = custUserId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setScBillCode(String scBillCode) {
            this.scBillCode = scBillCode;
        }

        public void setScBillId(int scBillId) {
            this.scBillId = scBillId;
        }

        public void setScDate(long scDate) {
            this.scDate = scDate;
        }

        public void setScDesc(String scDesc) {
            this.scDesc = scDesc;
        }

        public void setScPerPhone(String scPerPhone) {
            this.scPerPhone = scPerPhone;
        }

        public void setScPlan(ScPlanBean scPlan) {
            this.scPlan = scPlan;
        }

        public void setTelNum(String telNum) {
            this.telNum = telNum;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes to that list
         * show up here.
         */
        public void setScBillDetail(List<ScBillDetailBean> scBillDetail) {
            this.scBillDetail = scBillDetail;
        }

        /**
         * Nested plan record; planYearMonth and stateCode are held as raw strings with no parsing
         * or format check.
         */
        public static class ScPlanBean {

            private int compId;
            private int custUserId;
            private String planYearMonth;
            private int scPlanId;
            private String stateCode;
            private String userCode;
            private String userName;

            public int getCompId() {
                return compId;
            }

            public int getCustUserId() {
                return custUserId;
            }

            public String getPlanYearMonth() {
                return planYearMonth;
            }

            public int getScPlanId() {
                return scPlanId;
            }

            public String getStateCode() {
                return stateCode;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setCompId(int compId) {
                this.compId = compId;
            }

            public void setCustUserId(int custUserId) {
                this.custUserId = custUserId;
            }

            public void setPlanYearMonth(String planYearMonth) {
                this.planYearMonth = planYearMonth;
            }

            public void setScPlanId(int scPlanId) {
                this.scPlanId = scPlanId;
            }

            public void setStateCode(String stateCode) {
                this.stateCode = stateCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * One detail row; isRepair is an int rather than a boolean, so any int value is accepted
         * and stored as given.
         */
        public static class ScBillDetailBean {

            private String billItemName;
            private String checkItemName;
            private String htLevelCode;
            private int isRepair;
            private int scBillDetailId;
            private int scBillId;

            public String getBillItemName() {
                return billItemName;
            }

            public String getCheckItemName() {
                return checkItemName;
            }

            public String getHtLevelCode() {
                return htLevelCode;
            }

            public int getIsRepair() {
                return isRepair;
            }

            public int getScBillDetailId() {
                return scBillDetailId;
            }

            public int getScBillId() {
                return scBillId;
            }

            public void setBillItemName(String billItemName) {
                this.billItemName = billItemName;
            }

            public void setCheckItemName(String checkItemName) {
                this.checkItemName = checkItemName;
            }

            public void setHtLevelCode(String htLevelCode) {
                this.htLevelCode = htLevelCode;
            }

            public void setIsRepair(int isRepair) {
                this.isRepair = isRepair;
            }

            public void setScBillDetailId(int scBillDetailId) {
                this.scBillDetailId = scBillDetailId;
            }

            public void setScBillId(int scBillId) {
                this.scBillId = scBillId;
            }
        }
    }
}
