/*
 * Declares no methods of its own; implementers need only what BaseView requires.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseView;

public interface ILoginOutView extends BaseView {
}
