/*
 * Receives a FootprintModel, without any wrapper, through its one callback.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.FootprintModel;

public interface FootprintView extends BaseView {
    void showFootprint(FootprintModel data);
}
