/*
 * Groups three lists, company, check items and over-config entries, each returned as stored and
 * null until set. The fields have package access, so classes in this package can assign them
 * without the setters.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class SelfCheckModel {

    List<CompanyModel> comp;
    List<CheckModel> item;
    List<OverConfig> over_config;

    public List<CompanyModel> getComp() {
        return comp;
    }

    public List<CheckModel> getItem() {
        return item;
    }

    public List<OverConfig> getOver_config() {
        return over_config;
    }

    public void setComp(List<CompanyModel> comp) {
        this.comp = comp;
    }

    public void setItem(List<CheckModel> item) {
        this.item = item;
    }

    public void setOver_config(List<OverConfig> over_config) {
        this.over_config = over_config;
    }

}
