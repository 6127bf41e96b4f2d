/*
 * Single callback that receives self-check entries as SelfCheckJson objects.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.json.SelfCheckJson;

import java.util.List;

public interface SelfCheckListView extends BaseView {
    void showSelfCheckList(List<SelfCheckJson>selfCheckJsons);
}
