/*
 * Data holder for one sub-order: its order code, the amount to pay, and the pay channels offered
 * for it, with plain getters and setters and no validation.
 */
package com.calderio.mixcode.ui.mall.bean;

import com.calderio.mixcode.ui.model.PayChannelBean;

import java.util.List;

public class SuborderBean {
    private String orderCode;
    private double payMoney;
    private List<PayChannelBean> payTypeVoList;

    public String getOrderCode() {
        return orderCode;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public List<PayChannelBean> getPayTypeVoList() {
        return payTypeVoList;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTypeVoList(List<PayChannelBean> payTypeVoList) {
        this.payTypeVoList = payTypeVoList;
    }
}
