/*
 * Holds one product's detail as read-only data, except select, the only field with a setter.
 * others is a list of the same type, so sibling SKUs are nested GoodDetailBeans whose own fields,
 * including their others, may be filled too. comment is a single EvaluationBean, separate from the
 * int commentNum.
 */
package com.calderio.mixcode.ui.mall.bean;

import java.util.List;

/**
 * A product (one SKU) with its other SKUs, latest evaluation and texts; select is the picker's state.
 */
public class GoodDetailBean {
    private int id;
    private int domainId;
    private int status;
    private String skuName;
    private String skuAlias;
    private int spuId;
    private String spu;
    private String spuName;
    private String imageUrl;
    /**
     * A single String for several images, distinct from the single imageUrl; this class does not
     * fix its separator.
     */
    private String imageUrls;
    private double price;
    private double oldPrice;
    private int saleNum;
    private int commentNum;
    private EvaluationBean comment;
    private String serverProvide;
    private boolean favorite;
    private String note;
    private String param;
    /**
     * The only mutable field, so a picker can flag the chosen SKU by setting it on the beans in
     * others.
     */
    private boolean select;
    /**
     * Each entry is a full GoodDetailBean, and the getter returns the list itself, so calling
     * setSelect on an entry changes the bean held here.
     */
    private List<GoodDetailBean> others;

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getStatus() {
        return status;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrls() {
        return imageUrls;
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

    public int getCommentNum() {
        return commentNum;
    }

    public EvaluationBean getComment() {
        return comment;
    }

    public String getServerProvide() {
        return serverProvide;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public String getNote() {
        return note;
    }

    public String getParam() {
        return param;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<GoodDetailBean> getOthers() {
        return others;
    }
}
