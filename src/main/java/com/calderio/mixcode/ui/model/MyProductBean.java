/*
 * Groups summary figures and a list of detail items into one plain object with four nested holder
 * types. The outer object carries an all-time total, a today total, per-status counts and a list
 * of ToPromotedDetailBeanModel entries. Each is reachable through a getter that returns the field
 * as stored, so any of them may be null when unset. The nested classes are static and hold only
 * fields with getters and setters. None of the types here is Parcelable, so instances cannot be
 * passed as Parcelable extras.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class MyProductBean {

    private AllTotalSumBean allTotalSum;
    private TodayTotalSumBean todayTotalSum;
    private StatusSumBean statusSum;
    /**
     * Holds ToPromotedDetailBeanModel elements. The getter returns null rather than an empty list
     * when this is unset, so callers must check before iterating.
     */
    private List<ToPromotedDetailBeanModel> todayPolicyList;

    public AllTotalSumBean getAllTotalSum() {
        // No null guard here, unlike the string getters of the MorePopulation classes; callers
        // reading these counts must check for null first.
        return allTotalSum;
    }

    public StatusSumBean getStatusSum() {
        return statusSum;
    }

    public List<ToPromotedDetailBeanModel> getTodayPolicyList() {
        return todayPolicyList;
    }

    public TodayTotalSumBean getTodayTotalSum() {
        return todayTotalSum;
    }

    public void setAllTotalSum(AllTotalSumBean allTotalSum) {
        this.allTotalSum = allTotalSum;
    }

    public void setStatusSum(StatusSumBean statusSum) {
        this.statusSum = statusSum;
    }

    public void setTodayPolicyList(List<ToPromotedDetailBeanModel> todayPolicyList) {
        this.todayPolicyList = todayPolicyList;
    }

    public void setTodayTotalSum(TodayTotalSumBean todayTotalSum) {
        this.todayTotalSum = todayTotalSum;
    }

    /**
     * Static, so it can be created without an outer MyProductBean. Its three ints default to 0
     * when unset, so a missing figure and a real zero look the same.
     */
    public static class AllTotalSumBean {
        private int succNum;
        private int toatlNum;
        /**
         * Held as an int, so it carries whole units only and cannot store a fractional amount.
         */
        private int totalMoney;

        public int getSuccNum() {
            return succNum;
        }

        public int getToatlNum() {
            return toatlNum;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public void setSuccNum(int succNum) {
            this.succNum = succNum;
        }

        public void setToatlNum(int toatlNum) {
            this.toatlNum = toatlNum;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }
    }

    /**
     * Has the same three fields and types as AllTotalSumBean but is a separate class, so an
     * instance of one cannot be assigned where the other is expected.
     */
    public static class TodayTotalSumBean {
        private int succNum;
        private int toatlNum;
        private int totalMoney;

        public int getSuccNum() {
            return succNum;
        }

        public int getToatlNum() {
            return toatlNum;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public void setSuccNum(int succNum) {
            this.succNum = succNum;
        }

        public void setToatlNum(int toatlNum) {
            this.toatlNum = toatlNum;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }
    }

    /**
     * Four independent counts. Nothing here checks that they add up to any total, so any relation
     * between them comes from whoever sets them.
     */
    public static class StatusSumBean {
        private int overCancelNum;
        private int payFailNum;
        private int totalSuccNum;
        private int waitPayNum;

        public int getOverCancelNum() {
            return overCancelNum;
        }

        public int getPayFailNum() {
            return payFailNum;
        }

        public int getTotalSuccNum() {
            return totalSuccNum;
        }

        public int getWaitPayNum() {
            return waitPayNum;
        }

        public void setOverCancelNum(int overCancelNum) {
            this.overCancelNum = overCancelNum;
        }

        public void setPayFailNum(int payFailNum) {
            this.payFailNum = payFailNum;
        }

        public void setTotalSuccNum(int totalSuccNum) {
            this.totalSuccNum = totalSuccNum;
        }

        public void setWaitPayNum(int waitPayNum) {
            this.waitPayNum = waitPayNum;
        }
    }

    /**
     * A separate holder whose fields are set one by one; its int fields, including pageNo and
     * pageSize, start at 0 and its strings at null.
     */
    public static class TodayPolicyListBean {

        /**
         * Times are kept as strings with no parsing here, so their format is whatever the setter
         * receives.
         */
        private String createTime;
        private int domainId;
        private String downloadStatus;
        private int id;
        private String modifyTime;
        private int pageNo;
        private int pageSize;
        private String popularizePhone;
        private String popularizeStatus;
        private String registerDatetime;
        private String registerPhone;
        private String subscribeStatus;

        public String getCreateTime() {
            return createTime;
        }

        public int getDomainId() {
            return domainId;
        }

        public String getDownloadStatus() {
            return downloadStatus;
        }

        public int getId() {
            return id;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getPopularizePhone() {
            return popularizePhone;
        }

        public String getPopularizeStatus() {
            return popularizeStatus;
        }

        public String getRegisterDatetime() {
            return registerDatetime;
        }

        public String getRegisterPhone() {
            return registerPhone;
        }

        public String getSubscribeStatus() {
            return subscribeStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDomainId(int domainId) {
            this.domainId = domainId;
        }

        public void setDownloadStatus(String downloadStatus) {
            this.downloadStatus = downloadStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPopularizePhone(String popularizePhone) {
            this.popularizePhone = popularizePhone;
        }

        public void setPopularizeStatus(String popularizeStatus) {
            this.popularizeStatus = popularizeStatus;
        }

        public void setRegisterDatetime(String registerDatetime) {
            this.registerDatetime = registerDatetime;
        }

        public void setRegisterPhone(String registerPhone) {
            this.registerPhone = registerPhone;
        }

        public void setSubscribeStatus(String subscribeStatus) {
            this.subscribeStatus = subscribeStatus;
        }
    }

}
