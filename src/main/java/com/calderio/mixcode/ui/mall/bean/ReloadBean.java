package com.calderio.mixcode.ui.mall.bean;

/**
 * Event asking the shop pages to reload.
 */
public class ReloadBean {
    private boolean refresh;

    public ReloadBean() {
    }

    public ReloadBean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
