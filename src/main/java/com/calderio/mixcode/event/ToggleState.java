/*
 * An event object carrying one boolean that is fixed at construction and read through isEnabled.
 */
package com.calderio.mixcode.event;

/**
 * 实名认证状态变化：enabled 为 true 表示已认证
 */
public class ToggleState {

    private boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
