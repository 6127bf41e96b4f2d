/*
 * A favourite entry that is read-only except for two flags, select and visble, which have setters
 * so a list can mark entries and show or hide them.
 */
package com.calderio.mixcode.ui.mall.bean;

/**
 * A favourite product; select and visble are the list's state.
 */
public class MyStarDetailBean {
    private int skuId;
    private String skuName;
    private String imgUrl;
    private double price;
    private double oldPrice;
    private boolean select;
    /**
     * The accessors isVisble and setVisble keep this spelling, so a rename must change all three
     * together.
     */
    private boolean visble;

    /**
     * A second getter for select beside isSelect; both read the same field.
     */
    public boolean getSelect() {
        return select;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isVisble() {
        return visble;
    }

    public void setVisble(boolean visble) {
        this.visble = visble;
    }
}
