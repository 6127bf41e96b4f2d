/*
 * Generic wrapper exposing a single list of records of type T.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

public class AlarmRecordModel<T> {

    /**
     * Package-private with no setter, and getRecords returns it unchanged, possibly null.
     */
    List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
