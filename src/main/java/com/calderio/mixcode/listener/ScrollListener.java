/*
 * Receives a scroll view's new x and y offsets together with its previous ones.
 */
package com.calderio.mixcode.listener;

import com.calderio.mixcode.custom.ObservableScrollView;

public interface ScrollListener {

    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
