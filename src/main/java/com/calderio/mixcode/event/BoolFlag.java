package com.calderio.mixcode.event;

/**
 * 网络连接状态变化：value 为 true 表示有网络
 */
public class BoolFlag {

    public boolean value;

    public BoolFlag(boolean value) {
        this.value = value;
    }
}
