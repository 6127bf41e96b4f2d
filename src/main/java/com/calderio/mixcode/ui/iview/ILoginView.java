/*
 * Login callbacks: code-sending success or failure as message strings, and the LoginModel once
 * login succeeds.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.LoginModel;

public interface ILoginView extends BaseView {

    void getMobileCodeSuccess(String msg);

    void getMobileCodeFail(String msg);

    void onLoginSuccess(LoginModel model);
}
