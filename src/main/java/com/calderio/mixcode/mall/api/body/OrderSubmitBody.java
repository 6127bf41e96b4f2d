package com.calderio.mixcode.mall.api.body;

/**
 * Body of the order submit call (nothing builds it yet).
 */
public class OrderSubmitBody {
}
