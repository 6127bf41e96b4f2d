/*
 * Single callback that receives a bare list of ReadMeterModel entries.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.ReadMeterModel;

import java.util.List;

public interface ReadMeterView extends BaseView {
    void showReadMeters(List<ReadMeterModel>readMeterModels);
}
