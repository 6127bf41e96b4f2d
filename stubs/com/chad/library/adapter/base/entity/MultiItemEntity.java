/* Stand-in for BRVAH's MultiItemEntity (com.chad.library.adapter.base.entity), written for this app: an item of
 * a BaseMultiItemQuickAdapter, which says its row type with getItemType. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
