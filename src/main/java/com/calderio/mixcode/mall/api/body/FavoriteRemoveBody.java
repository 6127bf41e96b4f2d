package com.calderio.mixcode.mall.api.body;

/**
 * Body of the favourite remove call (nothing builds it yet).
 */
public class FavoriteRemoveBody {
}
