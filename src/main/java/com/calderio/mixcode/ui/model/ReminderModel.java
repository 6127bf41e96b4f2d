package com.calderio.mixcode.ui.model;

/**
 * A notice shown before a form: its title and HTML text (or link).
 */
public class ReminderModel {
    private String title;
    private String info;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
