package com.calderio.mixcode.entity;

/**
 * A notice shown before a form; showManner 1 shows it at once.
 */
public class WarmPromptBean {
    private String title;
    private String info;
    private int showManner;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public int getShowManner() {
        return showManner;
    }
}
