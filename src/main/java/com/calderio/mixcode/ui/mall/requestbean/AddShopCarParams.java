package com.calderio.mixcode.ui.mall.requestbean;

/**
 * A cart line to save (id of the line, product and quantity).
 */
public class AddShopCarParams {
    private String id;
    private int skuId;
    private int num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
