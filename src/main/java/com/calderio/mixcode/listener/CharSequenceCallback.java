/*
 * Receives the current text, as a CharSequence, each time it changes.
 */
package com.calderio.mixcode.listener;

public interface CharSequenceCallback {

    void onTextChanged(CharSequence text);
}
