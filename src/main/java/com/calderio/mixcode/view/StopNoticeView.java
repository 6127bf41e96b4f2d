/*
 * Callbacks for stop notices, which are LoginModel.StopNoticeBean objects: a paged list and a
 * single notice.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.LoginModel;

import java.util.List;

public interface StopNoticeView extends BaseView {
    void showStopNoticeList(BasePageModel<List<LoginModel.StopNoticeBean>>stopNoticeBeans);
    void showStopNotice(LoginModel.StopNoticeBean stopNoticeBean);
}
