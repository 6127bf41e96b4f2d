/*
 * Event object carrying two flags, login state and isRes, with getters and setters so that
 * receivers may change either one.
 */
package com.calderio.mixcode.event;

public class LoginStatusEvent {
    boolean isLogin;
    boolean isRes;

    /**
     * Leaves isRes at false, the default for a boolean field.
     */
    public LoginStatusEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public LoginStatusEvent(boolean isLogin, boolean isRes) {
        this.isLogin = isLogin;
        this.isRes = isRes;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isRes() {
        return isRes;
    }

    public void setRes(boolean res) {
        isRes = res;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
