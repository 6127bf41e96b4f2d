/*
 * Marker interface that adds nothing to BaseView and only gives the type a distinct name.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;

public interface BareView extends BaseView {
}
