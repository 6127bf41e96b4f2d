/*
 * Carries a single int id, with a getter and setter.
 */
package com.calderio.mixcode.ui.mall.requestbean;

public class CancelOrderPara {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
