/*
 * Holds one selectable entry with a display text and a value string, plus attribute and selected
 * fields typed as Object that take any value and are returned unchanged.
 */
package com.calderio.mixcode.ui.model;

public class CardType {
    /**
     * Typed as Object, so callers must check the runtime type before casting.
     */
    private Object attribute;
    private Object selected;
    private String text;
    private String value;

    public Object getAttribute() {
        return attribute;
    }

    public Object getSelected() {
        return selected;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setAttribute(Object attribute) {
        this.attribute = attribute;
    }

    public void setSelected(Object selected) {
        this.selected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
