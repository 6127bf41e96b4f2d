/*
 * Extends BaseDataView with four callbacks that hand the implementer one PaperPackReqVo, a list of
 * them, ReportBaseData items, and ReportBusyData items through saveComment.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.entity.PaperPackReqVo;
import com.calderio.mixcode.ui.model.ReportBaseData;
import com.calderio.mixcode.ui.model.ReportBusyData;

import java.util.List;

public interface PaperPackView extends BaseDataView {
    void showPaperPack(PaperPackReqVo data);

    void showPaperPackList(List<PaperPackReqVo> data);

    void showBaseReport(List<ReportBaseData> data);

    void saveComment(List<ReportBusyData> data);
}
