package com.calderio.mixcode.mall.api.body;

/**
 * Body of the cart save and order create calls (nothing builds it yet).
 */
public class CartGoodsBody {
}
