/*
 * Read-only list entry for a product, filled only from outside since there are no setters.
 */
package com.calderio.mixcode.ui.mall.bean;

/**
 * A product in a search or category list.
 */
public class GoodBean {
    private int id;
    private String spuName;
    private String imageUrl;
    /**
     * price is a String while oldPrice is a double, so the two can't be compared without first
     * parsing price.
     */
    private String price;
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

    public String getPrice() {
        return price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public int getSaleNum() {
        return saleNum;
    }
}
