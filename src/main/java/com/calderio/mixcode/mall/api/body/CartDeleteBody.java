package com.calderio.mixcode.mall.api.body;

/**
 * Body of the cart delete call (nothing builds it yet).
 */
public class CartDeleteBody {
}
