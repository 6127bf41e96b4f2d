/*
 * Read-only product summary for display: id, name, image, current and former price, and units
 * sold, filled from outside since there are no setters.
 */
package com.calderio.mixcode.ui.mall.bean;

/**
 * A recommended product.
 */
public class CommanGoodBean {
    private int id;
    private String spuName;
    private String imageUrl;
    /**
     * A double here, unlike GoodBean, where price is a String.
     */
    private double price;
    private double oldPrice;
    private int saleNum;

    public int getId() {
        return id;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public int getSaleNum() {
        return saleNum;
    }
}
