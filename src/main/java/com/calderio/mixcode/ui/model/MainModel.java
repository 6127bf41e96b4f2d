/*
 * Plain holder for two strings and three lists. The lists' element types are nested types of
 * LoginModel, so this class reuses those beans instead of declaring its own. All five values are
 * null until their setters run.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class MainModel {

    private String user;
    private String token;
    /**
     * The setters store the given list objects and the getters return those same objects rather
     * than copies.
     */
    private List<LoginModel.AdBean> ad;
    private List<LoginModel.OtherNoticeBean> otherNotice;
    private List<LoginModel.StopNoticeBean> stopNotice;

    public List<LoginModel.AdBean> getAd() {
        return ad;
    }

    public List<LoginModel.OtherNoticeBean> getOtherNotice() {
        return otherNotice;
    }

    public List<LoginModel.StopNoticeBean> getStopNotice() {
        return stopNotice;
    }

    public String getToken() {
        return token;
    }

    public String getUser() {
        return user;
    }

    public void setAd(List<LoginModel.AdBean> ad) {
        this.ad = ad;
    }

    public void setOtherNotice(List<LoginModel.OtherNoticeBean> otherNotice) {
        this.otherNotice = otherNotice;
    }

    public void setStopNotice(List<LoginModel.StopNoticeBean> stopNotice) {
        this.stopNotice = stopNotice;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
