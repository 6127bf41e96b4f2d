/*
 * Data holder wrapping a list of BuyNowBean entries in one content field.
 */
package com.calderio.mixcode.ui.mall.bean;

import java.util.List;

public class OrderBigBean {

    private List<BuyNowBean> content;

    public List<BuyNowBean> getContent() {
        return content;
    }

    public void setContent(List<BuyNowBean> content) {
        this.content = content;
    }
}
