/*
 * Plain holder for a summary with a begin date, three amounts and a list of BillListBean rows,
 * each row carrying its own strings and four amounts. Neither class implements Parcelable or
 * Serializable, so unlike the invoice models they cannot be put into a Bundle as objects. The
 * setters store values as given, and nothing ties remainAmt, totalAmt and usedAmt to one another
 * at the summary or the row level.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class LiquidToGasModel {

    private String beginDate;
    /**
     * Defaults to 0.0 when never set, so a zero here cannot tell an absent value from a real zero.
     */
    private double remainAmt;
    private double totalAmt;
    private double usedAmt;
    /**
     * Null until setBillList is called; the getter returns the stored list itself, so callers that
     * change it change this model.
     */
    private List<BillListBean> billList;

    public String getBeginDate() {
        return beginDate;
    }

    public double getRemainAmt() {
        return remainAmt;
    }

    public double getTotalAmt() {
        return totalAmt;
    }

    public double getUsedAmt() {
        return usedAmt;
    }

    public List<BillListBean> getBillList() {
        return billList;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setRemainAmt(double remainAmt) {
        this.remainAmt = remainAmt;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setUsedAmt(double usedAmt) {
        this.usedAmt = usedAmt;
    }

    public void setBillList(List<BillListBean> billList) {
        this.billList = billList;
    }

    /**
     * One entry of billList. The class is static, so a row can be created without an outer
     * LiquidToGasModel. Date values such as beginDate and thisYmd are kept as raw strings and
     * never parsed.
     */
    public static class BillListBean {

        private String beginDate;
        private String consName;
        private String consNo;
        private String contractNo;
        private String itemAddr;
        /**
         * Held apart from the three other amounts and not computed from them here.
         */
        private double rcvblAmt;
        private double remainAmt;
        private String settleFlagName;
        private String thisYmd;
        private double totalAmt;
        private double usedAmt;

        public String getBeginDate() {
            return beginDate;
        }

        public String getConsName() {
            return consName;
        }

        public String getConsNo() {
            return consNo;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getItemAddr() {
            return itemAddr;
        }

        public double getRcvblAmt() {
            return rcvblAmt;
        }

        public double getRemainAmt() {
            return remainAmt;
        }

        public String getSettleFlagName() {
            return settleFlagName;
        }

        public String getThisYmd() {
            return thisYmd;
        }

        public double getTotalAmt() {
            return totalAmt;
        }

        public double getUsedAmt() {
            return usedAmt;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setConsName(String consName) {
            this.consName = consName;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setItemAddr(String itemAddr) {
            this.itemAddr = itemAddr;
        }

        public void setRcvblAmt(double rcvblAmt) {
            this.rcvblAmt = rcvblAmt;
        }

        public void setRemainAmt(double remainAmt) {
            this.remainAmt = remainAmt;
        }

        public void setSettleFlagName(String settleFlagName) {
            this.settleFlagName = settleFlagName;
        }

        public void setThisYmd(String thisYmd) {
            this.thisYmd = thisYmd;
        }

        public void setTotalAmt(double totalAmt) {
            this.totalAmt = totalAmt;
        }

        public void setUsedAmt(double usedAmt) {
            this.usedAmt = usedAmt;
        }
    }
}
