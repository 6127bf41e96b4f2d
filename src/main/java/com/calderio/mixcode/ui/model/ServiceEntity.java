/*
 * Pairs a name with an int image resource and an optional class, and exposes them to a multi-type
 * adapter list through MultiItemEntity.
 */
package com.calderio.mixcode.ui.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ServiceEntity implements MultiItemEntity {
    public ServiceEntity(String name, int picRes) {
        this.name = name;
        this.picRes = picRes;
    }

    String name;
    int picRes;
    /**
     * Null unless setJumpClass is called; the constructor sets only name and picRes.
     */
    Class jumpClass;

    public Class getJumpClass() {
        return jumpClass;
    }

    public void setJumpClass(Class jumpClass) {
        this.jumpClass = jumpClass;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getPicRes() {
        return picRes;
    }

    @Override
    public int getItemType() {
        // Fixed at 1, so every instance maps to the same view type.
        return 1;
    }


}
