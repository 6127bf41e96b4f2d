package com.calderio.mixcode.mall.api.body;

/**
 * Body of the address remove / set-default calls (nothing builds it yet).
 */
public class AddressOperateBody {
}
