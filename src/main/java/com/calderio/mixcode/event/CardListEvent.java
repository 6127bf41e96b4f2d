package com.calderio.mixcode.event;

/**
 * 列表有更新
 */

public class CardListEvent {
}
