package com.calderio.mixcode.event;

/**
 * 户号绑定信息有变化；不带数据，事件本身就是信号
 */
public class Sentinel {
}
