package com.calderio.mixcode.mall.api.body;

/**
 * Body of the keyword search call (nothing builds it yet).
 */
public class KeywordSearchBody {
}
