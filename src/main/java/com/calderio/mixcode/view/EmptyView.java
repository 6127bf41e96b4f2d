/*
 * Marker interface that adds no methods to BaseView.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;

public interface EmptyView extends BaseView {
}
