package com.calderio.mixcode.ui.mall.requestbean;

/**
 * Body of the order submit call (nothing sets it yet).
 */
public class SubmitOrderParams {
}
