/*
 * One day's text label with its list of slots, each slot a start and an end time kept as text.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

/**
 * A day and its appointment time slots.
 */
public class TimeSlotModel {
    private String day;
    /**
     * Null until assigned, as it has no initializer.
     */
    private List<TimesBean> times;

    public String getDay() {
        return day;
    }

    public List<TimesBean> getTimes() {
        return times;
    }

    public static class TimesBean {
        private String startTime;
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
