/*
 * Holds a billing or balance result. The top-level amounts (allFee, amt, balance, ywFee) are kept
 * as text, next to a heating flag and a nested Parse object. Parse holds account-level values
 * under upper-case field names that match the keys in the sample, plus METER_LIST, a list of
 * per-meter readings held in MeterList. Parse and MeterList are non-static inner classes, so code
 * outside this class needs an existing CrArrearageModel to create them with new. None of the
 * values are parsed or checked here.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class CrArrearageModel {

    /**
     * parse : {"USABLE_DAY":"6","INIT_BALANCE":"1003.0","NOW_BALANCE":"1003.0","INIT_READ_VALUE":"","INIT_READ_TIME":"","THIS_GASFEE":"","THIS_PAY_AMOUNT":"","THIS_READ_VALUE":"","THIS_READ_TIME":"","THIS_CONSUM":"","VALVE_STATUS":""}
     * allFee : 694
     * amt : 1119.00
     * balance : 306.00
     * ywFee : 0
     * heating : true
     */
    private Parse parse;
    /**
     * Amounts stay strings, for example "1119.00", so callers must parse them before doing any
     * arithmetic.
     */
    private String allFee;
    private String amt;
    private String balance;
    /**
     * The only non-string value at the top level.
     */
    private boolean heating;
    private String ywFee;

    public String getAllFee() {
        return allFee;
    }

    public String getAmt() {
        return amt;
    }

    public String getBalance() {
        return balance;
    }


    /**
     * Returns null until setParse is called.
     */
    public Parse getParse() {
        return parse;
    }

    public String getYwFee() {
        return ywFee;
    }

    public boolean isHeating() {
        return heating;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setHeating(boolean heating) {
        this.heating = heating;
    }

    public void setParse(Parse parse) {
        this.parse = parse;
    }

    public void setYwFee(String ywFee) {
        this.ywFee = ywFee;
    }

    /**
     * Only METER_LIST has a setter here, so the other fields change only through direct field
     * writes, not through this class's methods.
     */
    public class Parse {
        /**
         * USABLE_DAY : 6
         * INIT_BALANCE : 1003.0
         * NOW_BALANCE : 1003.0
         * INIT_READ_VALUE :
         * INIT_READ_TIME :
         * THIS_GASFEE :
         * THIS_PAY_AMOUNT :
         * THIS_READ_VALUE :
         * THIS_READ_TIME :
         * THIS_CONSUM :
         * VALVE_STATUS :
         */

        private String USABLE_DAY;
        private String INIT_BALANCE;
        private String NOW_BALANCE;
        private String INIT_READ_VALUE;
        private String INIT_READ_TIME;
        private String THIS_GASFEE;
        private String THIS_PAY_AMOUNT;
        private String THIS_READ_VALUE;
        private String THIS_READ_TIME;
        private String THIS_CONSUM;
        private String VALVE_STATUS;
        /**
         * Its accessors are named getMeterList and setMeterList, not after the upper-case field
         * name, unlike the other accessors in this class.
         */
        private List<MeterList> METER_LIST;

        public String getINIT_BALANCE() {
            return INIT_BALANCE;
        }

        public String getINIT_READ_TIME() {
            return INIT_READ_TIME;
        }

        public String getINIT_READ_VALUE() {
            return INIT_READ_VALUE;
        }

        /**
         * Returns the stored list itself, which is null until set.
         */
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
         * Replaces the whole list reference; it does not copy the elements.
         */
        public void setMeterList(List<MeterList> meterList) {
            METER_LIST = meterList;
        }
    }


    /**
     * Describes one meter's readings. Its fields are package-private, so other code in this
     * package can read and write them directly as well as through the accessors.
     */
    public class MeterList {

        /**
         * LAST_READ_TIME : 2021-10-12 10:56:54
         * LAST_RRAD_VALUE : 1.4457811
         * THIS_READ_TIME : 1970-01-01 00:00:00
         * THIS_READ_VALUE : 1.4457811
         * THIS_CONSUM : 0
         * THIS_GASFEE : 0
         * VALVE_STATUS : 关闭
         */
        String METER_NO;
        String LAST_READ_TIME;
        /**
         * Kept spelled as it stands, like its getter and setter; renaming the field alone would
         * break the match with them.
         */
        String LAST_RRAD_VALUE;
        /**
         * Times and readings are kept as text in the form shown in the sample, with no parsing or
         * checking.
         */
        String THIS_READ_TIME;
        String THIS_READ_VALUE;
        String THIS_CONSUM;
        String THIS_GASFEE;
        String VALVE_STATUS;

        public String getMETER_NO() {
            return METER_NO;
        }

        public String getLAST_READ_TIME() {
            return LAST_READ_TIME;
        }

        public String getLAST_RRAD_VALUE() {
            return LAST_RRAD_VALUE;
        }

        public String getTHIS_READ_TIME() {
            return THIS_READ_TIME;
        }

        public String getTHIS_READ_VALUE() {
            return THIS_READ_VALUE;
        }

        public String getTHIS_CONSUM() {
            return THIS_CONSUM;
        }

        public String getTHIS_GASFEE() {
            return THIS_GASFEE;
        }

        public String getVALVE_STATUS() {
            return VALVE_STATUS;
        }

       /**
        * Every MeterList field has a plain setter, unlike Parse.
        */
       public void setMETER_NO(String METER_NO) {
            this.METER_NO = METER_NO;
        }

       public void setLAST_READ_TIME(String LAST_READ_TIME) {
            this.LAST_READ_TIME = LAST_READ_TIME;
        }

       public void setLAST_RRAD_VALUE(String LAST_RRAD_VALUE) {
            this.LAST_RRAD_VALUE = LAST_RRAD_VALUE;
        }

       public void setTHIS_READ_TIME(String THIS_READ_TIME) {
            this.THIS_READ_TIME = THIS_READ_TIME;
        }

       public void setTHIS_READ_VALUE(String THIS_READ_VALUE) {
            this.THIS_READ_VALUE = THIS_READ_VALUE;
        }

       public void setTHIS_CONSUM(String THIS_CONSUM) {
            this.THIS_CONSUM = THIS_CONSUM;
        }

       public void setTHIS_GASFEE(String THIS_GASFEE) {
            this.THIS_GASFEE = THIS_GASFEE;
        }

       public void setVALVE_STATUS(String VALVE_STATUS) {
            this.VALVE_STATUS = VALVE_STATUS;
        }
    }
}
