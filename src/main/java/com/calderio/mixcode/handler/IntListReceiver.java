package com.calderio.mixcode.handler;

import java.util.List;

/**
 * Keeps the list it is given; it goes to the server as "items".
 */
public class IntListReceiver {
    private List<Integer> items;

    public void acceptItems(List<Integer> items) {
        this.items = items;
    }
}
