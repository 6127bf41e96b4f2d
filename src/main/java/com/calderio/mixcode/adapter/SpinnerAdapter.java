/*
 * Spinner adapter over a list, using the platform's simple spinner layouts both for the closed
 * spinner and for its open rows.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 下拉框适配器：每项显示其 toString()
 */
public class SpinnerAdapter<T> extends ArrayAdapter<T> {

    public SpinnerAdapter(Context context, List<T> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        // Gives the open list its own row layout instead of the closed spinner's layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
