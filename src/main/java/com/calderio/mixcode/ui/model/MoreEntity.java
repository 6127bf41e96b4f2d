/*
 * Named item for the library's multi-type adapter; every instance reports item type 2.
 */
package com.calderio.mixcode.ui.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MoreEntity implements MultiItemEntity {
    String name;

    public MoreEntity(String name) {
        this.name = name;
    }

    public String getName() {
        // A null name comes back as an empty string.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
