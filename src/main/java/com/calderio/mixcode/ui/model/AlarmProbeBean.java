package com.calderio.mixcode.ui.model;

import com.calderio.crcode.R;

/**
 * One row of an alarm's readings: title, value and the color resource of the value.
 */
public class AlarmProbeBean {
    private String title;
    private String value;
    private int color;

    public AlarmProbeBean(String title, String value) {
        this(title, value, R.color.text_theme_black);
    }

    public AlarmProbeBean(String title, String value, int color) {
        this.title = title;
        this.value = value;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
