/*
 * A mutable, Serializable bean for the invoice chosen for an order, so an instance can be passed
 * on whole. Every field has a getter and setter, and nothing checks that id, desc and the other
 * fields agree.
 */
package com.calderio.mixcode.ui.mall.bean;

import java.io.Serializable;

/**
 * The invoice chosen for an order: type id ("1" none), its text, title (taitou) and tax number (sbh).
 */
public class InvoiceParam implements Serializable {
    /**
     * A String, so comparing it with the none type's id needs equals, not ==.
     */
    private String id;
    private String desc;
    private String taitou;
    private String sbh;
    /**
     * A selection flag for the list that shows this choice, kept separate from id.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTaitou() {
        return taitou;
    }

    public void setTaitou(String taitou) {
        this.taitou = taitou;
    }

    public String getSbh() {
        return sbh;
    }

    public void setSbh(String sbh) {
        this.sbh = sbh;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
