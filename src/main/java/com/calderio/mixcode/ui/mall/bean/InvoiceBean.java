package com.calderio.mixcode.ui.mall.bean;

/**
 * An invoice type the shop offers; selected is the list's state.
 */
public class InvoiceBean {
    private String value;
    private String text;
    private boolean selected;

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
