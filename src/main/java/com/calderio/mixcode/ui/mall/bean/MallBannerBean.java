/*
 * Read-only banner entry that pairs the image to show, imgUrl, with the link fromUrl, both kept as
 * Strings.
 */
package com.calderio.mixcode.ui.mall.bean;

public class MallBannerBean {
    private String imgUrl;
    private String fromUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getFromUrl() {
        return fromUrl;
    }
}
