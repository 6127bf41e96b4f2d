/*
 * Holds the fields of one purchase result as strings, from channel code and form link to amount,
 * order number, signature and trade details; getFormUrl is the only getter that alters what it
 * returns.
 */
package com.calderio.mixcode.ui.model;

public class BuyResultModel {

    private String channelCode;
    private String formUrl;
    /**
     * money is kept as a string and never parsed, so no numeric check happens here.
     */
    private String money;
    private String orderNo;
    private String sign;
    private String tradeName;
    private String tradeTime;
    private String tradeType;

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Maps a null formUrl to the empty string, so callers always get a non-null value; every other
     * getter may return null.
     */
    public String getFormUrl() {
        return formUrl==null ? "":formUrl;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setFormUrl(String formUrl) {
        this.formUrl = formUrl;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
