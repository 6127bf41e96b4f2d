/*
 * Holds an arrears and balance result: fee and balance amounts, address and user fields, a result
 * code and error text, a heating flag, a top-level meter list and a nested prepayInfo block.
 * Top-level fields have getter and setter pairs. Fields in the two inner classes are read mainly
 * through getters. MeterList and Parse are non-static inner classes, so each instance is tied to
 * an enclosing ArrearageModel. No method here computes or checks any value; every accessor passes
 * data through unchanged.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class ArrearageModel {
    /**
     * Several amounts are double while amt and balance are String, so code comparing them must
     * parse the strings first. An unset double reads 0.0, which cannot be told apart from a real
     * zero.
     */
    private double allFee;
    private String amt;
    private String balance;
    private String errInfo;
    private int gasAddrId;
    private String gsdm;
    /**
     * Exposed as getIsBankWart and setIsBankWart, so JavaBeans introspection reports a property
     * named isBankWart, not bankWart.
     */
    private int bankWart;
    private int jflx;
    private double lastBalance;
    private String lxdh;
    /**
     * Separate from the METER_LIST held inside prepayInfo. Nothing here copies or links the two
     * lists.
     */
    private List<MeterList> meterList;
    /**
     * Null until setPrepayInfo is called, so callers must check it before calling its getters.
     */
    private Parse prepayInfo;
    private String resultCode;
    private double ycye;
    private String yhbm;
    private String yhdz;
    private String yhgy;
    private String yhmc;
    private String yhwd;
    private double ywFee;
    private double zje;
    private int zljf;
    private double zqf;
    private double zwyj;
    private int zywf;
    /**
     * A primitive, so it reads false until setHeating is called.
     */
    private boolean heating;

    public double getAllFee() {
        return allFee;
    }

    public String getAmt() {
        return amt;
    }

    public String getBalance() {
        return balance;
    }

    public String getErrInfo() {
        return errInfo;
    }

    public int getGasAddrId() {
        return gasAddrId;
    }

    public String getGsdm() {
        return gsdm;
    }

    /**
     * The accessor name differs from the field name. Renaming either one does not rename the
     * other.
     */
    public int getIsBankWart() {
        return bankWart;
    }

    public int getJflx() {
        return jflx;
    }

    public double getLastBalance() {
        return lastBalance;
    }

    public String getLxdh() {
        return lxdh;
    }

    /**
     * Returns the stored reference, which may be null, and does not make a copy.
     */
    public List<MeterList> getMeterList() {
        return meterList;
    }

    public Parse getPrepayInfo() {
        return prepayInfo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public double getYcye() {
        return ycye;
    }

    public String getYhbm() {
        return yhbm;
    }

    public String getYhdz() {
        return yhdz;
    }

    public String getYhgy() {
        return yhgy;
    }

    public String getYhmc() {
        return yhmc;
    }

    public String getYhwd() {
        return yhwd;
    }

    public double getYwFee() {
        return ywFee;
    }

    public double getZje() {
        return zje;
    }

    public int getZljf() {
        return zljf;
    }

    public double getZqf() {
        return zqf;
    }

    public double getZwyj() {
        return zwyj;
    }

    public int getZywf() {
        return zywf;
    }

    public boolean isHeating() {
        return heating;
    }

    public void setAllFee(double allFee) {
        this.allFee = allFee;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }

    public void setGasAddrId(int gasAddrId) {
        this.gasAddrId = gasAddrId;
    }

    public void setGsdm(String gsdm) {
        this.gsdm = gsdm;
    }

    public void setHeating(boolean heating) {
        this.heating = heating;
    }

    public void setIsBankWart(int bankWart) {
        this.bankWart = bankWart;
    }

    public void setJflx(int jflx) {
        this.jflx = jflx;
    }

    public void setLastBalance(double lastBalance) {
        this.lastBalance = lastBalance;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    /**
     * Stores the caller's list as given, so later changes made by the caller show through
     * getMeterList.
     */
    public void setMeterList(List<MeterList> meterList) {
        this.meterList = meterList;
    }

    public void setPrepayInfo(Parse prepayInfo) {
        this.prepayInfo = prepayInfo;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setYcye(double ycye) {
        this.ycye = ycye;
    }

    public void setYhbm(String yhbm) {
        this.yhbm = yhbm;
    }

    public void setYhdz(String yhdz) {
        this.yhdz = yhdz;
    }

    public void setYhgy(String yhgy) {
        this.yhgy = yhgy;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public void setYhwd(String yhwd) {
        this.yhwd = yhwd;
    }

    public void setYwFee(double ywFee) {
        this.ywFee = ywFee;
    }

    public void setZje(double zje) {
        this.zje = zje;
    }

    public void setZljf(int zljf) {
        this.zljf = zljf;
    }

    public void setZqf(double zqf) {
        this.zqf = zqf;
    }

    public void setZwyj(double zwyj) {
        this.zwyj = zwyj;
    }

    public void setZywf(int zywf) {
        this.zywf = zywf;
    }

    /**
     * Because it is a non-static inner class, each instance holds a reference to an ArrearageModel
     * and must be created as outer.new MeterList(). Its eight String fields are package-private,
     * with one getter and one setter each.
     */
    public class MeterList {

        String LAST_READ_TIME;
        /**
         * Its getter and setter repeat this exact spelling, so a rename has to change the field
         * and both accessors together.
         */
        String LAST_RRAD_VALUE;
        String METER_NO;
        String THIS_CONSUM;
        String THIS_GASFEE;
        String THIS_READ_TIME;
        String THIS_READ_VALUE;
        String VALVE_STATUS;

        public String getLAST_READ_TIME() {
            return LAST_READ_TIME;
        }

        public String getLAST_RRAD_VALUE() {
            return LAST_RRAD_VALUE;
        }

        public String getMETER_NO() {
            return METER_NO;
        }

        public String getTHIS_CONSUM() {
            return THIS_CONSUM;
        }

        public String getTHIS_GASFEE() {
            return THIS_GASFEE;
        }

        public String getTHIS_READ_TIME() {
            return THIS_READ_TIME;
        }

        public String getTHIS_READ_VALUE() {
            return THIS_READ_VALUE;
        }

        public String getVALVE_STATUS() {
            return VALVE_STATUS;
        }

        public void setLAST_READ_TIME(String LAST_READ_TIME) {
            this.LAST_READ_TIME = LAST_READ_TIME;
        }

        public void setLAST_RRAD_VALUE(String LAST_RRAD_VALUE) {
            this.LAST_RRAD_VALUE = LAST_RRAD_VALUE;
        }

        public void setMETER_NO(String METER_NO) {
            this.METER_NO = METER_NO;
        }

        public void setTHIS_CONSUM(String THIS_CONSUM) {
            this.THIS_CONSUM = THIS_CONSUM;
        }

        public void setTHIS_GASFEE(String THIS_GASFEE) {
            this.THIS_GASFEE = THIS_GASFEE;
        }

        public void setTHIS_READ_TIME(String THIS_READ_TIME) {
            this.THIS_READ_TIME = THIS_READ_TIME;
        }

        public void setTHIS_READ_VALUE(String THIS_READ_VALUE) {
            this.THIS_READ_VALUE = THIS_READ_VALUE;
        }

        public void setVALVE_STATUS(String VALVE_STATUS) {
            this.VALVE_STATUS = VALVE_STATUS;
        }
    }

    /**
     * Also a non-static inner class that needs an enclosing ArrearageModel. Of its twelve fields,
     * only METER_LIST has a setter; the others are readable only through getters.
     */
    public class Parse {
        private String INIT_BALANCE;
        private String INIT_READ_TIME;
        private String INIT_READ_VALUE;
        /**
         * Reuses the MeterList inner type. It is reached through getMeterList and setMeterList,
         * not through accessors named after the field.
         */
        private List<MeterList> METER_LIST;
        private String NOW_BALANCE;
        private String THIS_CONSUM;
        private String THIS_GASFEE;
        private String THIS_PAY_AMOUNT;
        private String THIS_READ_TIME;
        private String THIS_READ_VALUE;
        private String USABLE_DAY;
        private String VALVE_STATUS;

        public String getINIT_BALANCE() {
            return INIT_BALANCE;
        }

        public String getINIT_READ_TIME() {
            return INIT_READ_TIME;
        }

        public String getINIT_READ_VALUE() {
            return INIT_READ_VALUE;
        }

        public List<MeterList> getMeterList() {
            return METER_LIST;
        }

        public String getNOW_BALANCE() {
            return NOW_BALANCE;
        }

        public String getTHIS_CONSUM() {
            return THIS_CONSUM;
        }

        public String getTHIS_GASFEE() {
            return THIS_GASFEE;
        }

        public String getTHIS_PAY_AMOUNT() {
            return THIS_PAY_AMOUNT;
        }

        public String getTHIS_READ_TIME() {
            return THIS_READ_TIME;
        }

        public String getTHIS_READ_VALUE() {
            return THIS_READ_VALUE;
        }

        public String getUSABLE_DAY() {
            return USABLE_DAY;
        }

        public String getVALVE_STATUS() {
            return VALVE_STATUS;
        }

        /**
         * Stores the given list reference directly, so whichever MeterList instances it holds keep
         * references to their own enclosing models.
         */
        public void setMeterList(List<MeterList> meterList) {
            this.METER_LIST = meterList;
        }
    }
}
