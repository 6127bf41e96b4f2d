/*
 * Callbacks for gas query results: the list itself and a separate integer count.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.GasQueryModel;

import java.util.List;

public interface GasQueryView extends BaseView {
    void showGasList(List<GasQueryModel> gasQueryModels);

    void showGasCount(int count);
}
