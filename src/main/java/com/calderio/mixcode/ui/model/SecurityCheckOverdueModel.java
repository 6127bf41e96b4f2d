/*
 * Models a response envelope of msg, a success flag and one DataBean describing an overdue
 * security check. DataBean carries bill identifiers, customer fields and a date, plus a nested
 * ScPlanBean and a list of ScBillDetailBean lines; each detail line carries its own scBillId.
 * Every getter returns its field as stored, so nested objects and the list are null until set, and
 * primitives read 0 or false.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class SecurityCheckOverdueModel {

    private String msg;
    /**
     * Primitive boolean, so an object whose success was never set reports false, the same as an
     * explicit failure.
     */
    private boolean success;
    /**
     * Null until setData runs; check it before reading nested fields, even when isSuccess is true,
     * since nothing here links the two.
     */
    private DataBean data;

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

    public static class DataBean {

        private String scBillCode;
        private String userCode;
        private String userName;
        private String scDesc;
        /**
         * The date is a long while the other fields are strings; no unit or time zone is applied
         * here, so conversion is left to the reader.
         */
        private long scDate;
        private String scPerPhone;
        private int custUserId;
        private int compId;
        private String telNum;
        private ScPlanBean scPlan;
        /**
         * scBillId and the other int ids read 0 when unset, which cannot be told apart from a real
         * id of 0.
         */
        private int scBillId;
        private String remark;
        /**
         * getScBillDetail hands back this list itself or null, with no empty-list fallback, so
         * iterate only after a null check.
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

        public List<ScBillDetailBean> getScBillDetail() {
            return scBillDetail;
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

        public void setScBillDetail(List<ScBillDetailBean> scBillDetail) {
            this.scBillDetail = scBillDetail;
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
         * ScPlanBean is static, so it needs no enclosing DataBean instance to be created.
         */
        public static class ScPlanBean {

            /**
             * compId, custUserId, userCode and userName repeat fields of the outer DataBean;
             * setting one copy does not update the other, so they can differ.
             */
            private int compId;
            private int custUserId;
            private int scPlanId;
            /**
             * Kept as text with no parsing or format check here.
             */
            private String planYearMonth;
            private String userCode;
            private String userName;
            /**
             * stateCode is held as a string, so comparisons against it need equals, not ==.
             */
            private String stateCode;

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
         * ScBillDetailBean is a static nested class, so instances can be built without a DataBean;
         * its scBillId is independent of the outer one and nothing checks that they match.
         */
        public static class ScBillDetailBean {

            private int scBillId;
            private int scBillDetailId;
            private String checkItemName;
            /**
             * isRepair is an int rather than a boolean; this class maps no values to meanings, and
             * an unset value reads as 0.
             */
            private int isRepair;
            private String htLevelCode;
            private String billItemName;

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
