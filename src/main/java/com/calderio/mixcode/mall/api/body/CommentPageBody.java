package com.calderio.mixcode.mall.api.body;

/**
 * Body of the comment page call (nothing builds it yet).
 */
public class CommentPageBody {
}
