/*
 * Reports which list position was clicked, as an int index.
 */
package com.calderio.mixcode.listener;

public interface ItemClickListener {
    void onItemClick(int position);
}
