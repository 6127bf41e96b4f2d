package com.calderio.mixcode.handler;

import java.util.List;

/**
 * acceptItems never reads the list, so a null or empty list is accepted.
 */
public class IntListReceiver {
    public void acceptItems(List<Integer> items) {
    }
}
