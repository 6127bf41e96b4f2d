/* Stand-in for BRVAH's MultiItemEntity (com.chad.library.adapter.base.entity), written for this app: an item of
 * a BaseMultiItemQuickAdapter, which says its row type with getItemType (declared by c_2, its shortened name). */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity extends c_2 {
}
