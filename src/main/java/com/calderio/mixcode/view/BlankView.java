/*
 * Marker interface that declares nothing beyond BaseView.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;

public interface BlankView extends BaseView {
}
