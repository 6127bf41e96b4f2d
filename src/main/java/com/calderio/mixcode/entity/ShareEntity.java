/*
 * Holds the text, image and web values for one share, plus a SHARETYPE saying which kind of share
 * it is. The string getters return an empty string for null, while the share type is returned as
 * stored and may be null.
 */
package com.calderio.mixcode.entity;

public class ShareEntity {

    String txt;
    String image;
    String web;

    public ShareEntity(String txt, String image, String web, SHARETYPE shareType) {
        this.txt = txt;
        this.image = image;
        this.web = web;
        this.shareType = shareType;
    }

    /**
     * Declared after the constructor but assigned in it. Like the other fields it is
     * package-private, so code in the same package can read the raw values without the null checks
     * in the getters.
     */
    SHARETYPE shareType;

    public String getImage() {
        return image==null?"":image;
    }

    public SHARETYPE getShareType() {
        return shareType;
    }

    public String getTxt() {
        return txt==null?"":txt;
    }

    public String getWeb() {
        return web==null?"":web;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShareType(SHARETYPE shareType) {
        this.shareType = shareType;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setWeb(String web) {
        this.web = web;
    }
}
