/*
 * One selectable entry: title, value and icon are fixed when it is built, and only the selected
 * flag changes afterwards.
 */
package com.calderio.mixcode.entity;

/**
 * One choice of a selection dialog or grid.
 */
public class GridSelectBean {
    private String title;
    private String value;
    private int selectedIcon;
    /**
     * Starts false with both constructors, and setSelectStatus is the only way to change it.
     */
    private boolean selectStatus;

    /**
     * Title-only choice: value stays null and selectedIcon stays 0.
     */
    public GridSelectBean(String title) {
        this.title = title;
    }

    public GridSelectBean(String title, String value, int selectedIcon) {
        this.title = title;
        this.value = value;
        this.selectedIcon = selectedIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
