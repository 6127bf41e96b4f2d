/* Stand-in for BRVAH's MultiItemEntity (com.chad.library), under the shortened name
 * com.chad.library.adapter.base.entity.c_2 that part of the app's code uses, written for this app: an item that
 * says which row type it is. MultiItemEntity builds on it. */
package com.chad.library.adapter.base.entity;

public interface c_2 {
    int getItemType();
}
