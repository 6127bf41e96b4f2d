/*
 * Session callbacks: a wrapped LoginModel, message text, and an untyped wrapped result.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.LoginModel;

public interface SessionView extends BaseView {
    public void showSessionLogin(BaseModel<LoginModel> loginModel);
    public void showSessionMessage(String message);
    public void showSessionResult(BaseModel<Object> baseModel);
}
