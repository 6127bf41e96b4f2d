package com.calderio.mixcode.handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Each accept method keeps its argument in a field of its own; acceptString may be called more than once and keeps
 * every string, in order, in strings.
 */
public class MultiTypeListReceiver {
    private int intValue;
    private List<String> strings = new ArrayList<>();
    private List<IntValueHolder> items;
    private int count;
    private String label;
    private int level;
    private String name;
    private int index;
    private String title;

    public void acceptInt(int v) {
        intValue = v;
    }

    public void acceptString(String s) {
        strings.add(s);
    }

    public void acceptItems(List<IntValueHolder> items) {
        this.items = items;
    }

    public void acceptCount(int c) {
        count = c;
    }

    public void acceptLabel(String s) {
        label = s;
    }

    public void acceptLevel(int l) {
        level = l;
    }

    public void acceptName(String s) {
        name = s;
    }

    public void acceptIndex(int i) {
        index = i;
    }

    public void acceptTitle(String s) {
        title = s;
    }
}
