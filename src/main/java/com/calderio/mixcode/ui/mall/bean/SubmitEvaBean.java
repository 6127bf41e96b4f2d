/*
 * A mutable bean filled field by field before an evaluation is sent. It holds the order id and
 * code, the SKU and SPU ids and codes, the SKU name, an image URL named headUrl, a level, the
 * note, and the images in two forms. No field is checked, so ranges such as level's are left to
 * the caller.
 */
package com.calderio.mixcode.ui.mall.bean;

import java.util.ArrayList;

/**
 * The evaluation of one order line as it is sent.
 */
public class SubmitEvaBean {
    private int orderId;
    private String orderCode;
    private int skuId;
    private String sku;
    private String skuName;
    private int spuId;
    private String spu;
    private String headUrl;
    /**
     * An int with no bounds enforced here.
     */
    private int level;
    private String note;
    /**
     * Accepts items of any type; the getter and setter pass the same list without copying, so
     * edits made through either one show in this bean.
     */
    private ArrayList<Object> imgList;
    /**
     * The String form of the images, separate from imgList. Nothing here keeps the two in step.
     * ColorUtils.listToString joins a list with commas, so [a, b] gives "a,b".
     */
    private String imgUrls;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getSpuId() {
        return spuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public String getSpu() {
        return spu;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public ArrayList<Object> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<Object> imgList) {
        this.imgList = imgList;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
