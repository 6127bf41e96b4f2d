/*
 * Read-only evaluation record, made Serializable so it can be passed whole; createTime is kept as
 * a String.
 */
package com.calderio.mixcode.ui.mall.bean;

import java.io.Serializable;

/**
 * A buyer's evaluation; urls is a comma-separated list of images.
 */
public class EvaluationBean implements Serializable {
    private String userName;
    private String note;
    /**
     * One String holding every image, so a caller splits it on commas to get each one.
     */
    private String urls;
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public String getNote() {
        return note;
    }

    public String getUrls() {
        return urls;
    }

    public String getCreateTime() {
        return createTime;
    }
}
