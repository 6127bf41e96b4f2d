package com.calderio.mixcode.mall.api.body;

/**
 * Body of the order cancel / receive calls (nothing builds it yet).
 */
public class OrderBody {
}
