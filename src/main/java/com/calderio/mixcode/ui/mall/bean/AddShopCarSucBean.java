package com.calderio.mixcode.ui.mall.bean;

/**
 * Answer to adding a product to the cart (nothing of it is read).
 */
public class AddShopCarSucBean {
}
