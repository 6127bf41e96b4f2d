/*
 * Declares no methods of its own, so implementers provide only what BaseView requires.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;

public interface EmptyView2 extends BaseView {
}
