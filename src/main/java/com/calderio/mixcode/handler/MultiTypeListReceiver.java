package com.calderio.mixcode.handler;

import java.util.List;

/**
 * Every accept method is a no-op. The holder list passed to acceptItems is never read.
 */
public class MultiTypeListReceiver {
    public void acceptInt(int v) {
    }

    public void acceptString(String s) {
    }

    public void acceptItems(List<IntValueHolder> items) {
    }

    public void acceptCount(int c) {
    }

    public void acceptLabel(String s) {
    }

    public void acceptLevel(int l) {
    }

    public void acceptName(String s) {
    }

    public void acceptIndex(int i) {
    }

    public void acceptTitle(String s) {
    }
}
