/*
 * Describes one ordered product as read-only data: ids and codes for both the SKU and its SPU,
 * display names, an image URL, current and former price as doubles, and the quantity num.
 */
package com.calderio.mixcode.ui.mall.bean;

import java.io.Serializable;

/**
 * One product line of an order.
 */
public class BuyNowItemBean implements Serializable {
    private int id;
    private int skuId;
    private String sku;
    private String skuName;
    private String skuAlias;
    private int spuId;
    private String spu;
    private String spuName;
    private String imgUrl;
    private double price;
    /**
     * Kept beside price so a screen can show the earlier amount; nothing here requires it to be
     * higher.
     */
    private double oldPrice;
    /**
     * Quantity of this line; no total is computed in this class.
     */
    private int num;

    public int getId() {
        return id;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSku() {
        return sku;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuAlias() {
        return skuAlias;
    }

    public int getSpuId() {
        return spuId;
    }

    public String getSpu() {
        return spu;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public int getNum() {
        return num;
    }
}
