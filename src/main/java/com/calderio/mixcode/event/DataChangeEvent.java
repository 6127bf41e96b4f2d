package com.calderio.mixcode.event;

/**
 * 发票数据有变化；不带数据，事件本身就是信号
 */
public class DataChangeEvent {
}
