package com.calderio.mixcode.handler;

import java.util.List;

/**
 * Keeps the list it is given; it goes to the server as "items".
 */
public class StringListReceiver {
    private List<String> items;

    public void acceptItems(List<String> items) {
        this.items = items;
    }
}
