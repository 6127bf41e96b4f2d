/*
 * Callbacks for the gas report screens on top of BasePhotoView: the user's reports, one report's
 * detail by id, meter base readings, and stopped-meter counts.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.entity.PaperPackReqVo;
import com.calderio.mixcode.ui.model.ReportBaseData;
import com.calderio.mixcode.ui.model.ReportBusyData;

import java.util.List;

/**
 * BasePhotoView is referenced without an import, so it resolves from this same package.
 */
public interface IPaperPackView extends BasePhotoView {
    /**查询我的报表**/
    void getMyReportGas(List<PaperPackReqVo> paperPackReqVoList);
    /**根据ID查报表详情**/
    void getReportgasDetail(PaperPackReqVo paperPackReqVo);
    /**查询燃气表基数**/
    void getReportBaseData(List<ReportBaseData> reportBaseDataList);
    /**查询停表数**/
    void getReportBusyData(List<ReportBusyData> reportBusyDataList);
}
