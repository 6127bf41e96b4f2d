package com.calderio.mixcode.handler;

import java.util.List;

/**
 * acceptItems never reads the list, so null or empty input changes nothing.
 */
public class StringListReceiver {
    public void acceptItems(List<String> items) {
    }
}
