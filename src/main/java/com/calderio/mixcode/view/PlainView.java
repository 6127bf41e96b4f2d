/*
 * Adds no methods to BaseView, so implementers satisfy only the BaseView contract.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;

public interface PlainView extends BaseView {
}
