package com.calderio.mixcode.ui.mall.requestbean;

/**
 * Body of the address calls (nothing sets it yet).
 */
public class DefaultAddressParams {
}
