/*
 * Carries Integer SKU ids; setSkuIds keeps the caller's list itself, not a copy.
 */
package com.calderio.mixcode.ui.mall.requestbean;

import java.util.List;

public class RemoveShopCarParams {
    private List<Integer> skuIds;

    public List<Integer> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<Integer> skuIds) {
        this.skuIds = skuIds;
    }
}
