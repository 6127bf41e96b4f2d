/*
 * Collects a card holder's number and name, a contact's name, mobile and address, and a list of
 * attached items, each through its own setter. No getter reads them back, and unset fields stay
 * null.
 */
package com.calderio.mixcode.json;

import com.calderio.mixcode.entity.UpdateImgEntity;
import java.util.List;

public class HeatingCertify {
    private String cardNum;
    private String cardName;
    private String linkName;
    private String linkMobile;
    private String linkAddress;
    /**
     * The setter keeps the caller's list reference, not a copy.
     */
    private List<UpdateImgEntity.ListBean> dataList;

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkMobile(String linkMobile) {
        this.linkMobile = linkMobile;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public void setDataList(List<UpdateImgEntity.ListBean> dataList) {
        this.dataList = dataList;
    }
}
