/*
 * Carries an order as read-only data: every field has only a getter, so values must be filled in
 * from outside, for example by deserialization. Amounts are doubles, the step times are Strings
 * kept as given, and the two deadline fields are longs. orderItems holds the product lines, each a
 * BuyNowItemBean, and the class implements Serializable so an order can travel as one object.
 */
package com.calderio.mixcode.ui.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order; status 1 to pay, 3 to receive; the time stamps say when each step happened.
 */
public class BuyNowBean implements Serializable {
    private int id;
    private String orderCode;
    /**
     * A double, so amounts can carry binary rounding; ColorUtils.formatMoney turns 12.5 into
     * "12.50" for display.
     */
    private double money;
    /**
     * A plain int with no check, so any value passes through unchanged.
     */
    private int status;
    private String orderStatusDesc;
    private String createTime;
    private String payTime;
    private String sendTime;
    private String receiveTime;
    private String cancelTime;
    private String finishTime;
    /**
     * Numeric time stamps, unlike the String times above; this class does not fix their unit.
     */
    private long overTimestamp;
    private long autoReceiveTimeStamp;
    private String contact;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String street;
    private String address;
    private int skuNum;
    private String note;
    private String billTypeDesc;
    /**
     * Stays null unless something fills it; the getter returns the list itself, not a copy.
     */
    private List<BuyNowItemBean> orderItems;

    public int getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public double getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public long getOverTimestamp() {
        return overTimestamp;
    }

    public long getAutoReceiveTimeStamp() {
        return autoReceiveTimeStamp;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public String getNote() {
        return note;
    }

    public String getBillTypeDesc() {
        return billTypeDesc;
    }

    public List<BuyNowItemBean> getOrderItems() {
        return orderItems;
    }
}
