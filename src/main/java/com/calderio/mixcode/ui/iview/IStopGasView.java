/*
 * Gas stop notice callbacks that reuse LoginModel's nested StopNoticeBean: either one notice by id
 * or a list of notices in a BasePageModel.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.LoginModel;

import java.util.List;

public interface IStopGasView extends BaseView {

    void getGasStopNoticeById(LoginModel.StopNoticeBean data);

    void getGasStopNotice(BasePageModel<List<LoginModel.StopNoticeBean>> noticeBasePageModel);
}
