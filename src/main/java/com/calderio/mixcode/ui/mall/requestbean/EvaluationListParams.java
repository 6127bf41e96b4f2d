package com.calderio.mixcode.ui.mall.requestbean;

/**
 * Body of the evaluation list call (nothing sets it yet).
 */
public class EvaluationListParams {
}
