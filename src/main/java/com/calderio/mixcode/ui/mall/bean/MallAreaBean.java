/*
 * Carries one area's name, read-only and filled from outside since there is no setter.
 */
package com.calderio.mixcode.ui.mall.bean;

public class MallAreaBean {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
