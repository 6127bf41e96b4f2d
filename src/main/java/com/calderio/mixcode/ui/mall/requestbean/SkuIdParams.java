/*
 * Holds SKU ids as Strings, unlike RemoveShopCarParams, which uses Integers; the setter keeps the
 * caller's list itself.
 */
package com.calderio.mixcode.ui.mall.requestbean;

import java.util.List;

/**
 * Products to remove from the favourites.
 */
public class SkuIdParams {
    private List<String> skuIds;

    public List<String> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<String> skuIds) {
        this.skuIds = skuIds;
    }
}
