package com.calderio.mixcode.mall.api.body;

/**
 * Body of the search-by-condition call (nothing builds it yet).
 */
public class ConditionSearchBody {
}
