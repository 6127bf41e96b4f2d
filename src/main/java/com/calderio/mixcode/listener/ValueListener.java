package com.calderio.mixcode.listener;

/**
 * Reports a changed double value, tagged with an int id saying which value it is.
 */
public interface ValueListener {
    void onValueChanged(int id,double value);
}
