/*
 * A single callback that hands the implementer the safety-check list as SelfCheckJson items from
 * the json package.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.json.SelfCheckJson;

import java.util.List;

public interface ISelfRecordView extends BaseView {
    /**
     * 获取安检列表结果View回调
     **/
    void getCheckResult(List<SelfCheckJson> data);
}
