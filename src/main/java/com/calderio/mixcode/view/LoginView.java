/*
 * Login callbacks: the LoginModel, plus error text and ordinary message text through separate
 * methods.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.LoginModel;

public interface LoginView extends BaseView {
    public void showLogin(LoginModel loginModel);
    public void showLoginError(String message);
    public void showLoginMessage(String message);
}
