/*
 * Holds the productIds value as a single string, which stays null until it is set.
 */
package com.calderio.mixcode.json;

public class ProductId {
    String productIds;

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }
}
