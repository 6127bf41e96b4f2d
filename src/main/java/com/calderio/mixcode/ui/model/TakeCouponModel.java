/*
 * Wraps a list of CouponList entries, each holding coupon identifiers, amounts, theme text and
 * several boolean flags. getList never returns null but falls back to an empty list that is not
 * kept. CouponList is an inner class, so every entry is tied to one enclosing TakeCouponModel.
 */
package com.calderio.mixcode.ui.model;

import java.util.ArrayList;

public class TakeCouponModel {
    ArrayList<CouponList> list;

    public ArrayList<CouponList> getList() {
        // When list is null, a fresh ArrayList is returned each time and not stored, so additions
        // to it vanish; call setList first when building the model.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(ArrayList<CouponList> list) {
        this.list = list;
    }

    /**
     * Because it is non-static, CouponList can only be created through an outer instance, as in
     * model.new CouponList(), and each entry keeps a reference to that model.
     */
    public class CouponList {
        private String tittle;
        private String remark;
        private String orgNo;
        private String chargeDate;
        /**
         * amount and chargeMo are doubles, so decimal money values do not add exactly: 0.1 + 0.2
         * gives 0.30000000000000004, not 0.3. Round before display or comparison.
         */
        private double amount;
        private String consNo;
        private String theme;
        private int couponId;
        private double chargeMo;
        private int activityId;
        private String chargeId;
        /**
         * fla and flag are separate booleans; nothing here keeps them in step, and both default to
         * false.
         */
        private boolean fla;
        private String couponTheme;
        private String unclaimedCoupon;
        private boolean flag;
        /**
         * The accessors are named isGetCoupon and setGetCoupon rather than after the field, so
         * bean tools that infer property names from accessors see the property as getCoupon.
         */
        private boolean isGetCoupon;

        public boolean isGetCoupon() {
            return isGetCoupon;
        }

        public void setGetCoupon(boolean getCoupon) {
            isGetCoupon = getCoupon;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getUnclaimedCoupon() {
            return unclaimedCoupon;
        }

        public void setUnclaimedCoupon(String unclaimedCoupon) {
            this.unclaimedCoupon = unclaimedCoupon;
        }

        public String getCouponTheme() {
            return couponTheme;
        }

        public void setCouponTheme(String couponTheme) {
            this.couponTheme = couponTheme;
        }

        public boolean isFla() {
            return fla;
        }

        public void setFla(boolean fla) {
            this.fla = fla;
        }

        public String getChargeId() {
            return chargeId;
        }

        public void setChargeId(String chargeId) {
            this.chargeId = chargeId;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public double getChargeMo() {
            return chargeMo;
        }

        public void setChargeMo(double chargeMo) {
            this.chargeMo = chargeMo;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getTheme() {
           // Only theme gets a null-to-empty fallback; couponTheme and the other strings return
           // null when unset.
           return theme == null ? "" : theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getConsNo() {
            return consNo;
        }

        public void setConsNo(String consNo) {
            this.consNo = consNo;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getChargeDate() {
            return chargeDate;
        }

        public void setChargeDate(String chargeDate) {
            this.chargeDate = chargeDate;
        }


        public String getOrgNo() {
            return orgNo;
        }

        public void setOrgNo(String orgNo) {
            this.orgNo = orgNo;
        }

        public String getTittle() {
            return tittle;
        }

        public void setTittle(String tittle) {
            this.tittle = tittle;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

    }
}
