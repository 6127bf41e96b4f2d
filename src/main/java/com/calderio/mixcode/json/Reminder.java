package com.calderio.mixcode.json;

/**
 * Asks for the notice shown before a form (type = resource code, status "1" = in force).
 */
public class Reminder {
    private String type;
    private String status;

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
