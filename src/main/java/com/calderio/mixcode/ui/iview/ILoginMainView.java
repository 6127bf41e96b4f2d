/*
 * Login callbacks for the WeChat login result and for sending a mobile code; the code's success
 * comes as a BaseModel of Object, and its failure as a plain message.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.LoginModel;

public interface ILoginMainView extends BaseView {

    void WechatDoLogin(BaseModel<LoginModel> model);

    void getMobileCodeSuccess(BaseModel<Object> model);

    void getMobileCodeFail(String msg);

}
