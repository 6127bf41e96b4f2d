/*
 * Reports a click together with both the clicked View and its list position.
 */
package com.calderio.mixcode.listener;

import android.view.View;

public interface ViewItemClickListener {
    void onItemClick(View v, int position);

}
